/*
 * Converts an integer Unicode code point into the String that holds that character.
 */
package com.lorvera.contactimmo.static_method;

import android.app.Activity;

public class EmojiByUnicode {

    private Activity mActivity;

    public EmojiByUnicode(Activity activity) {
        this.mActivity = activity;

    }

    public String getEmojiByUnicode(int unicode) {
        // Character.toChars gives two chars for code points above 0xFFFF and throws
        // IllegalArgumentException for invalid ones.
        return new String(Character.toChars(unicode));
    }


}
