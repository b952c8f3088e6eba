/*
 * Drives the intro screens against the shared server: landing, phone entry (Tel1), code entry
 * (Tel2), account form and contacts permission. Each test builds a screen, acts on its views, and
 * uses next to wait for the next started intent and build that activity, as Android would. Server
 * side effects are read from TestServer.get().accounts or by counting received requests before and
 * after an action. The code typed in Tel2 is PhoneAuthProvider.lastSentCode, and uidOf gives the
 * uid a number signs in with, so a user registered over HTTP can then log in through the screens.
 * The post helper speaks to the server directly with multipart forms.
 */
package com.lorvera.contactimmo;

import static com.lorvera.contactimmo.TestServer.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.home.PaymentActivity;
import com.lorvera.contactimmo.home.WebViewActivity;
import com.lorvera.contactimmo.intro.AccountInfoActivity;
import com.lorvera.contactimmo.intro.AllowContactsActivity;
import com.lorvera.contactimmo.intro.SignUpActivity;
import com.lorvera.contactimmo.intro.Tel1Activity;
import com.lorvera.contactimmo.intro.Tel2Activity;
import com.lorvera.contactimmo.storage.SessionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sign-up, log-in and phone change through the intro screens. */
@RunWith(AppTestRunner.class)
public class SignUpJobsTest {

    /**
     * Set before each test; every test reads started activities and session data through it.
     */
    private Application app;

    @BeforeClass
    public static void server() {
        // Starts the server and points the app at it before any screen is built.
        TestServer.get();
    }

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void landingStoresSettingsAndLinksTheTerms() {
        SignUpActivity landing = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Settings come back from the server asynchronously, so the click waits until
        // SessionManager has stored them.
        TestServer.waitFor(() -> SessionManager.getSettingData(app) != null);

        landing.findViewById(R.id.textViewTerms).performClick();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The terms link opens the web screen with the server's pages/terms address in
        // webview_url.
        assertEquals(TestServer.get().url() + "pages/terms", intent.getStringExtra("webview_url"));
    }

    @Test
    public void policyPageOpens() {
        SignUpActivity landing = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        TestServer.waitFor(() -> SessionManager.getSettingData(app) != null);
        landing.findViewById(R.id.textViewPolicy).performClick();

        // next waits for the started intent, checks its class and builds the screen from it.
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals("Politique de confidentialité", page.getSupportActionBar().getTitle());
        WebView webView = page.findViewById(R.id.webView);
        // The shadow WebView records the last URL given to loadUrl, which must be the server's
        // privacy page.
        assertEquals(TestServer.get().url() + "pages/privacy", Shadows.shadowOf(webView).getLastLoadedUrl());

        // The subscription screen's words open their own pages. Not made visible: the host's legacy
        // Typeface gives a bold font file style 700, which the screen's StyleSpan cannot draw.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).create().start().resume().get();
        // The subscription text is a Spanned whose phrases carry ClickableSpans.
        Spanned links = (Spanned) ((TextView) payment.findViewById(R.id.tvTermCond)).getText();
        // Each pair holds the visible phrase and the server path its span must open.
        for (String[] link : new String[][]{{"Politique de confidentialité", "pages/privacy"}, {"Conditions Générales de Vente.", "pages/terms"}}) {
            int at = links.toString().indexOf(link[0]);
            // The span covering the phrase's first character is fired directly, with no view.
            links.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(null);
            assertEquals(TestServer.get().url() + link[1], Shadows.shadowOf(payment).getNextStartedActivity().getStringExtra("webview_url"));
        }
    }

    /** With its permissions held, the landing screen follows the location while it is open. */
    @Test
    public void landingFollowsTheLocationWhileOpen() {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<SignUpActivity> landing = Robolectric.buildActivity(SignUpActivity.class).setup();
        // Setting the landing screen up registers exactly one GPS location request.
        assertEquals(1, Shadows.shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        landing.destroy();
        // Destroying the screen removes it, so no request outlives the screen.
        assertTrue(Shadows.shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void newUserSignsUp() {
        SignUpActivity landing = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Robolectric records the permission request as a started intent; consuming it here lets
        // next below find Tel1 rather than this request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Shadows.shadowOf(app).getNextStartedActivity().getAction());
        landing.findViewById(R.id.buttonContinue).performClick();
        Tel2Activity tel2 = enterNumber(next(Tel1Activity.class), "France", "612345678");
        // Typing the code that was just sent completes phone verification and leads to the account
        // form.
        typeCode(tel2, PhoneAuthProvider.lastSentCode());

        AccountInfoActivity account = next(AccountInfoActivity.class);
        // The account type opens a list dialog; item position 1 is what the server later stores as
        // type 2.
        account.findViewById(R.id.textViewAccType).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ((TextView) account.findViewById(R.id.textViewName)).setText("Durand");
        ((TextView) account.findViewById(R.id.editTextFirstName)).setText("Léa");
        ((TextView) account.findViewById(R.id.editTextCompany)).setText("Durand Immo");
        ((TextView) account.findViewById(R.id.editTextEmail)).setText("lea@durand-immo.fr");
        // Finishing sends the form to register, which is checked on the server's stored user
        // below.
        account.findViewById(R.id.buttonFinish).performClick();

        AllowContactsActivity allow = next(AllowContactsActivity.class);
        // The new user is found among the server's accounts by the email typed above.
        JsonObject user = TestServer.get().accounts.users().stream()
                .filter(u -> u.has("email") && "lea@durand-immo.fr".equals(u.get("email").getAsString())).findFirst().get();
        assertEquals("Léa Durand Durand Immo", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString()
                + " " + user.get("company_name").getAsString());
        // The mobile is stored without the prefix, and France's country code goes separately as
        // +33.
        assertEquals("612345678", user.get("mobile").getAsString());
        assertEquals("+33", user.get("country_code").getAsString());
        assertEquals(2, user.get("type").getAsInt());
        // The session holds the new user and an access token once registration returns.
        assertEquals("Léa", SessionManager.getUserInfo(app).getFirstName());
        assertNotNull(SessionManager.getTokenDetail(app).getAccess_token());

        // Choosing later skips the contacts permission and goes to the home screen.
        allow.findViewById(R.id.textViewLater).performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knownUserLogsIn() throws Exception {
        // Registers over HTTP with dudid set to the uid this number gets when verified, so the
        // screens below find an existing account.
        Response registered = post("webservices/register", null, "role_id", "1", "first_name", "Marc", "last_name", "Petit",
                "email", "marc@petit.fr", "company_name", "Petit", "mobile", "622334455", "country_code", "+33",
                "dudid", uidOf("+33622334455"));
        assertEquals(200, registered.code());

        Tel2Activity tel2 = enterNumber(Robolectric.buildActivity(Tel1Activity.class).setup().get(), "France", "622334455");
        typeCode(tel2, PhoneAuthProvider.lastSentCode());

        // A known uid skips the account form and goes straight to the home screen.
        next(MainActivity.class);
        // User info is stored after the login reply, which can come after the home screen starts.
        TestServer.waitFor(() -> SessionManager.getUserInfo(app) != null);
        assertEquals("marc@petit.fr", SessionManager.getUserInfo(app).getEmail());
    }

    @Test
    public void wrongCodeStaysOnTel2() {
        Tel2Activity tel2 = enterNumber(Robolectric.buildActivity(Tel1Activity.class).setup().get(), "France", "633445566");
        String code = PhoneAuthProvider.lastSentCode();
        // The social_login count before typing lets the end of the test prove no login was sent.
        int logins = TestServer.get().received("webservices/social_login").size();
        // Changes only the first digit: 123456 becomes 923456, and 912345 becomes 012345, so the
        // code is always wrong.
        typeCode(tel2, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        TestServer.waitFor(() -> shows(tel2, app.getString(R.string.text_invalid_code)));

        // A wrong code starts no screen.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        assertEquals(logins, TestServer.get().received("webservices/social_login").size());
    }

    @Test
    public void invalidEmailIsRefused() {
        // The extras give the form a firebase user, a country code and a number, so it can be
        // built without Tel2.
        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class, new Intent()
                .putExtra("firebase_user", "uid-1").putExtra("country_code", "+33").putExtra("phone_number", "644556677")).setup().get();
        ((TextView) account.findViewById(R.id.textViewAccType)).setText("Mandadaire");
        ((TextView) account.findViewById(R.id.textViewName)).setText("Roux");
        ((TextView) account.findViewById(R.id.editTextFirstName)).setText("Paul");
        ((TextView) account.findViewById(R.id.editTextCompany)).setText("Roux");
        ((TextView) account.findViewById(R.id.editTextEmail)).setText("paul@roux");
        // The register count before the click lets the test prove nothing was sent.
        int sent = TestServer.get().received("webservices/register").size();
        account.findViewById(R.id.buttonFinish).performClick();

        // The alert is visible right after the click, before any looper work runs.
        assertTrue(shows(account, app.getString(R.string.alert_text_invalid_email)));
        // Running pending main-thread work first makes sure no later request slips through after
        // the check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, TestServer.get().received("webservices/register").size());
    }

    @Test
    public void changePhoneNumber() throws Exception {
        // signIn returns the server's account object, whose stored values are read after the
        // change.
        JsonObject user = TestServer.signIn(app);
        // With the UPDATEPHONE extra, Tel1 changes the signed-in user's number instead of signing
        // up.
        Tel1Activity tel1 = Robolectric.buildActivity(Tel1Activity.class, new Intent().putExtra("UPDATEPHONE", "100")).setup().get();
        Tel2Activity tel2 = enterNumber(tel1, "Belgique", "470123456");
        typeCode(tel2, PhoneAuthProvider.lastSentCode());
        // Tel2 finishes once the server has accepted the new number.
        TestServer.waitFor(tel2::isFinishing);

        // Belgique stores +32 and the number without the prefix, on the server and in the session.
        assertEquals("470123456", user.get("mobile").getAsString());
        assertEquals("+32", user.get("country_code").getAsString());
        assertEquals("+32", SessionManager.getUserInfo(app).getCountryCode());
        // Tel1 started Tel2 for a result; handing Tel1 that result is what makes it finish.
        Shadows.shadowOf(tel1).receiveResult(Shadows.shadowOf(tel1).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(tel2).getResultCode(), null);
        assertTrue(tel1.isFinishing());
        // The uid of the new number now logs in, so the account follows the new phone.
        assertEquals(200, post("webservices/social_login", null, "dudid", uidOf("+32470123456")).code());
    }

    @Test
    public void socialLoginSendsAnUnknownUserToRegister() throws Exception {
        // A uid with no account must be refused rather than logged in.
        Response response = post("webservices/social_login", null, "dudid", "never-registered", "social_type", "DeviceId");
        assertNotEquals(200, response.code());
        JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
        // Passes when the body has no active key or active is true, so the refusal never reads as
        // a disabled account.
        assertFalse(body.has("active") && !body.get("active").getAsBoolean());
    }

    @Test
    public void refreshGrantReplacesTheTokens() throws Exception {
        // A fresh user with tokens, so the refresh below cannot affect other tests' sessions.
        JsonObject old = TestServer.get().accounts.issueTokens(TestServer.get().accounts.newUser("A", "B", "C", "a@b.fr", "655667788", "+33", 1));
        String oldAuthorization = "Bearer " + old.get("access_token").getAsString();
        // The refresh request carries the old access token in the header and the old refresh token
        // in the form.
        Response refreshed = post("oauth/token", oldAuthorization, "grant_type", "refreshtoken", "client_id", "6",
                "refresh_token", old.get("refresh_token").getAsString());
        JsonObject tokens = JsonParser.parseString(refreshed.body().string()).getAsJsonObject();

        // After the refresh, the old access token is refused and the new one is accepted.
        assertEquals(401, post("webservices/viewProfile", oldAuthorization, "lc", "fr").code());
        assertEquals(200, post("webservices/viewProfile", "Bearer " + tokens.get("access_token").getAsString(), "lc", "fr").code());
        // The old refresh token cannot be used again, while the new one still works with no
        // header.
        assertEquals(401, post("oauth/token", null, "refresh_token", old.get("refresh_token").getAsString()).code());
        assertEquals(200, post("oauth/token", null, "refresh_token", tokens.get("refresh_token").getAsString()).code());
    }

    /** Picks the country in Tel1's popup, types the number and continues to the code screen. */
    private Tel2Activity enterNumber(Tel1Activity tel1, String country, String number) {
        // textView2 opens the country popup.
        tel1.findViewById(R.id.textView2).performClick();
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rvCountryCode);
        String[] countries = app.getResources().getStringArray(R.array.countryCodes);
        int position = 0;
        // Takes the first entry that starts with the country name; the name must be in the array,
        // or the loop runs past its end.
        while (!countries[position].startsWith(country)) {
            position++;
        }
        // Scrolling, then measuring and laying the list out at a fixed size, makes it bind a
        // holder for that position; unbound positions give a null holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // Tapping the row's code view picks the country before the number is typed.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvCountryCode).performClick();
        ((EditText) tel1.findViewById(R.id.editText)).setText(number);
        // Continuing sends the verification code and starts Tel2.
        tel1.findViewById(R.id.buttonContinue).performClick();
        return next(Tel2Activity.class);
    }

    private static void typeCode(Tel2Activity tel2, String code) {
        // The code needs at least six characters; each box gets one.
        int[] boxes = {R.id.textViewOtp1, R.id.textViewOtp2, R.id.textViewOtp3, R.id.textViewOtp4, R.id.textViewOtp5, R.id.textViewOtp6};
        for (int i = 0; i < 6; i++) {
            ((EditText) tel2.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    /** The uid the Firebase stand-in gives a phone number once its code is typed. */
    private static String uidOf(String phoneNumber) {
        // A one-slot array lets the callback hand the verification id back to this method.
        String[] verificationId = new String[1];
        // The callbacks other than onCodeSent do nothing; the id is all that is needed here.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, null,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                    }

                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        verificationId[0] = id;
                    }
                });
        // Running the main looper delivers onCodeSent before the id is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // getResult is read at once, so the sign-in task must already be complete; otherwise
        // Task.getResult throws.
        return FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(verificationId[0],
                PhoneAuthProvider.lastSentCode())).getResult().getUser().getUid();
    }

    /** A multipart post to the server stand-in, as the app sends them. */
    private static Response post(String path, String authorization, String... parts) throws IOException {
        // Form parts come in name and value pairs: ("lc", "fr") adds one part named lc; an odd
        // count of parts throws.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < parts.length; i += 2) {
            body.addFormDataPart(parts[i], parts[i + 1]);
        }
        // The path is joined to the server address, such as webservices/register.
        Request.Builder request = new Request.Builder().url(TestServer.get().url() + path).post(body.build());
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        // A new client per call, run synchronously on the test thread.
        return new OkHttpClient().newCall(request.build()).execute();
    }

    /** Waits for the screen the app starts next and opens it as Android would. */
    private <T extends Activity> T next(Class<T> type) {
        // The start can come from a network reply on another thread, so the looper is run until an
        // intent is there.
        TestServer.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // A screen other than the expected one fails here with both class names shown.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

