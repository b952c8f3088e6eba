package com.lorvera.contactimmo.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every call shares: JSON replies, the device language and how many seconds a
 * cached reply may be reused (the last constructor argument). The application and the third
 * argument are not needed for these headers.
 */
public class CustomInterceptor implements Interceptor {
    private final String language;
    private final int maxAgeSeconds;

    public CustomInterceptor(AppController appController, String language, String unused, int maxAgeSeconds) {
        this.language = language;
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", language)
                .header("Cache-Control", "max-age=" + maxAgeSeconds)
                .build();
        return chain.proceed(request);
    }
}
