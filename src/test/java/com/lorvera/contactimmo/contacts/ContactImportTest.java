/*
 * Robolectric tests that drive the app's contact import, reminder, spouse and web-form screens
 * against the in-process TestServer, with PhoneContactsProvider standing in for the phone's
 * address book. Each test is signed in, subscribed and given a fresh address book by signIn. It
 * then seeds contacts on the phone or the server, builds a screen, taps its views and polls with
 * TestServer.waitFor until the expected rows or server state appear. Screens opened by another
 * screen are built from the intent that nextStarted takes off the caller's queue, and picker
 * results are handed back with receiveResult. Leads reach the public form over plain HTTP through
 * postLead.
 */
package com.lorvera.contactimmo.contacts;

import static com.lorvera.contactimmo.TestServer.shows;
import static com.lorvera.contactimmo.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvera.contactimmo.AppTestRunner;
import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.TestServer;
import com.lorvera.contactimmo.home.ContactDetailsActivity;
import com.lorvera.contactimmo.home.ContactsReminderActivity;
import com.lorvera.contactimmo.home.ImportFromActivity;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.home.PaymentActivity;
import com.lorvera.contactimmo.home.SettingsActivity;
import com.lorvera.contactimmo.home.SpouseContactActivity;
import com.lorvera.contactimmo.intro.AllowContactsActivity;
import com.lorvera.contactimmo.intro.ChooseContacts1Activity;
import com.lorvera.contactimmo.intro.SelectContactsActivity;
import com.lorvera.contactimmo.storage.SessionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Phone import, reminder targets, spouse, web form and its leads. */
@RunWith(AppTestRunner.class)
public class ContactImportTest {

    /** A screen on which the lists of three contacts show whole. */
    private static final String PHONE_SCREEN = "w411dp-h891dp";

    /**
     * Rebuilt for every test by signIn.
     */
    private Application app;
    /**
     * The server's own record of the signed-in user: tests set its properties directly
     * (activateForm) and see the server's changes in it (the wait on activate_import_button).
     */
    private JsonObject user;

    @BeforeClass
    public static void startServer() {
        // Called only so that the shared server exists before the first test.
        TestServer.get();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        user = TestServer.signIn(app);
        TestServer.subscribe(app);
        // Grants both contacts permissions; refusedPermissionShowsTheRationaleAndStays denies
        // READ_CONTACTS again after this.
        PhoneContactsProvider.install(app);
    }

    @Test
    @Config(qualifiers = PHONE_SCREEN)
    public void importChosenPhoneContacts() throws Exception {
        // The ids of the two contacts to be chosen; each imported record must carry its phone id
        // as unique_id.
        long helene = PhoneContactsProvider.addContact("Hélène", "Martin", "0611111111", "helene@mail.fr", null);
        PhoneContactsProvider.addContact("Paul", "Durand", "0622222222", "paul@mail.fr", null);
        long luc = PhoneContactsProvider.addContact("Luc", "Petit", "0633333333", "luc@mail.fr", null);
        AllowContactsActivity allow = Robolectric.buildActivity(AllowContactsActivity.class).setup().get();
        allow.findViewById(R.id.buttonNext).performClick();
        // The Next tap must have started the chooser; its intent builds it.
        ChooseContacts1Activity choose = Robolectric.buildActivity(ChooseContacts1Activity.class, nextStarted(allow, ChooseContacts1Activity.class)).setup().get();
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        // PHONE_SCREEN is tall enough for all three rows to be laid out, which rows needs since it
        // counts children.
        TestServer.waitFor(() -> rows(list) == 3);

        // Selects Hélène by tapping her row and Luc by his checkbox; Paul, in row 1, stays
        // unselected.
        row(list, 0).findViewById(R.id.clMainUserContacts).performClick();
        row(list, 2).findViewById(R.id.checkBox).performClick();
        assertEquals("2 contacts sélectionnés", text(choose, R.id.textViewCount));
        choose.findViewById(R.id.buttonImport).performClick();
        TestServer.waitFor(choose::isFinishing);

        // Only the two chosen contacts reach the server, each with the number and phone id it has
        // on the phone.
        assertEquals("Hélène Martin 0611111111 " + helene + ", Luc Petit 0633333333 " + luc, names(TestServer.get().contacts.of(user), true));
        // Finishing the import goes on to the home screen.
        nextStarted(choose, MainActivity.class);
    }

    @Test
    public void refusedPermissionShowsTheRationaleAndStays() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        AllowContactsActivity allow = Robolectric.buildActivity(AllowContactsActivity.class).setup().get();
        // The first tap asks for the permission.
        allow.findViewById(R.id.buttonNext).performClick();
        // Consumes anything the first tap started, so that the null check below judges the second
        // tap alone.
        shadowOf(allow).getNextStartedActivity();
        String[] asked = shadowOf(allow).getLastRequestedPermission().requestedPermissions;
        // Feeds the refusal back as Android would, for request code 1.
        allow.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // Android answers true once the user has refused.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        // The second tap, after a refusal, must explain instead of moving on.
        allow.findViewById(R.id.buttonNext).performClick();

        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        assertTrue(shows(rationale.getWindow().getDecorView(), app.getString(R.string.rean_contact_message)));
        // No screen was started and the user stays on this one.
        assertNull(shadowOf(allow).getNextStartedActivity());
        assertFalse(allow.isFinishing());
    }

    /** Settings re-runs the import: contacts already in the app are not offered again; "Tout" imports the rest. */
    @Test
    @Config(qualifiers = PHONE_SCREEN)
    public void settingsReRunsTheImport() throws Exception {
        long paul = PhoneContactsProvider.addContact("Paul", "Durand", "0622222222", "paul@mail.fr", null);
        Map<String, String> parts = new HashMap<>();
        parts.put("first_name", "Paul");
        // Paul is already on the server, linked to his phone id, so the chooser lists only Zoé and
        // Marc.
        TestServer.get().contacts.add(user, parts).addProperty("unique_id", "" + paul);
        PhoneContactsProvider.addContact("Zoé", "Roux", "0644444444", "zoe@mail.fr", null);
        // Marc has no e-mail and is imported all the same.
        PhoneContactsProvider.addContact("Marc", "Blanc", "0655555555", "", null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // This settings entry opens the chooser, as nextStarted asserts.
        settings.findViewById(R.id.relativeLayout14).performClick();
        ChooseContacts1Activity choose = Robolectric.buildActivity(ChooseContacts1Activity.class, nextStarted(settings, ChooseContacts1Activity.class)).setup().get();
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> rows(list) == 2);

        // Selects every listed row: 2, Paul not being offered.
        choose.findViewById(R.id.checkBoxAll).performClick();
        assertEquals("2 contacts sélectionnés", text(choose, R.id.textViewCount));
        choose.findViewById(R.id.buttonImport).performClick();
        TestServer.waitFor(choose::isFinishing);
        // Paul's record has only a first name, so names trims it to "Paul"; the two imported
        // contacts follow him.
        assertEquals("Paul, Zoé Roux, Marc Blanc", names(TestServer.get().contacts.of(user), false));
    }

    @Test
    @Config(qualifiers = PHONE_SCREEN)
    public void reminderTargetsArePickedFromTheContacts() {
        JsonObject anne = addContact("Anne", "Morel");
        JsonObject bruno = addContact("Bruno", "Lefèvre");
        addContact("Carla", "Roy");
        ContactsReminderActivity reminder = Robolectric.buildActivity(ContactsReminderActivity.class,
                new Intent(app, ContactsReminderActivity.class).putExtra("UPDATECONTACTIDS", id(anne))).setup().get();
        // Opens the picker; its intent is kept to send the result back.
        reminder.findViewById(R.id.shadowView8).performClick();
        Intent pick = shadowOf(reminder).getNextStartedActivity();
        SelectContactsActivity select = Robolectric.buildActivity(SelectContactsActivity.class, pick).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> rows(list) == 3);
        assertEquals("1 contact sélectionné", text(select, R.id.textViewCount));

        ((TextView) select.findViewById(R.id.editText)).setText("lefevre");
        TestServer.waitFor(() -> rows(list) == 1);
        row(list, 0).findViewById(R.id.clMainUserContacts).performClick();
        select.findViewById(R.id.buttonImport).performClick();
        // The picker returns the ids of all selected contacts, joined with a comma: the
        // preselected Anne, then Bruno.
        assertEquals(id(anne) + "," + id(bruno), shadowOf(select).getResultIntent().getStringExtra("contact_ids_data"));

        // Hands the picker's result to the reminder screen as Android would when the picker
        // finishes.
        shadowOf(reminder).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("2 contacts sélect.", text(reminder, R.id.contactselectCount));
    }

    @Test
    public void linkAndUnlinkSpouse() {
        JsonObject jean = addContact("Jean", "Dupont");
        addContact("Hélène", "Martin");
        addContact("Paul", "Durand");
        SpouseContactActivity spouses = Robolectric.buildActivity(SpouseContactActivity.class,
                new Intent(app, SpouseContactActivity.class).putExtra("CONTACTID", id(jean))).setup().get();
        RecyclerView list = spouses.findViewById(R.id.recyclerView);
        // Jean is not offered as his own spouse: two rows of three contacts.
        TestServer.waitFor(() -> rows(list) == 2);

        ((TextView) spouses.findViewById(R.id.editText)).setText("helene");
        TestServer.waitFor(() -> rows(list) == 1);
        // Tapping a row saves the spouse and closes the picker.
        row(list, 0).findViewById(R.id.mainlayoutid).performClick();
        TestServer.waitFor(spouses::isFinishing);
        // Jean's record holds the link; the same object is checked again after the unlink.
        JsonObject conjoint = jean.getAsJsonObject("conjoint");
        assertEquals("Hélène|Martin", ContactFormTest.fields(conjoint, "spouse_contact_first_name", "spouse_contact_last_name"));

        // Not made visible: laid out, the details screen keeps relaying itself out and the main looper never idles.
        ContactDetailsActivity details = Robolectric.buildActivity(ContactDetailsActivity.class,
                new Intent(app, ContactDetailsActivity.class).putExtra("id", id(jean))).create().start().postCreate(null).resume().get();
        // Opens the spouse picker from the details screen; the result the picker produced above is
        // replayed to it.
        details.findViewById(R.id.textadd_fromList).performClick();
        Intent pick = shadowOf(details).getNextStartedActivity();
        shadowOf(details).receiveResult(pick, shadowOf(spouses).getResultCode(), shadowOf(spouses).getResultIntent());
        // The details screen shows the spouse's last name first.
        assertEquals("Martin Hélène", text(details, R.id.text_user_name).trim());

        // Unlinking asks for confirmation; the positive button goes on with it.
        details.findViewById(R.id.img_minus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server clears the spouse id to an empty string, and the spouse block is then hidden.
        TestServer.waitFor(() -> conjoint.get("spouse_contact_id").getAsString().isEmpty());
        assertEquals(View.GONE, details.findViewById(R.id.rltv_spouse).getVisibility());
    }

    /** A phone contact imported without a name is listed by the spouse picker and the home list. */
    @Test
    public void namelessContactIsListed() {
        JsonObject jean = addContact("Jean", "Dupont");
        addContact("", "");
        SpouseContactActivity spouses = Robolectric.buildActivity(SpouseContactActivity.class,
                new Intent(app, SpouseContactActivity.class).putExtra("CONTACTID", id(jean))).setup().get();
        RecyclerView list = spouses.findViewById(R.id.recyclerView);
        // Jean is left out, so the single row is the nameless contact, shown with an empty name.
        TestServer.waitFor(() -> rows(list) == 1);
        assertEquals("", ((TextView) row(list, 0).findViewById(R.id.textView1)).getText().toString());

        RecyclerView contacts = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recyclerView);
        // The home list shows both contacts.
        TestServer.waitFor(() -> rows(contacts) == 2);
    }

    /** The spouse picked was deleted meanwhile (e.g. on another device): the refusal is shown and the screen stays. */
    @Test
    public void refusedSpouseSaveShowsError() throws IOException {
        JsonObject jean = addContact("Jean", "Dupont");
        JsonObject helene = addContact("Hélène", "Martin");
        SpouseContactActivity spouses = Robolectric.buildActivity(SpouseContactActivity.class,
                new Intent(app, SpouseContactActivity.class).putExtra("CONTACTID", id(jean))).setup().get();
        RecyclerView list = spouses.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> rows(list) == 1);
        // Deletes Hélène on the server with the user's token after the list has loaded, so her row
        // is still shown.
        new OkHttpClient().newCall(new Request.Builder().url(TestServer.get().url() + "webservices/deleteContact")
                .header("Authorization", "Bearer " + SessionManager.getTokenDetail(app).getAccess_token())
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("contact_id", id(helene)).build())
                .build()).execute().close();

        row(list, 0).findViewById(R.id.mainlayoutid).performClick();
        // The save is refused: the error is shown and the picker stays open.
        TestServer.waitFor(() -> shows(spouses, app.getString(R.string.msg_something_went_wrong)));
        assertFalse(spouses.isFinishing());
    }

    @Test
    public void manageTheWebForm() throws Exception {
        String link = user.get("reset_link").getAsString();
        ImportFromActivity form = openWebForm();
        // The screen shows the user's current form link.
        assertEquals(link, text(form, R.id.ProspectsAmsdr));
        // While the form is off, the server refuses posted leads with 403.
        assertEquals(403, postLead(link, "Léa", "Garnier", "Buyer", "Nord"));

        form.findViewById(R.id.switchProspectsActiver).performClick();
        // The switch turns the form on in the server's record of the user.
        TestServer.waitFor(() -> user.get("activate_import_button").getAsBoolean());
        assertEquals(200, postLead(link, "Léa", "Garnier", "Buyer", "Nord"));

        // Resetting asks for confirmation and then gives the user a new link.
        form.findViewById(R.id.buttonReset).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> !text(form, R.id.ProspectsAmsdr).equals(link));
        assertEquals(user.get("reset_link").getAsString(), text(form, R.id.ProspectsAmsdr));
        // The old link is dead (404) and the new one takes leads.
        assertEquals(404, postLead(link, "Max", "Faure", "Seller", ""));
        assertEquals(200, postLead(text(form, R.id.ProspectsAmsdr), "Max", "Faure", "Seller", ""));

        // A screen opened afresh lists the two accepted leads, the refused post not counting;
        // names show last name first.
        RecyclerView leads = openWebForm().findViewById(R.id.recyclrContact);
        TestServer.waitFor(() -> rows(leads) == 2);
        assertEquals("Garnier Léa", ((TextView) row(leads, 0).findViewById(R.id.tvFirstName)).getText().toString());
    }

    /** A lead added to the contacts leaves the leads list and is a contact of the user (phone contact included). */
    @Test
    public void addLeadsToContacts() throws Exception {
        RecyclerView leads = twoLeads().findViewById(R.id.recyclrContact);

        // Adding Léa removes her from the leads; Max then moves up to row 0.
        leadMenu(leads, 0, R.id.menu_add_to_contact);
        TestServer.waitFor(() -> rows(leads) == 1);
        leadMenu(leads, 0, R.id.menu_add_n_favourite);
        // With no lead left the list is hidden.
        TestServer.waitFor(() -> leads.getVisibility() == View.GONE);

        List<JsonObject> contacts = TestServer.get().contacts.of(user);
        assertEquals("Léa|Garnier|false", ContactFormTest.fields(contacts.get(0), "first_name", "last_name", "is_favorite"));
        assertEquals("Max|Faure|true", ContactFormTest.fields(contacts.get(1), "first_name", "last_name", "is_favorite"));
        // unique_id is filled only once the lead has been written to the phone, so it is waited
        // for.
        TestServer.waitFor(() -> !contacts.get(0).get("unique_id").getAsString().isEmpty());
        // On the phone the lead's type is worded in French and followed by the company in
        // parentheses.
        assertEquals("Léa Garnier|" + contacts.get(0).get("phone").getAsString() + "|léa@mail.fr|Acquéreur (Nord)",
                ContactFormTest.phoneContact(contacts.get(0).get("unique_id").getAsString()));
    }

    @Test
    public void previewRemoveAndUnsubscribedAdd() throws Exception {
        ImportFromActivity form = twoLeads();
        RecyclerView leads = form.findViewById(R.id.recyclrContact);

        leadMenu(leads, 0, R.id.menu_preview);
        // Preview opens a screen marked by its Page extra.
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals("Preview", preview.getStringExtra("Page"));

        // A subscription end time of 0 makes the user unsubscribed, so adding sends him to payment
        // first.
        SessionManager.setSubscriptionEndTime(app, 0);
        leadMenu(leads, 1, R.id.menu_add_n_favourite);
        Intent payment = shadowOf(form).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // the user subscribes there: the lead he chose goes on to his contacts
        shadowOf(form).receiveResult(payment, Activity.RESULT_OK, new Intent().putExtra("result", "Subscripbed"));
        TestServer.waitFor(() -> rows(leads) == 1);
        JsonObject max = TestServer.get().contacts.of(user).get(0);
        assertEquals("Max|Faure|true", ContactFormTest.fields(max, "first_name", "last_name", "is_favorite"));
        TestServer.waitFor(() -> !max.get("unique_id").getAsString().isEmpty());

        // Removing asks for confirmation; Léa leaves the list and is not added to the contacts.
        leadMenu(leads, 0, R.id.menu_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> leads.getVisibility() == View.GONE);
        assertEquals(1, TestServer.get().contacts.of(user).size());
    }

    // --- helpers

    private ImportFromActivity openWebForm() {
        // Opened as settings opens it, marked by the FromPage extra.
        return Robolectric.buildActivity(ImportFromActivity.class, new Intent(app, ImportFromActivity.class).putExtra("FromPage", "Setting")).setup().get();
    }

    /** The web-form screen listing the two leads Léa Garnier (buyer, Nord) and Max Faure (seller) sent. */
    private ImportFromActivity twoLeads() throws IOException {
        // Without this the server refuses both posts with 403, and their codes are not checked
        // here.
        activateForm();
        postLead(user.get("reset_link").getAsString(), "Léa", "Garnier", "Buyer", "Nord");
        postLead(user.get("reset_link").getAsString(), "Max", "Faure", "Seller", "");
        ImportFromActivity form = openWebForm();
        TestServer.waitFor(() -> rows(form.findViewById(R.id.recyclrContact)) == 2);
        return form;
    }

    private void activateForm() {
        // Turns the form on in the server's record directly, without the switch.
        user.addProperty("activate_import_button", true);
    }

    /** Opens the "…" menu of a lead and taps the item. */
    private static void leadMenu(RecyclerView leads, int position, int item) {
        row(leads, position).findViewById(R.id.imgMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        // Runs the work the item posted before the caller starts polling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a visitor sends through the public form; returns the HTTP status. */
    private static int postLead(String link, String firstName, String lastName, String type, String company) throws IOException {
        // Each name gets its own number, the same on every run; the remainder keeps at most eight
        // digits after "06" and is not zero-padded. Its magnitude stays below 100000000, so
        // Math.abs cannot overflow.
        String phone = "06" + Math.abs((firstName + lastName).hashCode() % 100000000);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("first_name", firstName).addFormDataPart("last_name", lastName)
                .addFormDataPart("phone", phone).addFormDataPart("email", firstName.toLowerCase() + "@mail.fr")
                .addFormDataPart("type", type).addFormDataPart("company_name", company).build();
        // The response is closed on leaving; only its status is returned.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(link).post(body).build()).execute()) {
            return response.code();
        }
    }

    private JsonObject addContact(String firstName, String lastName) {
        Map<String, String> parts = new HashMap<>();
        parts.put("first_name", firstName);
        parts.put("last_name", lastName);
        // Returns the server's stored record, which the server keeps updating.
        return TestServer.get().contacts.add(user, parts);
    }

    private static String id(JsonObject contact) {
        return contact.get("id").getAsString();
    }

    /**
     * Joins the contacts with ", ", each as its trimmed first and last name, optionally followed
     * by its phone number and phone id.
     */
    private static String names(List<JsonObject> contacts, boolean withPhoneAndLocalId) {
        StringBuilder text = new StringBuilder();
        for (JsonObject contact : contacts) {
            text.append(text.length() > 0 ? ", " : "").append((contact.get("first_name").getAsString() + " " + contact.get("last_name").getAsString()).trim());
            if (withPhoneAndLocalId) {
                text.append(" ").append(contact.get("phone").getAsString()).append(" ").append(contact.get("unique_id").getAsString());
            }
        }
        return text.toString();
    }

    private static Intent nextStarted(Activity from, Class<?> screen) {
        // Takes the intent off the queue, so a second call sees only later starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static int rows(RecyclerView list) {
        // Idles the main looper first so that posted adapter updates and loads have run.
        shadowOf(Looper.getMainLooper()).idle();
        // A hidden list counts as empty; otherwise only the rows laid out as children are counted.
        return list.getVisibility() == View.VISIBLE ? list.getChildCount() : 0;
    }

    private static View row(RecyclerView list, int position) {
        // Yields only rows that are laid out, which the tests ensure by waiting on rows first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
