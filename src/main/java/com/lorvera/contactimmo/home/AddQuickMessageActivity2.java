package com.lorvera.contactimmo.home; public class AddQuickMessageActivity2 extends com.lorvera.contactimmo.activity.BaseActivity {}
