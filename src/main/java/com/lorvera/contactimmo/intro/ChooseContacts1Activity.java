package com.lorvera.contactimmo.intro; public class ChooseContacts1Activity extends com.lorvera.contactimmo.activity.BaseActivity {}
