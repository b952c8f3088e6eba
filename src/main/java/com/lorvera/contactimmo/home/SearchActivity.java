package com.lorvera.contactimmo.home; public class SearchActivity extends com.lorvera.contactimmo.activity.BaseActivity {}
