package com.lorvera.contactimmo;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import server.ServerStandIn;

/** The server stand-in on 127.0.0.1, started once per sandbox, and the app pointed at it. */
public final class TestServer {

    private static ServerStandIn server;

    private TestServer() {
    }

    public static synchronized ServerStandIn get() {
        if (server == null) {
            try {
                server = new ServerStandIn().start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Test classes with another Robolectric configuration run in another sandbox with its own
        // server, so each class points the app at the server of its sandbox.
        System.setProperty("contactimmo.server", server.url());
        return server;
    }

    /** A user registered on the server and signed in on the device, as the app stores a session. */
    public static JsonObject signIn(Context context) {
        JsonObject user = get().accounts.newUser("Claire", "Martin", "Agence Martin", "claire@agence.fr", "612345678", "+33", 2);
        SessionManager.saveUserInfo(context, ServerStandIn.GSON.fromJson(user, ModelUserInfo.class));
        SessionManager.saveTokenDetail(context, ServerStandIn.GSON.fromJson(get().accounts.issueTokens(user), ResponseOauthLogin.class));
        return user;
    }

    /** A subscription bought 30 days ago would end now plus this; only test code sets it. */
    public static void subscribe(Context context) {
        SessionManager.setSubscriptionEndTime(context, System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
    }

    /** Whether a visible text of the screen (alert banners included) contains the text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
