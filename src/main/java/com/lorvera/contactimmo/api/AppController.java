/*
 * Sets up process-wide state when the app starts: a static self-reference, three Retrofit
 * implementations of ApiInterface whose OkHttp clients share one lazily created disk cache, the
 * Firebase device token saved through SessionManager, the photo picker, and a connectivity
 * broadcast receiver. Other code reaches the services through getInstance() and the three getters,
 * which return null until onCreate has run. Inside onCreate the self-reference must be assigned
 * before the factories run, because each factory hands AppController.getInstance() to its
 * CustomInterceptor. The receiver is registered from a main-thread post and is removed the same
 * way in onTerminate.
 */
package com.lorvera.contactimmo.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.extra.NetworkChangeReceiver;
import com.lorvera.contactimmo.storage.SessionManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lv.chi.photopicker.ChiliPhotoPicker;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppController extends Application {
    /**
     * Log tag for this class, also used as the name of the HandlerThread that receives
     * connectivity broadcasts.
     */
    public static final String TAG = AppController.class.getSimpleName();
    static {
        // Runs once when the class loads, before onCreate, so AppCompat can inflate vector
        // drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Assigned only in onCreate, so getInstance() returns null to anything that calls it earlier.
     */
    private static AppController mInstance;
    /**
     * Set by registerReceiverConnectionCheck; it stays null if that posted task has not run, which
     * onTerminate checks.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Holds whatever Activity was last passed to setCurrentActivity, or null; nothing in this
     * class clears it.
     */
    private Activity mCurrentActivity = null;
    private ApiInterface serviceTimeOut30Sec;
    private ApiInterface serviceTimeOut15Sec;
    private ApiInterface service;
    /**
     * The one Cache handed to all three clients by sharedCache, so the cache directory is never
     * opened by two Cache objects at once.
     */
    private Cache mCache;
    /**
     * Synchronized on the class; returns the instance stored by onCreate, or null if called before
     * it.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the three factory calls, since each one passes
        // AppController.getInstance() into its CustomInterceptor and would otherwise pass null.
        mInstance = this;
        // The three clients differ in timeouts, pool keep-alive and the last CustomInterceptor
        // argument: 10, 15 and 120.
        // The server address can be set with the system property contactimmo.server.
        String baseUrl = System.getProperty("contactimmo.server", "https://app.crm-server.example/");
        // All three services are built eagerly with the same base URL, so the getters below only
        // return these fields.
        serviceTimeOut30Sec = createRetrofitService30Sec(ApiInterface.class, baseUrl);
        serviceTimeOut15Sec = createRetrofitService15Sec(ApiInterface.class, baseUrl);
        service = createRetrofitService(ApiInterface.class, baseUrl);
        // The token arrives asynchronously and only the success path is handled, so on failure
        // SessionManager.setDeviceToken is simply not called.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
            Log.e(TAG, "newToken received");
            SessionManager.setDeviceToken(getApplicationContext(), newToken);
        });



        ChiliPhotoPicker.INSTANCE.init(
                new ImageLoadInView(),
                "com.lorvera.contactimmo.provider"
        );
        // Posting to the main looper defers receiver registration to a later main-thread message,
        // after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(this::registerReceiverConnectionCheck);
    }

    /**
     * Builds a service whose client has 30-second connect, write and read timeouts, a pool that
     * keeps no idle connections, a CustomInterceptor with argument 10 and the shared cache.
     */
    public <T> T createRetrofitService30Sec(final Class<T> clazz, final String endPoint) {
        Gson gson = new GsonBuilder().create();
        // Only the first factory to run decides the cache directory and size, because sharedCache
        // ignores these values afterwards; the size is 20 * 1024 * 1024 = 20,971,520 bytes.
        final File baseFile = new File(getCacheDir(), "cache_file");
        final long cacheSize = 20 * 1024 * 1024;
        Cache cache = sharedCache(baseFile, cacheSize);
        // With a maximum of 0 idle connections the pool evicts each connection once it goes idle,
        // so requests do not reuse sockets.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).connectionPool(new ConnectionPool(0, 5 * 60 * 1000, TimeUnit.SECONDS))
                .addInterceptor(new CustomInterceptor(AppController.getInstance(), Locale.getDefault().getLanguage(), "", 10))
                .cache(cache)
                .build();


        // Retrofit asks converter factories in order: the scalars factory takes String and
        // primitive or boxed types, and everything else falls through to Gson.
        final Retrofit restAdapter = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(endPoint)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        // Returns a dynamic proxy implementing clazz whose methods create calls on httpClient.
        return restAdapter.create(clazz);
    }

    /**
     * Built the same way as createRetrofitService30Sec, including the 30-second timeouts; only the
     * pool keep-alive value and the interceptor argument 15 differ.
     */
    public <T> T createRetrofitService15Sec(final Class<T> clazz, final String endPoint) {
        Gson gson = new GsonBuilder().create();
        final File baseFile = new File(getCacheDir(), "cache_file");
        final long cacheSize = 20 * 1024 * 1024;
        Cache cache = sharedCache(baseFile, cacheSize);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).connectionPool(new ConnectionPool(0, 1 * 60 * 1000, TimeUnit.SECONDS))
                .addInterceptor(new CustomInterceptor(AppController.getInstance(), Locale.getDefault().getLanguage(), "", 15))
                .cache(cache)
                .build();


        final Retrofit restAdapter = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(endPoint)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return restAdapter.create(clazz);
    }

    /**
     * No timeouts are set here, so OkHttp's defaults of 10 seconds for connect, read and write
     * apply; the interceptor gets 120.
     */
    public <T> T createRetrofitService(final Class<T> clazz, final String endPoint) {
        Gson gson = new GsonBuilder().create();
        final File baseFile = new File(getCacheDir(), "cache_file");
        final long cacheSize = 20 * 1024 * 1024;
        Cache cache = sharedCache(baseFile, cacheSize);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(0, 5 * 60 * 1000, TimeUnit.SECONDS))
                .addInterceptor(new CustomInterceptor(AppController.getInstance(), Locale.getDefault().getLanguage(), "", 120))
                .cache(cache)
                .build();

        final Retrofit restAdapter = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(endPoint)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return restAdapter.create(clazz);
    }

    /**
     * Each getter returns the service built in onCreate, or null if onCreate has not run yet.
     */
    public ApiInterface getApiInterfaceTimeOut30Sec() {
        return serviceTimeOut30Sec;
    }

    public ApiInterface getApiInterfaceTimeOut15Sec() {
        return serviceTimeOut15Sec;
    }

    public ApiInterface getApiInterface() {
        return service;
    }

    /**
     * Synchronized so that two concurrent first calls cannot create two caches; after the first
     * call, dir and size are ignored and the same instance is returned.
     */
    private synchronized Cache sharedCache(File dir, long size) {
        if (mCache == null) {
            mCache = new Cache(dir, size);
        }
        return mCache;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext because it runs before onCreate, so classes in secondary dex
        // files can be loaded by the time onCreate runs.
        MultiDex.install(this);
    }
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Posted to the main looper like the registration, so if both are queued the unregister
        // runs after the register; the null check covers a registration that never ran.
        new Handler(Looper.getMainLooper()).post(()->{
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        });

    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        Log.e(TAG, "TRIM LEVEL : " + level);

        // At TRIM_MEMORY_UI_HIDDEN, when the app's UI is no longer visible, sends an implicit
        // user_is_offline broadcast to any receiver registered for that action.
        if (level == TRIM_MEMORY_UI_HIDDEN) {

            Intent in = new Intent("user_is_offline");
            getApplicationContext().sendBroadcast(in);
        }
    }

    /**
     * Register connection Receiver
     */
    private void registerReceiverConnectionCheck() {
        // Listens for CONNECTIVITY_ACTION; passing a Handler on a dedicated HandlerThread makes
        // onReceive run on that thread instead of the main thread.
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        HandlerThread networkThread = new HandlerThread(TAG);
        // The thread must be started before getLooper(), which blocks until the thread's looper
        // exists.
        networkThread.start();
        Looper looper = networkThread.getLooper();
        Handler handler = new Handler(looper);
        // A null broadcastPermission accepts the broadcast from any sender.
        registerReceiver(networkChangeReceiver, intentFilter, null, handler);

    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }



    /**
     * On API 25 (N_MR1) and later, replaces the app's dynamic shortcuts with one shortcut, id
     * second_shortcut, labelled with R.string.shortcut12 and the launcher icon, that opens a web
     * page through ACTION_VIEW. On API 23 and 24 the outer check passes but every inner check
     * fails, so nothing happens.
     */
    private void AddAnotherShortcutDynamically() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            ShortcutManager shortcutManager = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

                shortcutManager = getSystemService(ShortcutManager.class);
            }

            ShortcutInfo secondShortcut = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

                secondShortcut = new ShortcutInfo.Builder(this, "second_shortcut")
                        .setShortLabel(getString(R.string.shortcut12))
                        .setLongLabel(getString(R.string.shortcut12))
                        .setIcon(Icon.createWithResource(this, R.mipmap.ic_launcher))
                        .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.co.in")))
                        .build();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

                // setDynamicShortcuts replaces the whole dynamic set, removing any others; the
                // same N_MR1 check guarantees that shortcutManager and secondShortcut were
                // assigned above.
                shortcutManager.setDynamicShortcuts(Arrays.asList(secondShortcut));
            }
        }
    }
}
