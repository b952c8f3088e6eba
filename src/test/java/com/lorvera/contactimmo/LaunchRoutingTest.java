/*
 * Checks where the launcher screen sends the user once its delay ends. With no stored session,
 * nothing is started after 2900 ms and sign-up is started by 3100 ms, after which the splash
 * finishes. With a session saved through TestServer.signIn, three seconds of looper time lead to
 * the home screen instead. Both tests run the splash's main looper forward with idleFor rather
 * than sleeping. The class-level setup starts the shared server first, so the app is already
 * pointed at it when the activities are built.
 */
package com.lorvera.contactimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.intro.SignUpActivity;
import com.lorvera.contactimmo.intro.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/** The launcher screen routes to sign-up or, with a stored user, to the home screen. */
@RunWith(AppTestRunner.class)
public class LaunchRoutingTest {

    @BeforeClass
    public static void server() {
        // TestServer.get starts the server on the first call and sets the contactimmo.server
        // property to its address, so it must run before any activity is built.
        TestServer.get();
    }

    @Test
    public void withoutStoredUserSplashOpensSignUp() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Shadows.shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // peek does not consume the intent, and null means the delayed start has not yet fired
        // after 2900 ms.
        assertEquals(null, Shadows.shadowOf(app).peekNextStartedActivity());

        // 2900 + 200 = 3100 ms in total; this brackets the delay and consumes the started intent
        // for the checks below.
        Shadows.shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting sign-up.
        assertTrue(splash.isFinishing());

        // The sign-up screen is built from the captured intent, as Android would start it.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        assertEquals("Continuer", ((TextView) signUp.findViewById(R.id.buttonContinue)).getText().toString());
        // The terms and policy texts only need to be non-empty here; their links are checked in
        // SignUpJobsTest.
        assertTrue(((TextView) signUp.findViewById(R.id.textViewTerms)).getText().length() > 0);
        assertTrue(((TextView) signUp.findViewById(R.id.textViewPolicy)).getText().length() > 0);
    }

    @Test
    public void withStoredUserSplashOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Saves a registered user and its tokens in SessionManager, which is what the splash finds
        // to choose the home screen.
        TestServer.signIn(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Shadows.shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
