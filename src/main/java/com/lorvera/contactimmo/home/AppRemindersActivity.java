package com.lorvera.contactimmo.home; public class AppRemindersActivity extends com.lorvera.contactimmo.activity.BaseActivity {}
