package com.lorvera.contactimmo.activity; public class FullAdActivity extends com.lorvera.contactimmo.activity.BaseActivity {}
