/*
 * Tests the contact form screens against the shared server and the phone's contacts. Before each
 * test a user is signed in, a subscription end time is saved and PhoneContactsProvider is
 * installed; the phone-contact reads below go through the content resolver. Tests fill fields with
 * fill and type, pick an address through pickPlace, which runs the Places screen with a geocoder
 * result, and save through the action_edit menu item. Results are read from the server's contacts
 * for the user, joined with fields, and from the phone contact via phoneContact. The edit paths
 * start AddContactActivity from an intent, as the details screen does, and hand results back with
 * receiveResult.
 */
package com.lorvera.contactimmo.contacts;

import static com.lorvera.contactimmo.TestServer.shows;
import static com.lorvera.contactimmo.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.lorvera.contactimmo.AppTestRunner;
import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.TestServer;
import com.lorvera.contactimmo.home.AddContactActivity;
import com.lorvera.contactimmo.home.ContactDetailsActivity;
import com.lorvera.contactimmo.home.EditContactActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Create, edit and the legacy edit screen, with the form's rules. */
@RunWith(AppTestRunner.class)
public class ContactFormTest {

    /**
     * Set in the setup before each test and used for strings, shadows and intents.
     */
    private Application app;
    /**
     * The account signed in before each test; its contacts on the server are read after saves.
     */
    private JsonObject user;

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        user = TestServer.signIn(app);
        // A saved subscription end time lets the add screen work as for a subscribed user.
        TestServer.subscribe(app);
        PhoneContactsProvider.install(app);
    }

    @Test
    public void createContact() {
        AddContactActivity screen = newContactScreen();
        screen.findViewById(R.id.country_code_picker_search).performClick();
        // Picks the first item of the dialog the picker opened and confirms it.
        chooseItem(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        fill(screen, "Jean", "Dupont", "jean@acme.fr", "0611223344");
        type(screen, R.id.et_company_name, "Acme");
        // The Places screen returns the address, and the geocoder gives it latitude 48.8686,
        // checked as user_latitude below.
        pickPlace(screen, R.id.textViewAddress, "12 rue de la Paix, Paris", 48.8686);

        // The action_edit menu item saves the form; the screen finishes once the server replies.
        shadowOf(screen).clickMenuItem(R.id.action_edit);
        TestServer.waitFor(screen::isFinishing);

        JsonObject contact = TestServer.get().contacts.of(user).get(0);
        // Prospect is never typed here, so it is the status the save sends by default.
        assertEquals("Seller|Prospect|Jean|Dupont|Acme|jean@acme.fr|0611223344|12 rue de la Paix, Paris|48.8686",
                fields(contact, "type", "contact_status", "first_name", "last_name", "company_name", "email", "phone", "address", "user_latitude"));
        // The phone contact is written with the company and the type's French word as its
        // organisation.
        assertEquals("Jean Dupont|0611223344|jean@acme.fr|Vendeur (Acme)", phoneContact(contact.get("unique_id").getAsString()));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContactDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen opens with the server's contact id.
        assertEquals(contact.get("id").getAsString(), details.getStringExtra("id"));
    }

    @Test
    public void requiredFieldsAndEmailCheckRefuseTheSave() {
        int sent = TestServer.get().received("webservices/add_contact").size();
        AddContactActivity screen = newContactScreen();
        // Each row holds first name, last name, email, phone and the alert expected for that form.
        String[][] cases = {
                {"", "Dupont", "", "0611223344", app.getString(R.string.alert_text_empty_first_name_contact)},
                {"Jean", "", "", "0611223344", app.getString(R.string.alert_text_empty_last_name_contact)},
                {"Jean", "Dupont", "", "", app.getString(R.string.text_error_empty_phone_number_contact)},
                {"Jean", "Dupont", "jean@acme", "0611223344", app.getString(R.string.alert_text_invalid_email)}};
        // The same screen is refilled for every case, so each alert comes from its own row.
        for (String[] form : cases) {
            fill(screen, form[0], form[1], form[2], form[3]);
            shadowOf(screen).clickMenuItem(R.id.action_edit);
            assertTrue(form[4], shows(screen.getWindow().getDecorView(), form[4]));
        }
        // No case sent an add_contact request.
        assertEquals(sent, TestServer.get().received("webservices/add_contact").size());
    }

    /**
     * The photo tap opens the chooser (200), whose pick starts uCrop; the test writes the cropped
     * picture where uCrop would and hands the screen uCrop's answer.
     */
    @Test
    public void croppedPhotoIsUploaded() throws Exception {
        AddContactActivity screen = newContactScreen();
        screen.findViewById(R.id.profileImage).performClick();
        // 200 is the request code of the photo chooser.
        assertEquals(200, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        // A file in the cache dir with the time in its name, where the screen will find the
        // cropped picture.
        File cropped = new File(screen.getCacheDir(), "profile" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen gets uCrop's answer directly, with the output URI extra pointing at the file.
        screen.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        // The email is left empty, and the save still goes through.
        fill(screen, "Anne", "Morel", "", "0699887766");

        shadowOf(screen).clickMenuItem(R.id.action_edit);
        TestServer.waitFor(screen::isFinishing);

        // The server stores the uploaded photo and gives back an address that serves its bytes.
        String image = TestServer.get().contacts.of(user).get(0).get("image").getAsString();
        try (InputStream served = new URL(image).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
    }

    @Test
    public void editContact() throws Exception {
        // A phone contact exists first, so the edit can update it through its local id.
        long localId = PhoneContactsProvider.addContact("Jean", "Dupont", "0611223344", "jean@acme.fr", "Vendeur (Acme)");
        Map<String, String> parts = new HashMap<>();
        parts.put("first_name", "Jean");
        parts.put("last_name", "Dupont");
        parts.put("company_name", "Acme");
        parts.put("email", "jean@acme.fr");
        parts.put("phone", "0611223344");
        parts.put("type", "Seller");
        parts.put("user_latitude", "48.85");
        parts.put("user_longitude", "2.35");
        // The server contact gets the same fields, with a place in user_latitude and
        // user_longitude.
        JsonObject contact = TestServer.get().contacts.add(user, parts);
        // unique_id ties the server contact to the phone contact added above.
        contact.addProperty("unique_id", "" + localId);
        // Not made visible: laid out, the details screen keeps relaying itself out.
        ContactDetailsActivity details = Robolectric.buildActivity(ContactDetailsActivity.class,
                new Intent(app, ContactDetailsActivity.class).putExtra("id", contact.get("id").getAsString())).create().start().postCreate(null).resume().get();
        // The details screen loads the contact from the server before its edit button is used.
        TestServer.waitFor(() -> text(details, R.id.textView4).contains("Dupont"));
        details.findViewById(R.id.img_edit).performClick();
        // The details screen starts the edit for a result, and its intent builds the form.
        Intent edit = shadowOf(details).getNextStartedActivityForResult().intent;
        AddContactActivity screen = Robolectric.buildActivity(AddContactActivity.class, edit).setup().get();
        type(screen, R.id.et_last_name, "Durand");
        type(screen, R.id.et_email_add, "jean.durand@acme.fr");

        shadowOf(screen).clickMenuItem(R.id.action_edit);
        TestServer.waitFor(screen::isFinishing);
        // A successful edit finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Durand|jean.durand@acme.fr|Seller", fields(contact, "last_name", "email", "type"));
        // the address was not picked again: the contact keeps its place
        assertEquals("48.85|2.35", fields(contact, "user_latitude", "user_longitude"));
        // The phone contact is updated as well, possibly after the screen has finished.
        TestServer.waitFor(() -> phoneContact("" + localId).equals("Jean Durand|0611223344|jean.durand@acme.fr|Vendeur (Acme)"));
        // Handing the result to the details screen makes it reload and show the new name.
        shadowOf(details).receiveResult(edit, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        TestServer.waitFor(() -> text(details, R.id.textView4).equals("Jean Durand"));
    }

    /** A teammate may edit the owner's contact and keep its id on his phone; anyone else is refused. */
    @Test
    public void onlyTeammatesEditAnotherUsersContact() {
        JsonObject owner = TestServer.get().accounts.newUser("Marc", "Roy", "Agence Roy", "marc@roy.fr", "611111111", "+33", 2);
        Map<String, String> parts = new HashMap<>();
        parts.put("first_name", "Jean");
        parts.put("last_name", "Dupont");
        parts.put("phone", "0611223344");
        JsonObject contact = TestServer.get().contacts.add(owner, parts);
        // The owner's team is 77; the signed-in user has team 0 first and team 77 second.
        for (int team : new int[]{0, 77}) {
            owner.getAsJsonObject("team").addProperty("team_id", 77);
            user.getAsJsonObject("team").addProperty("team_id", team);
            // The intent carries the owner's ids, as when editing another user's contact.
            Intent edit = new Intent(app, AddContactActivity.class).putExtra("From", "AddContactActivity")
                    .putExtra("id", contact.get("id").getAsString()).putExtra("user_id", owner.get("id").getAsString())
                    .putExtra("image", "").putExtra("unique_id", "").putExtra("other_userid", owner.get("id").getAsString())
                    .putExtra("type", "NotAdded").putExtra("name", "Jean").putExtra("last_name", "Dupont")
                    .putExtra("email", "").putExtra("phone", "0611223344").putExtra("localUri", "");
            AddContactActivity screen = Robolectric.buildActivity(AddContactActivity.class, edit).setup().get();
            type(screen, R.id.et_last_name, "Dupont-" + team);
            int sent = TestServer.get().received("webservices/edit_contact").size();
            shadowOf(screen).clickMenuItem(R.id.action_edit);
            // The test waits for the request to reach the server, whether it is accepted or
            // refused.
            TestServer.waitFor(() -> TestServer.get().received("webservices/edit_contact").size() > sent);
            // With team 0 the edit is refused and the name stays Dupont; with team 77 it becomes
            // Dupont-77.
            assertEquals(team == 0 ? "Dupont" : "Dupont-77", contact.get("last_name").getAsString());
        }
        TestServer.waitFor(() -> contact.has("member_unique_ids"));
        // The accepted teammate's id is a key in member_unique_ids.
        assertTrue(contact.getAsJsonObject("member_unique_ids").has(user.get("id").getAsString()));
    }

    @Test
    public void legacyEditScreen() {
        EditContactActivity screen = Robolectric.buildActivity(EditContactActivity.class, new Intent(app, EditContactActivity.class)).setup().get();
        // The menu icon opens a popup list of profile types.
        screen.findViewById(R.id.imageViewMenu).performClick();
        ListView popup = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Position 1 of that list sets the type text to ACQUÉREUR.
        popup.performItemClick(null, 1, 0);
        assertEquals("ACQUÉREUR", text(screen, R.id.ProfileType));

        screen.findViewById(R.id.textInputLayoutCCP).performClick();
        // Idling commits the fragment transaction that shows the COUNTRY_PICKER dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER")).getDialog();
        ListView countries = picker.getListView();
        // Every entry ending in (+32) is clicked; there is no break.
        for (int i = 0; i < countries.getCount(); i++) {
            if (countries.getItemAtPosition(i).toString().endsWith("(+32)")) {
                countries.performItemClick(null, i, i);
            }
        }
        assertEquals("+32", text(screen, R.id.textCountryCode));

        pickPlace(screen, R.id.textViewAddress, "3 place du Marché, Lille", 0);
        // The field then shows "3 place du Marché" twice, with the place name before the full
        // address.
        assertEquals("3 place du Marché 3 place du Marché, Lille", text(screen, R.id.textViewAddress));

        // Saving on the legacy screen finishes it.
        shadowOf(screen).clickMenuItem(R.id.action_edit);
        assertTrue(screen.isFinishing());
        // the screen turns with the picker open: the picker the system brings back only closes on a tap
        ActivityController<EditContactActivity> turning = Robolectric.buildActivity(EditContactActivity.class, new Intent(app, EditContactActivity.class)).setup();
        turning.get().findViewById(R.id.textInputLayoutCCP).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // recreate rebuilds the activity; the fragment manager brings the picker back with it.
        EditContactActivity again = turning.recreate().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((AlertDialog) ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER")).getDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER"));
        // The home button finishes the screen.
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertTrue(again.isFinishing());
    }

    // --- helpers

    private AddContactActivity newContactScreen() {
        // The add button of the home screen (subscribed user).
        return Robolectric.buildActivity(AddContactActivity.class, new Intent(app, AddContactActivity.class)).setup().get();
    }

    private static void fill(Activity screen, String firstName, String lastName, String email, String phone) {
        // Fields are typed in the same order for every caller: first name, last name, email,
        // phone.
        type(screen, R.id.et_first_name, firstName);
        type(screen, R.id.et_last_name, lastName);
        type(screen, R.id.et_email_add, email);
        type(screen, R.id.phoneNumner, phone);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Joins each key's value with "|": keys a and b holding x and y give "x|y"; every key must be
     * present, or json.get returns null and getAsString throws.
     */
    static String fields(JsonObject json, String... keys) {
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(text.length() > 0 ? "|" : "").append(json.get(key).getAsString());
        }
        return text.toString();
    }

    private static void chooseItem(int position) {
        // Clicks an item of the latest dialog's list at that position.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /**
     * Taps the address field, types the address in the Places screen and returns the place; the
     * Geocoder knows it in France at that latitude when coordinates are asked for.
     */
    static void pickPlace(Activity screen, int id, String address, double latitude) {
        screen.findViewById(id).performClick();
        // The Places screen is started by the tap; its intent is caught and built by hand.
        Intent places = shadowOf(screen).getNextStartedActivity();
        AutocompleteActivity autocomplete = Robolectric.buildActivity(AutocompleteActivity.class, places).setup().get();
        // The geocoder will return this French address with the given latitude and a fixed
        // longitude.
        Address found = new Address(Locale.FRANCE);
        found.setCountryCode("FR");
        found.setLatitude(latitude);
        found.setLongitude(2.3318);
        shadowOf(autocomplete.getGeocoder()).setFromLocation(Collections.singletonList(found));
        // The content's first child is the form; its child 0 is the address field and child 1 the
        // button that returns the place.
        ViewGroup form = (ViewGroup) ((ViewGroup) autocomplete.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(address);
        form.getChildAt(1).performClick();
        // The screen finishes once the place is chosen.
        TestServer.waitFor(autocomplete::isFinishing);
        // The form gets the Places result as Android would deliver it.
        shadowOf(screen).receiveResult(places, shadowOf(autocomplete).getResultCode(), shadowOf(autocomplete).getResultIntent());
    }

    /** "name|number|email|organisation" of the phone contact with that id. */
    static String phoneContact(String contactId) {
        // Kinds the contact lacks stay empty strings in the result.
        String name = "", number = "", email = "", organisation = "";
        // Data rows of that contact, one row per kind of detail.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
                ContactsContract.Data.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
            // When a kind has several rows, the last one read wins.
            while (cursor.moveToNext()) {
                String mimeType = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE));
                String value = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1));
                if (mimeType.equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
                    name = value;
                } else if (mimeType.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) && !value.isEmpty()) {
                    number = value;
                } else if (mimeType.equals(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)) {
                    email = value;
                } else if (mimeType.equals(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)) {
                    organisation = value;
                }
            }
        }
        return name + "|" + number + "|" + email + "|" + organisation;
    }
}
