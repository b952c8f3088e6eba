package com.lorvera.contactimmo.home; public class AddQuickMessageActivity extends com.lorvera.contactimmo.activity.BaseActivity {}
