/*
 * Shows the splash layout for three seconds, then opens MainActivity when SessionManager holds
 * user info and SignUpActivity otherwise, finishing itself afterwards. The delayed launch is
 * posted through a Handler and Runnable kept in fields so onDestroy can cancel it. It also
 * contains code for two app shortcuts with ids "shortcut1" and "shortcut2": one method publishes
 * them as dynamic shortcuts, the other disables those ids and clears the dynamic list.
 */
package com.lorvera.contactimmo.intro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.ActivitySplashBinding;
import com.lorvera.contactimmo.home.AddContactActivity;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.home.SearchActivity;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    /**
     * Both are kept as fields so onDestroy can remove exactly the Runnable that was posted.
     */
    private Handler handler;
    private Runnable launchNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);

        handler = new Handler();
        launchNext = () -> {
            // The session is checked when the delay expires, not when the screen is created.
            if (SessionManager.getUserInfo(SplashActivity.this) != null) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }else {
                startActivity(new Intent(SplashActivity.this, SignUpActivity.class));
            }
            // Finishing takes the splash off the back stack, so Back from the next screen does not
            // return here.
            finish();
        };
        handler.postDelayed(launchNext, 3000);
    }

    @Override
    protected void onDestroy() {
        // If the screen is destroyed within the 3000 ms, the pending launch is dropped and no
        // activity is started.
        handler.removeCallbacks(launchNext);
        super.onDestroy();
    }

    /**
     * Returns a new object on each call, not the splash screen currently on display.
     */
    public static SplashActivity getInstance(){
        return new SplashActivity();
    }

    /**
     * Disabling the ids covers shortcuts the user has pinned, and removeAllDynamicShortcuts clears
     * the published ones.
     */
    public void removeShorcuts(Context context){
        // ShortcutManager exists only from API 25 on
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
            return;

        // An instance from getInstance() has no context of its own, so the caller's is used.
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);

        List<String> shortcuts = new ArrayList<String>();

        // These ids must match the ones given to the builders in createShorcut.
        shortcuts.add("shortcut1");
        shortcuts.add("shortcut2");

        manager.disableShortcuts(shortcuts);

        manager.removeAllDynamicShortcuts();

    }

    /**
     * Builds a search shortcut and an add-contact shortcut, each with extra "main_page" set to "0"
     * and the ACTION_VIEW action that shortcut intents require.
     */
    private void createShorcut(){
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        Intent shortcut1_intent = new Intent(getApplicationContext(), SearchActivity.class);
        shortcut1_intent.putExtra("main_page", "0");
        shortcut1_intent.setAction(Intent.ACTION_VIEW);

        Intent shortcut2_intent = new Intent(getApplicationContext(), AddContactActivity.class);
        shortcut2_intent.putExtra("main_page", "0");
        shortcut2_intent.setAction(Intent.ACTION_VIEW);

        // The later setShortLabel call replaces the one from resources, so the short label is
        // "Rechercher…"; rank 2 places it after the add-contact shortcut.
        ShortcutInfo shortcut1 = new ShortcutInfo.Builder(this, "shortcut1")
                .setIntent(shortcut1_intent)
                .setShortLabel(getString(R.string.shortcut1))
                .setLongLabel("Rechercher…")
                .setShortLabel("Rechercher…")
                .setDisabledMessage("Login to open this")
                .setRank(2)
                .setIcon(Icon.createWithResource(this, R.drawable.ic_search_d3))
                .build();

        ShortcutInfo shortcut2 = new ShortcutInfo.Builder(this, "shortcut2")
                .setIntent(shortcut2_intent)
                .setRank(1)
                .setShortLabel(getString(R.string.shortcut1))
                .setLongLabel("Ajouter un contact")
                .setShortLabel("Ajouter un contact")
                .setDisabledMessage("Login to open this")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_add_3d))
                .build();

        List<ShortcutInfo> shortcutlist = new ArrayList<ShortcutInfo>();
        shortcutlist.add(shortcut1);
        shortcutlist.add(shortcut2);

        // Replaces the whole set of dynamic shortcuts with these two.
        shortcutManager.setDynamicShortcuts(shortcutlist);
    }

}
