package com.lorvera.contactimmo.activity; public class GalleryListActivity extends com.lorvera.contactimmo.activity.BaseActivity {}
