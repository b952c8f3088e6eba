package com.lorvera.contactimmo.intro; public class SelectContactsActivity extends com.lorvera.contactimmo.activity.BaseActivity {}
