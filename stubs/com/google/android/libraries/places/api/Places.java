// Stand-in for com.google.android.libraries.places.api.Places (Places SDK): the autocomplete stand-in needs no key or client.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** The callers keep no client: addresses are looked up by the autocomplete screen itself. */
    public static void createClient(Context context) {
    }
}
