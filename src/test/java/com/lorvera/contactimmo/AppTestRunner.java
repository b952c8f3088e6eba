package com.lorvera.contactimmo;

import android.content.ContentResolver;
import android.provider.Settings;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import com.lorvera.contactimmo.storage.SessionManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric as the app's host. Like Android, it creates the manifest's content providers
 * (FirebaseInitProvider, FileProvider) before Application.onCreate; Robolectric has the switch
 * for that but leaves it off. Each test runs as a new process: the preferences SessionManager keeps
 * in a static field are the new application's, and the device has an ANDROID_ID as every device
 * does (Robolectric leaves it unset). It also reports the VM as Android's, as Retrofit reads it to send
 * its callbacks to the main thread.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        Field preferences = sandbox.bootstrappedClass(SessionManager.class).getDeclaredField("mSharedPreferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Object app = sandbox.bootstrappedClass(RuntimeEnvironment.class).getMethod("getApplication").invoke(null);
        Object resolver = app.getClass().getMethod("getContentResolver").invoke(app);
        sandbox.bootstrappedClass(Settings.Secure.class)
                .getMethod("putString", sandbox.bootstrappedClass(ContentResolver.class), String.class, String.class)
                .invoke(null, resolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
    }
}
