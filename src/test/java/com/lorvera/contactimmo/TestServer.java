package com.lorvera.contactimmo;

import android.os.Looper;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import server.ServerStandIn;

/** The server stand-in on 127.0.0.1, started once per test JVM, and the app pointed at it. */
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
            System.setProperty("contactimmo.server", server.url());
        }
        return server;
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
