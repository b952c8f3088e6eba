package com.lorvera.contactimmo.home;

/**
 * Editor of one e-mail quick reply: the SMS editor sending is_email "1".
 */
public class AddQuickMessageActivity2 extends AddQuickMessageActivity {

    @Override
    protected boolean isEmail() {
        return true;
    }
}
