/*
 * start() resolves the launcher activity, then repeats for at most 10 screens. On each pass it
 * builds the current intent's activity through the full lifecycle, drains the main looper with
 * settle(), writes a PNG of the decor view and prints the visible texts collected by texts(). It
 * then waits for the app to start its next activity. The run ends when no activity is started
 * within five simulated seconds, when the tenth screen is done, or when the next intent leaves the
 * package. Both waiting loops share settle().
 */
package com.lorvera.contactimmo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): does the host's part only. It starts the server stand-in, launches
 * the manifest's launcher activity from the launcher intent as Android would, follows each
 * activity the app starts, and for each screen reached saves a PNG to target/screens/ and prints
 * the screen's texts. Not a test: run it with `mvn -q test -Dtest=AppStart`; with
 * `-Dstart.signedIn=true` the device already holds a signed-in session of a user the server knows.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void server() {
        // Printed first so the address that the app's calls go to shows at the top of the output.
        System.out.println("Server stand-in at " + TestServer.get().url());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a system property and is true only when it is set to "true", so
        // any other value starts without a session.
        if (Boolean.getBoolean("start.signedIn")) {
            TestServer.signIn(app);
        }
        // setPackage limits resolution to this app's own launcher entry; the class name set from
        // it gives the intent the explicit component that the loop checks.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        File folder = new File("target/screens");
        folder.mkdirs();
        // The bound of 10 keeps a chain of screens that start one another from running forever;
        // the counter also numbers the saved files.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // An intent with no component, or one naming another package, cannot be built as a
            // local activity, so the walk stops there.
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("== the app hands on to another app: " + intent);
                break;
            }
            // setup() takes the activity through create, start, resume and visible; asSubclass
            // throws if the named class is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            View root = activity.getWindow().getDecorView().getRootView();
            // %02d pads the number, so screen 3 gives "03-" followed by the activity's simple
            // class name, and the files sort in visit order.
            String name = String.format("%02d-%s", screen, activity.getClass().getSimpleName());
            save(root, new File(folder, name + ".png"));
            System.out.println("== " + name);
            for (String text : texts(root, new ArrayList<>())) {
                System.out.println("   " + text);
            }
            // The condition stores the next started activity in intent, so the loop exits as soon
            // as one is found. If none is found, intent stays null and the outer loop ends.
            for (int second = 0; second < 5 && (intent = Shadows.shadowOf(app).getNextStartedActivity()) == null; second++) {
                // idleFor advances the main looper's clock by one second, so delayed posts such as
                // timed redirects run within the five tries.
                Shadows.shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                settle();
            }
        }
    }

    /** Lets replies from the server reach the main thread. */
    private static void settle() throws InterruptedException {
        // Twenty idle passes with 50 ms sleeps give about one real second for background threads
        // to post their results to the main looper before it is drained again.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static List<String> texts(View view, List<String> texts) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A field's text is preferred; its hint is printed in brackets only when the field is
            // empty, e.g. an empty e-mail box shows as its hint in brackets.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts appear roughly top to bottom as the layout
            // declares them.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static void save(View root, File file) throws Exception {
        // The bitmap matches the laid-out root; with the w360dp-h640dp-xhdpi qualifiers (density
        // 2) that is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
