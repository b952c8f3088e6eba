package com.lorvera.contactimmo.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Glide's annotation processor reads this annotated AppGlideModule and wires it into
 * initialization, so the options and components set here apply to every Glide request in the app.
 */
@com.bumptech.glide.annotation.GlideModule
public class MyGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }


    /**
     * Every GlideUrl load goes through OkHttp, so image fetches give up after 15 seconds of
     * connect or read silence.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Create a OkHttpClient using your custom configuration

        OkHttpClient client = new OkHttpClient.Builder()
                // Set your connect timout over here
                .connectTimeout(15, TimeUnit.SECONDS)
                // Set your read timout request over here
                .readTimeout(15, TimeUnit.SECONDS)
                .build();

        // Tell Glide to replace the components with your classes
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    /**
     * Returning false stops Glide from scanning the manifest for extra modules, so only this class
     * configures it.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
