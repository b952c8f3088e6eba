package com.lorvera.contactimmo.extra;

/**
 * Language code sent as the "lc" part of every request. The app is written in French.
 */
public class AppLanguageSetting {

    public static String getDefaultLanguageCode() {
        return "fr";
    }
}
