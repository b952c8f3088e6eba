/*
 * Drives the home screen, MainActivity, and the screens it launches under Robolectric against the
 * shared TestServer, checking both what the app sends and what it shows. Before each test the app
 * is signed in with a user, and the test keeps that user's server-side JSON. The server is shared
 * across tests and keeps every request, so received() filters requests by the current bearer
 * token. Started activities are taken from the shadow application's queue, and started() skips
 * intents the test does not want. openHome returns only after this user's ads-list request has
 * reached the server. Later waits use TestServer.waitFor until a condition on the server, the
 * session store or the views becomes true.
 */
package com.lorvera.contactimmo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvera.contactimmo.AppTestRunner;
import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.TestServer;
import com.lorvera.contactimmo.activity.FullAdActivity;
import com.lorvera.contactimmo.intro.SignUpActivity;
import com.lorvera.contactimmo.intro.SplashActivity;
import com.lorvera.contactimmo.storage.SessionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import server.ServerStandIn;

/** Home screen jobs, driven through the real screens against the server stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private Application app;
    private JsonObject user;
    private ServerStandIn server;

    @BeforeClass
    public static void startServer() {
        // Calls TestServer.get once before any test, so the shared server exists before the first
        // sign-in.
        TestServer.get();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.get();
        // signIn stores a session in the app and returns that user's server-side JSON; tests edit
        // it to change what the server reports.
        user = TestServer.signIn(app);
    }

    private String token() {
        // Read from the session on every call, so it gives whichever token the app holds at that
        // moment.
        return SessionManager.getTokenDetail(app).getAccess_token();
    }

    /** What the server received on that path from the signed-in user. */
    private List<ServerStandIn.Request> received(String path) {
        List<ServerStandIn.Request> list = new ArrayList<>();
        for (ServerStandIn.Request request : server.received(path)) {
            // Header names are looked up in lower case here. Only requests carrying exactly this
            // token count, so requests left from earlier tests or from other users are ignored.
            if (("Bearer " + token()).equals(request.headers.get("authorization"))) {
                list.add(request);
            }
        }
        return list;
    }

    /** The next started activity the test looks for, skipping others (e.g. the full-screen ad). */
    private Intent started(Predicate<Intent> wanted) {
        // Each getNextStartedActivity call removes the intent from the queue, so skipped intents
        // are gone for later calls. An empty queue ends the loop with an AssertionError.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (wanted.test(intent)) {
                return intent;
            }
        }
        throw new AssertionError("not started");
    }

    private Intent started(Class<?> activity) {
        // Implicit intents have no component and are skipped here; tests match those by action
        // instead.
        return started(intent -> intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName()));
    }

    private ActivityController<MainActivity> openHome(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Waiting for this user's ads-list request means home's start-up calls have reached the
        // server before any assertion runs.
        TestServer.waitFor(() -> !received("webservices/adslist").isEmpty());
        return controller;
    }

    @Test
    public void openHomeFetchesSettingsAndProfile() {
        // Changes the server-side record before the app fetches the profile, so the company
        // asserted below must come from the server.
        user.addProperty("company_name", "Agence du Port");
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // Advances the main looper's clock by three seconds so delayed work posted by the splash
        // screen runs and starts home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The splash screen's own intent is reused, so home starts with whatever extras the splash
        // screen gave it.
        MainActivity home = openHome(started(MainActivity.class)).get();

        assertEquals(0, home.binding.viewPager.getCurrentItem());
        TestServer.waitFor(() -> SessionManager.getSettingData(app) != null);
        // The settings' terms link is built on the server's base url.
        assertEquals(server.url() + "pages/terms", SessionManager.getSettingData(app).getTermsCondition());
        assertEquals("Agence du Port", SessionManager.getUserInfo(app).getCompany());
    }

    @Test
    public void expiredTokenLogsOutToSignUp() {
        // Issues new tokens for the user on the server. The test then expects home to drop the
        // session and start sign-up.
        server.accounts.issueTokens(user);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.waitFor(() -> SessionManager.getUserInfo(app) == null);

        assertNotNull(started(SignUpActivity.class));
        assertNull(SessionManager.getTokenDetail(app));
    }

    @Test
    public void contactsTab_listsTheUsersContactsAndOpensOne() throws IOException {
        HomeServerTest.addContact(server, token(), "Lucie", "Moreau", "");
        HomeServerTest.addContact(server, token(), "Jean", "Dupont", "Immo Soleil");
        // A second user's contact is stored so the count of 2 below proves it is filtered out.
        JsonObject other = server.accounts.newUser("Luc", "Roux", "", "luc@agence.fr", "600000001", "+33", 2);
        HomeServerTest.addContact(server, server.accounts.issueTokens(other).get("access_token").getAsString(), "Anne", "Bernard", "");
        MainActivity home = openHome(null).get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // RecyclerView only makes view holders during layout; without measure and layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Rows read "last first". Dupont comes before Moreau even though Moreau was added first.
        assertEquals("Dupont Jean", row(list, 0).trim());
        assertEquals("Moreau Lucie", row(list, 1).trim());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = started(ContactDetailsActivity.class);
        // Row 1 is Moreau, the first contact stored for this user, so its id is the one at index 0
        // of the server's list.
        assertEquals(server.contacts.of(user).get(0).get("id").getAsString(), details.getStringExtra("id"));
    }

    private static String row(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void contactsTab_emptyListShowsEmptyState() {
        MainActivity home = openHome(null).get();
        // The empty-state layout is set visible once the empty reply has been handled; the filled
        // layout is expected to be gone.
        TestServer.waitFor(() -> home.findViewById(R.id.constraintLayoutEmpty).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, home.findViewById(R.id.constraintLayoutFill).getVisibility());
        assertEquals("Aucun contact", ((TextView) home.findViewById(R.id.textEmptyList)).getText().toString());
    }

    @Test
    public void search_findsContactsShowsNothingFoundAndOpensOne() throws IOException {
        HomeServerTest.addContact(server, token(), "Jean", "Dupont", "Immo Soleil");
        HomeServerTest.addContact(server, token(), "Lucie", "Moreau", "");
        MainActivity home = openHome(null).get();
        shadowOf(home).clickMenuItem(R.id.action_search);
        Intent intent = started(SearchActivity.class);
        // The search screen gets "Contact", the same value the server takes as search_type.
        assertEquals("Contact", intent.getStringExtra("Home"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText text = search.findViewById(R.id.editText);
        RecyclerView list = search.findViewById(R.id.recyclerView);

        // "soleil" matches only Dupont's company field, so exactly one row is expected.
        text.setText("soleil");
        // The search is sent through the keyboard's search action on the field.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Dupont Jean", row(list, 0).trim());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Here Dupont was stored first, so index 0 of the server's list is the row just clicked.
        assertEquals(server.contacts.of(user).get(0).get("id").getAsString(), started(ContactDetailsActivity.class).getStringExtra("id"));

        text.setText("Martin");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match empties the adapter and shows the empty-list text.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.textEmptyList).getVisibility());
    }

    @Test
    public void fullScreenAdAndBannerEveryTenthRow() throws IOException {
        // Ten contacts give positions 0 to 9, so the tenth row, where the banner is checked,
        // exists.
        for (int i = 0; i < 10; i++) {
            HomeServerTest.addContact(server, token(), "Jean", "Nom" + i, "");
        }
        ActivityController<MainActivity> controller = openHome(null);
        // The stored ads list fills before the full-screen ad is looked for among started
        // activities.
        TestServer.waitFor(() -> !SessionManager.getAdsList(app).isEmpty());
        Intent adIntent = started(FullAdActivity.class);
        ActivityController<FullAdActivity> ad = Robolectric.buildActivity(FullAdActivity.class, adIntent).setup();
        ImageView image = ad.get().findViewById(R.id.imageViewAd);
        // Waits until the ad image has been loaded into the view as a bitmap.
        TestServer.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals("ContactImmo Pro", ((TextView) ad.get().findViewById(R.id.textViewTitle)).getText().toString());
        ad.get().findViewById(R.id.imageViewClose).performClick();
        // The close button finishes the ad screen.
        assertTrue(ad.get().isFinishing());

        // Pausing and resuming home stands for coming back from the closed ad; the list is then
        // awaited again.
        controller.pause().resume();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.measure(0, 0);
        // A 10000-pixel-high layout gives all ten rows holders; at screen height the later
        // positions might not be laid out.
        list.layout(0, 0, 1080, 10000);
        // Position 8, the ninth row, has the banner hidden; position 9, the tenth, shows it.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.cvBanngerImage).getVisibility());
        View banner = list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.cvBanngerImage);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        // The banner click opens the in-app web view on the announcement page.
        assertEquals(server.url() + "pages/annonce", started(WebViewActivity.class).getStringExtra("webview_url"));
    }

    @Test
    public void locationIsStoredAndReported() {
        // Permission and an enabled GPS provider let home request updates; the simulated fix is
        // delivered to listeners registered on the shadow manager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        openHome(null);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.8566);
        location.setLongitude(2.3522);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        TestServer.waitFor(() -> !received("webservices/userstatuschk").isEmpty());

        // The coordinates are stored as plain strings, for example 48.8566 stays "48.8566" with no
        // added digits.
        assertEquals("48.8566", SessionManager.getString(app, "last_lat"));
        assertEquals("2.3522", SessionManager.getString(app, "last_lng"));
        ServerStandIn.Request request = received("webservices/userstatuschk").get(0);
        assertEquals("48.8566", request.part("latitude"));
        assertEquals("2.3522", request.part("longitude"));
        // The status check sends the device's ANDROID_ID as device_id alongside the coordinates.
        assertEquals(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID), request.part("device_id"));
    }

    /** The next payment screen started for a result, skipping other screens; null if none. */
    private ShadowActivity.IntentForResult paymentStartedBy(MainActivity home) {
        // Returns null rather than throwing, so a test can assert that no payment screen opened;
        // each call consumes the queue as it reads.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            if (started.intent.getComponent() != null && started.intent.getComponent().getClassName().equals(PaymentActivity.class.getName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void unsubscribedGateOpensPaymentWhereBillingIsUnavailable() {
        MainActivity home = openHome(null).get();
        home.binding.tabs.getTabAt(1).select();
        // For an unsubscribed user, moving from tab 1 to tab 3 opens payment with request code 1
        // and an empty extra under the txt_restore key.
        home.binding.tabs.getTabAt(3).select();
        ShadowActivity.IntentForResult gate = paymentStartedBy(home);
        assertEquals(1, gate.requestCode);
        assertEquals("", gate.intent.getStringExtra(app.getString(R.string.txt_restore)));

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, gate.intent).setup().get();
        // Billing is unavailable under Robolectric, so buying shows the generic error toast and
        // restoring shows the purchase error toast.
        payment.findViewById(R.id.btn_Boost1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.msg_something_went_wrong), ShadowToast.getTextOfLatestToast());
        payment.findViewById(R.id.tv_restore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.purchase_error_msg), ShadowToast.getTextOfLatestToast());
        // Neither attempt stores an end time or sends addUserSubscription.
        assertEquals(0, SessionManager.getSubscriptionEndTime(app));
        assertTrue(received("webservices/addUserSubscription").isEmpty());

        payment.onBackPressed();
        // Payment's result is handed back to home by hand. Home then shows tab 1, the tab selected
        // before the gated tab 3.
        shadowOf(home).receiveResult(gate.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertEquals(1, home.binding.viewPager.getCurrentItem());

        home.binding.tabs.getTabAt(0).select();
        // Tab 2 reached from tab 0 gates with request code 0 instead.
        home.binding.tabs.getTabAt(2).select();
        assertEquals(0, paymentStartedBy(home).requestCode);
        home.binding.tabs.getTabAt(0).select();
        // fabbutton is a static field on MainActivity, so it refers to the most recently created
        // home screen.
        MainActivity.fabbutton.performClick();
        // From the floating button the extra names the add-contact screen, telling payment where
        // the request came from.
        assertEquals(app.getString(R.string.txt_call_AddContactActivity),
                started(PaymentActivity.class).getStringExtra(app.getString(R.string.txt_restore)));
    }

    @Test
    public void subscribedUserAddsAndLoadsRemindersAndStats() {
        // With a subscription stored, the floating button opens the add screens and no tab is
        // gated.
        TestServer.subscribe(app);
        MainActivity home = openHome(null).get();
        MainActivity.fabbutton.performClick();
        assertNotNull(started(AddContactActivity.class));
        home.binding.tabs.getTabAt(1).select();
        MainActivity.fabbutton.performClick();
        assertNotNull(started(AddBiensActivity.class));

        // Reminders may already have been requested at start-up, so the count is taken first and
        // an increase is awaited.
        int reminderCalls = received("webservices/homeReminderList").size();
        home.binding.tabs.getTabAt(2).select();
        TestServer.waitFor(() -> received("webservices/homeReminderList").size() > reminderCalls);
        home.binding.tabs.getTabAt(3).select();
        TestServer.waitFor(() -> !received("webservices/statistics").isEmpty());
        assertNull(paymentStartedBy(home));
    }

    @Test
    public void notificationSelectsTabOrShowsAdminDialog() {
        MainActivity reminders = openHome(new Intent(app, MainActivity.class)
                .putExtra("notify_type", "notification_to_user_pending_reminder")).get();
        // A pending-reminder notification opens home on tab 1.
        assertEquals(1, reminders.binding.viewPager.getCurrentItem());

        MainActivity imports = openHome(new Intent(app, MainActivity.class)
                .putExtra("notify_type", "notification_to_user_import_contact")).get();
        // An import-contact notification, for this unsubscribed user, opens payment with request
        // code 0.
        assertEquals(0, paymentStartedBy(imports).requestCode);

        // An admin notification shows a dialog that cannot be cancelled, with the pushed message.
        // Its negative button opens the given url through ACTION_VIEW.
        openHome(new Intent(app, MainActivity.class).putExtra("notify_type", "adminNotify")
                .putExtra("title", "Maintenance").putExtra("message", "Service interrompu ce soir.")
                .putExtra("url", server.url() + "pages/annonce"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Service interrompu ce soir.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idles the looper so work posted by the button click runs before the started intents are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(started(intent -> Intent.ACTION_VIEW.equals(intent.getAction())
                && (server.url() + "pages/annonce").equals(intent.getDataString())));
    }
}
