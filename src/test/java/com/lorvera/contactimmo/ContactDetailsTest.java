/*
 * Robolectric tests that drive the contact details screen and its sub-screens against the shared
 * TestServer, checking both what the app posts to the webservices endpoints and what the screen
 * shows after it reloads. Each test creates a contact on the server for the signed-in user with
 * contact(), opens the screen as a contacts-list row would with open(), acts on views and dialogs,
 * and then reads the recorded requests through saved() or last(). The Choreographer is paused in
 * signIn, so layout and list rows appear only when frames() or await() move the main looper's
 * clock. Every test therefore calls contact() before open(), and reads views only after a frames()
 * or await() step.
 */
package com.lorvera.contactimmo;

import static com.lorvera.contactimmo.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvera.contactimmo.activity.AddModuleActivity;
import com.lorvera.contactimmo.activity.GalleryListActivity;
import com.lorvera.contactimmo.home.ContactDetailsActivity;
import com.lorvera.contactimmo.home.NewReminderActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ServerStandIn;

/** A contact's details screen, opened from the contacts list, and its sub-screens. */
@RunWith(AppTestRunner.class)
@Config(shadows = ContactDetailsTest.DeviceGeocoder.class)
public class ContactDetailsTest {

    /**
     * The current test's application, set again in signIn because the runner gives each test a
     * fresh one.
     */
    private Application app;
    /**
     * The signed-in user's JSON from TestServer.signIn; contacts are created and looked up under
     * it, and saved() only counts saves for contacts still stored under this user.
     */
    private JsonObject user;

    /**
     * Calls TestServer.get() once for the whole class, before any test's sign-in runs.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void signIn() {
        // The header's offset listener lays the screen out again on every frame: frames run only
        // when the clock moves (frames(), await()), as on a device, not whenever the looper idles.
        ShadowChoreographer.setPaused(true);
        // With a 16 ms frame delay, the 100 ms step in frames() runs about six frames (100 / 16 =
        // 6.25), and each 20 ms step in await() runs at least one.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Taken after the Choreographer is set up, so the sign-in's own work runs under the paused
        // clock.
        app = RuntimeEnvironment.getApplication();
        user = TestServer.signIn(app);
    }

    @Test
    public void viewContact() {
        // added with a status, as the add form sends it
        JsonObject contact = contact("Dupont", "Marc", "Seller", "Client");
        // The JsonObject that contacts.add returns is the one the server keeps and later changes,
        // as photos() and favourite() wait on it, so sections added to it here are part of what
        // getContactInformation returns.
        contact.add("notes", json("{id:901,notes:'Rappeler lundi'}"));
        // The stored amount '250000' is displayed as "250 000", and the ISO date '2024-03-12' as
        // "12 Mar 2024".
        contact.add("estimation", json("{id:902,estimation_amount:'250000',estimation_city:'Lyon',estimation_date:'2024-03-12',"
                + "housing_type_estimation:'Maison',bedroom_estimation:'3'}"));
        contact.add("recherche", json("{id:903,bedroom:2,housing_type:'Maison, Terrain',max_budget:'300000',"
                + "contact_address:[{address:'Lyon',address_lat:'45.76',address_lng:'4.83'}]}"));
        // The stored dob '1980-05-12' is displayed as "12 May 1980", and is_owner 'Yes' as "Oui".
        contact.add("information", json("{id:'904',dob:'1980-05-12',feast_day:'',city:'Villeurbanne',transaction_date:'',"
                + "first_contact_date:'',is_owner:'Yes'}"));
        // The spouse's feast date keeps only the day and month on screen, so '2020-07-26' becomes
        // "26 Jul".
        contact.add("conjoint", json("{id:905,spouse_first_name:'Anne',spouse_last_name:'Dupont',spouse_dob:'',"
                + "spouse_feast_date:'2020-07-26',spouse_phone:''}"));
        // A single gallery picture means only the first photo cell shows its imageView15 icon,
        // while the second stays empty.
        contact.add("contact_gallery_list", json("[{id:906,user_id:1,image_name:'" + TestServer.get().url() + "uploads/1.png'}]"));
        // All eight module ids are marked as added, which is why each of the eight section cards
        // checked at the end is visible.
        modules(contact, 1, 2, 3, 4, 5, 6, 7, 8);

        // A null page opens the editable screen, not the preview.
        ContactDetailsActivity activity = open(contact, null);
        assertEquals("Marc Dupont", text(activity, R.id.textView4));
        // The stored type "Seller" is displayed under its French label.
        assertEquals("Vendeur", text(activity, R.id.textViewDetail1));
        assertEquals("Client", text(activity, R.id.textViewDetail2));
        assertEquals("Rappeler lundi", text(activity, R.id.editTextNote));
        assertEquals("250 000", text(activity, R.id.editTextEstAmount));
        assertEquals("12 Mar 2024", text(activity, R.id.textViewEstDate));
        assertEquals("300 000", text(activity, R.id.editTextRsMaxBud));
        assertEquals("Maison, Terrain", text(activity, R.id.editTextRsHoType));
        // The research city shows up as the first chip in chips_input.
        assertEquals("Lyon", ((TextView) ((ViewGroup) activity.findViewById(R.id.chips_input)).getChildAt(0)).getText().toString());
        assertEquals("12 May 1980", text(activity, R.id.textViewInfDate));
        assertEquals("Oui", text(activity, R.id.editTextInfOwn));
        assertEquals("Anne", text(activity, R.id.editText2));
        assertEquals("26 Jul", text(activity, R.id.editText5));
        // imageView15 is visible only on a cell that holds a picture, so it tells the filled cell
        // apart from the empty one.
        assertEquals(View.VISIBLE, photoCell(activity, 0).findViewById(R.id.imageView15).getVisibility());
        assertEquals(View.GONE, photoCell(activity, 1).findViewById(R.id.imageView15).getVisibility());
        // The reminder list holds the two quick replies that quickReplyFillsPlaceholders later
        // taps.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.reminderlist)).getAdapter().getItemCount());
        // One card for each module id from 1 to 8, all of which were added above.
        for (int id : new int[]{R.id.shadowViewStatus, R.id.shadowViewNotes, R.id.shadowViewPhotos, R.id.shadowViewResearch,
                R.id.shadowViewEstimation, R.id.shadowViewInformation, R.id.shadowViewConjoint, R.id.shadowViewQuickResponse}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    /** A save the server refuses, here for a contact deleted from another phone meanwhile, is reported. */
    @Test
    public void refusedSaveShowsError() throws Exception {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        ContactDetailsActivity activity = open(contact, null);
        // Deletes the contact directly, with the session's access token as a bearer header and a
        // multipart contact_id part, so the app's next save is for a contact the server no longer
        // holds.
        try (okhttp3.Response deleted = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(TestServer.get().url() + "webservices/deleteContact")
                .header("Authorization", "Bearer " + com.lorvera.contactimmo.storage.SessionManager.getTokenDetail(app).getAccess_token())
                .post(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                        .addFormDataPart("contact_id", contact.get("id").getAsString()).build()).build()).execute()) {
            // A 200 reply confirms the contact is gone before the note is edited.
            assertEquals(200, deleted.code());
        }
        ((EditText) activity.findViewById(R.id.editTextNote)).setText("Rappeler mardi");
        // As in notes(), closing the keyboard is what sends the note field's save.
        closeKeyboard(activity);
        // The refused save shows up as the generic error toast.
        await(() -> app.getString(R.string.msg_something_went_wrong).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void notes() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        ContactDetailsActivity activity = open(contact, null);
        ((EditText) activity.findViewById(R.id.editTextNote)).setText("Rappeler mardi");
        closeKeyboard(activity);
        // Waits until the first NOTES save has been received and its contact is still stored.
        ServerStandIn.Request saved = saved("NOTES", 1);
        assertEquals("Rappeler mardi", saved.part("notes"));
        // contact_id is sent as the contact's numeric id written as a string.
        assertEquals(String.valueOf(contact.get("id").getAsInt()), saved.part("contact_id"));
        // Opening the screen again loads the contact from the server, so the note read back is the
        // stored one.
        assertEquals("Rappeler mardi", text(open(contact, null), R.id.editTextNote));
    }

    @Test
    public void estimation() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        // Only module 5 is added for this contact, so the estimation section is among those shown.
        modules(contact, 5);
        // Seeds the recent places list so that the city sheet later offers exactly one row, for
        // Lyon.
        recentPlaces("Lyon");
        ContactDetailsActivity activity = open(contact, null);
        ((EditText) activity.findViewById(R.id.editTextEstAmount)).setText("250000");
        closeKeyboard(activity);
        // Each field change sends its own save, so the expected count goes up by one per step,
        // from 1 to 5.
        saved("ESTIMATION", 1);
        activity.findViewById(R.id.editTextRsHoType2).performClick();
        pick("Maison");
        saved("ESTIMATION", 2);
        activity.findViewById(R.id.editTextRsRoomMin2).performClick();
        pick("3");
        saved("ESTIMATION", 3);
        activity.findViewById(R.id.textViewEstDate).performClick();
        // The month is counted from 0, so 2 is March and the date is sent as "2024-03-12".
        setDate(2024, 2, 12);
        saved("ESTIMATION", 4);
        // The city comes from the recent places sheet
        activity.findViewById(R.id.editTextEstCity).performClick();
        // The sheet's rows exist only after a frame, hence the frames() call before reading its
        // first child.
        RecyclerView places = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetListView);
        frames();
        // Tapping click1 on the first row picks the seeded Lyon place.
        places.getChildAt(0).findViewById(R.id.click1).performClick();
        // The fifth save carries all five values, so every save sends the whole estimation section
        // and not only the field that changed.
        ServerStandIn.Request saved = saved("ESTIMATION", 5);
        assertEquals("250000", saved.part("estimation_amount"));
        assertEquals("Maison", saved.part("housing_type_estimation"));
        assertEquals("3", saved.part("bedroom_estimation"));
        assertEquals("2024-03-12", saved.part("estimation_date"));
        assertEquals("Lyon", saved.part("estimation_city"));

        // A fresh screen shows the values read back from the server.
        activity = open(contact, null);
        assertEquals("250 000", text(activity, R.id.editTextEstAmount));
        assertEquals("Lyon", text(activity, R.id.editTextEstCity));
        assertEquals("12 Mar 2024", text(activity, R.id.textViewEstDate));
    }

    @Test
    public void research() {
        JsonObject contact = contact("Dupont", "Marc", "Buyer");
        ContactDetailsActivity activity = open(contact, null);
        ((EditText) activity.findViewById(R.id.editTextRsMaxBud)).setText("300000");
        closeKeyboard(activity);
        saved("RECHERCHE", 1);
        activity.findViewById(R.id.editTextRsHoType).performClick();
        // The housing type list allows several choices, and ok() confirms them; the picks Terrain
        // then Maison are sent as "Maison, Terrain", so the order follows the list, not the order
        // of the picks.
        pick("Terrain");
        pick("Maison");
        ok();
        saved("RECHERCHE", 2);
        activity.findViewById(R.id.editTextRsRoomMin).performClick();
        pick("2");
        saved("RECHERCHE", 3);
        // Two cities through the Places stand-in, each a chip
        activity.findViewById(R.id.textViewRsAdd).performClick();
        // DeviceGeocoder resolves this address to Lyon at 45.76, 4.83, and only the city name
        // becomes a chip.
        placeFound(activity, "Place Bellecour, Lyon");
        saved("RECHERCHE", 4);
        activity.findViewById(R.id.textViewRsAdd).performClick();
        // The second address resolves to Villeurbanne at 45.77, 4.88 and adds a second chip.
        placeFound(activity, "Cours Émile Zola, Villeurbanne");
        ServerStandIn.Request saved = saved("RECHERCHE", 5);
        assertEquals("300000", saved.part("max_budget"));
        assertEquals("Maison, Terrain", saved.part("housing_type"));
        assertEquals("2", saved.part("bedroom"));
        // The address part is a JSON array of city, lat and lng; comparing parsed JSON makes
        // spacing and the form of the numbers irrelevant.
        assertEquals(json("[{city:'Lyon',lat:'45.76',lng:'4.83'},{city:'Villeurbanne',lat:'45.77',lng:'4.88'}]"),
                JsonParser.parseString(saved.part("address")));
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.chips_input)).getChildCount());
        // The server stores the same cities under other keys: address, address_lat and
        // address_lng.
        JsonObject lyon = contact.getAsJsonObject("recherche").getAsJsonArray("contact_address").get(0).getAsJsonObject();
        assertEquals("Lyon", lyon.get("address").getAsString());
        assertEquals("45.76", lyon.get("address_lat").getAsString());
    }

    @Test
    public void information() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        // Only module 6 is added for this contact, so the information section is among those
        // shown.
        modules(contact, 6);
        ContactDetailsActivity activity = open(contact, null);
        activity.findViewById(R.id.textViewInfDate).performClick();
        // Month 4, counted from 0, is May, so the date is sent as "1980-05-12".
        setDate(1980, 4, 12);
        saved("INFORMATIONS", 1);
        activity.findViewById(R.id.editTextInfCity).performClick();
        // Unlike the research cities, the information city keeps the whole address text the user
        // entered.
        placeFound(activity, "Place Bellecour, Lyon");
        saved("INFORMATIONS", 2);
        activity.findViewById(R.id.editTextInfOwn).performClick();
        // The French choice "Oui" is sent to the server as "Yes".
        pick("Oui");
        ServerStandIn.Request saved = saved("INFORMATIONS", 3);
        assertEquals("1980-05-12", saved.part("dob"));
        assertEquals("Place Bellecour, Lyon", saved.part("city"));
        assertEquals("Yes", saved.part("is_owner"));

        activity = open(contact, null);
        assertEquals("12 May 1980", text(activity, R.id.textViewInfDate));
        assertEquals("Oui", text(activity, R.id.editTextInfOwn));
    }

    @Test
    public void spouse() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        // Only module 7 is added for this contact, so the spouse section is among those shown.
        modules(contact, 7);
        ContactDetailsActivity activity = open(contact, null);
        ((EditText) activity.findViewById(R.id.textViewName)).setText("Durand");
        ((EditText) activity.findViewById(R.id.editText2)).setText("Pierre");
        // Closing the keyboard sends the spouse save and also the feast-day lookup for the typed
        // first name.
        closeKeyboard(activity);
        // The server's reply to the name lookup fills the feast date field.
        await(() -> "29 Jun".equals(text(activity, R.id.editText5)));
        // The lookup's search part is the spouse's first name as typed.
        assertEquals("Pierre", TestServer.get().received("webservices/searchFeastDateByName").get(0).part("search"));
        ServerStandIn.Request saved = saved("CONJOINT", 1);
        assertEquals("Pierre", saved.part("spouse_first_name"));
        assertEquals("Durand", saved.part("spouse_last_name"));
        assertEquals("Durand", text(open(contact, null), R.id.textViewName));
    }

    @Test
    public void typeAndStatus() {
        // An empty type, so the type chosen below is the first one set for this contact.
        JsonObject contact = contact("Dupont", "Marc", "");
        // the contact is in the phone's address book
        Shadows.shadowOf(app.getContentResolver()).setCursor(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                "611223344"), new OneRowCursor());
        // The lookup cursor for the phone number and these contacts permissions let the app find
        // the contact in the phone's address book and write to it.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ContactDetailsActivity activity = open(contact, null);
        // The row opens the type list and then the status list; ok() confirms the status.
        activity.findViewById(R.id.linearLayout).performClick();
        pick("Acquéreur");
        pick("Client");
        ok();
        // The French label "Acquéreur" is sent as "Buyer".
        assertEquals("Buyer", saved("ContactType", 1).part("contact_type"));
        assertEquals("Client", saved("STATUS", 1).part("contact_status"));
        // The address-book update is queued on the ContactsContract authority without blocking, so
        // the test waits until at least one operation has been recorded.
        await(() -> Shadows.shadowOf(app.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY).size() > 0);
        ContentProviderOperation organisation = Shadows.shadowOf(app.getContentResolver())
                .getContentProviderOperations(ContactsContract.AUTHORITY).get(0);
        // The organisation's company is the type label followed by the company name in
        // parentheses; contact() sets the company to "Immo " followed by the last name.
        assertEquals("Acquéreur (Immo Dupont)", organisation.resolveValueBackReferences(null, 0)
                .getAsString(ContactsContract.CommonDataKinds.Organization.COMPANY));

        activity = open(contact, null);
        assertEquals("Acquéreur", text(activity, R.id.textViewDetail1));
        assertEquals("Client", text(activity, R.id.textViewDetail2));
    }

    @Test
    public void photos() throws Exception {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        // Camera and storage permissions are granted up front, so tapping a photo cell goes
        // straight to the picker.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContactDetailsActivity activity = open(contact, null);
        // An empty cell starts an activity for a result with request code 200; the start can come
        // a frame later, hence the await.
        photoCell(activity, 0).performClick();
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(200, Shadows.shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // a crop the user cancels leaves the slot empty
        Shadows.shadowOf(activity).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_CANCELED, null);
        frames();
        assertEquals(View.GONE, photoCell(activity, 0).findViewById(R.id.imageView15).getVisibility());
        // the cropped picture comes back as the crop screen returns it
        Uri cropped = Uri.fromFile(png(new File(app.getCacheDir(), "profile1.png")));
        Shadows.shadowOf(activity).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // The upload adds exactly one entry to the contact's gallery list on the server.
        await(() -> contact.has("contact_gallery_list") && contact.getAsJsonArray("contact_gallery_list").size() == 1);
        String url = contact.getAsJsonArray("contact_gallery_list").get(0).getAsJsonObject().get("image_name").getAsString();
        // The stored image URL answers with 200, so the file was really uploaded.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());

        // On a fresh screen, a filled cell opens GalleryListActivity rather than the picker.
        ContactDetailsActivity reopened = open(contact, null);
        photoCell(reopened, 0).performClick();
        Intent gallery = Shadows.shadowOf(reopened).getNextStartedActivity();
        assertEquals(GalleryListActivity.class.getName(), gallery.getComponent().getClassName());
        GalleryListActivity pictures = Robolectric.buildActivity(GalleryListActivity.class, gallery).setup().get();
        // The ARRAYLIST extra is a one-element list; its toString without the brackets is the
        // single URL.
        assertEquals(url, gallery.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST").toString().replaceAll("[\\[\\]]", ""));
        assertEquals(1, ((RecyclerView) pictures.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Tapping the cell's icon deletes the picture, which empties the server's gallery list.
        photoCell(reopened, 0).findViewById(R.id.imageView15).performClick();
        await(() -> contact.getAsJsonArray("contact_gallery_list").size() == 0);
        frames();
        assertEquals(View.GONE, photoCell(reopened, 0).findViewById(R.id.imageView15).getVisibility());
    }

    /** A reload puts the contact's photos in the grid from its first slot, up to its seventh. */
    @Test
    public void reloadedPhotosFillTheGrid() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        contact.add("contact_gallery_list", new com.google.gson.JsonArray());
        // Six pictures with ids 911 to 916 fill cells 0 to 5, leaving cell 6 as the only empty
        // one.
        for (int i = 1; i <= 6; i++) {
            contact.getAsJsonArray("contact_gallery_list").add(json("{id:" + (910 + i) + ",user_id:1,image_name:'" + TestServer.get().url() + "uploads/" + i + ".png'}"));
        }
        ContactDetailsActivity activity = open(contact, null);
        // the user starts a photo in the last slot and drops it
        photoCell(activity, 6).performClick();
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // a seventh photo is added from another phone; coming back from the edit screen reloads the contact
        contact.getAsJsonArray("contact_gallery_list").add(json("{id:917,user_id:1,image_name:'" + TestServer.get().url() + "uploads/7.png'}"));
        // The edit screen is started for a result; returning from it, even cancelled, reloads the
        // contact.
        activity.findViewById(R.id.img_edit).performClick();
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // The load count before the result, so the await sees the reload that follows it.
        int loads = TestServer.get().received("webservices/getContactInformation").size();
        Shadows.shadowOf(activity).receiveResult(edit, Activity.RESULT_CANCELED, null);
        await(() -> TestServer.get().received("webservices/getContactInformation").size() > loads && activity.progessDialog == null);
        frames();

        // Cell i must open the gallery with uploads/(i + 1).png; for example, cell 6 opens 7.png,
        // the picture added from outside.
        for (int i = 0; i < 7; i++) {
            photoCell(activity, i).performClick();
            Intent gallery = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(TestServer.get().url() + "uploads/" + (i + 1) + ".png",
                    gallery.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST").toString().replaceAll("[\\[\\]]", ""));
        }
    }

    @Test
    public void addAndRemoveModules() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        ContactDetailsActivity activity = open(contact, null);
        // The floating button opens the sheet of modules that can be added.
        activity.findViewById(R.id.fab).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        RecyclerView modules = ShadowDialog.getLatestDialog().findViewById(R.id.recylerviewModule);
        // The sheet's rows are laid out only on a frame.
        frames();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < modules.getChildCount(); i++) {
            offered.add(((TextView) modules.getChildAt(i).findViewById(R.id.textView11)).getText().toString());
        }
        // These four are the modules the sheet offers for a freshly created contact, in this
        // order.
        assertEquals(List.of("Recherche", "Estimation", "Informations", "Conjoint"), offered);
        // Adding the first row, Recherche, sends module_id "4", the same id that
        // researchAddressesRoundTrip marks as added for research.
        modules.getChildAt(0).findViewById(R.id.constraintLayoutStatus).performClick();
        await(() -> activity.findViewById(R.id.shadowViewResearch).getVisibility() == View.VISIBLE);
        assertEquals("4", TestServer.get().received("webservices/addModuleInContact").get(0).part("module_id"));

        // The modify menu item shows the remove controls; viewstatus5 and ok() remove the research
        // module, sending module_id "4".
        Shadows.shadowOf(activity).clickMenuItem(R.id.modifyModule);
        activity.findViewById(R.id.viewstatus5).performClick();
        ok();
        await(() -> TestServer.get().received("webservices/deleteModule").size() == 1
                && activity.findViewById(R.id.shadowViewResearch).getVisibility() == View.GONE);
        assertEquals("4", TestServer.get().received("webservices/deleteModule").get(0).part("module_id"));
    }

    @Test
    public void moduleVisibility() {
        contact("Dupont", "Marc", "Seller");
        // Started with no intent extras, so there is no contact to load modules for.
        AddModuleActivity activity = Robolectric.buildActivity(AddModuleActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.constraintLayoutResearch).getVisibility() == View.GONE);
        // Without a contact, getModuleData is requested without a contact_id part.
        assertFalse(last("webservices/getModuleData").parts.containsKey("contact_id"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.constraintLayoutStatus).getVisibility());
    }

    @Test
    public void favourite() {
        // The first tap sets is_favorite on the server's contact and shows the filled star; the
        // second tap sends "0" and clears it.
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        ContactDetailsActivity activity = open(contact, null);
        activity.findViewById(R.id.img_favourite).performClick();
        await(() -> contact.get("is_favorite").getAsBoolean());
        assertEquals(R.drawable.ic_star_fill_24px, Shadows.shadowOf(((android.widget.ImageView) activity.findViewById(R.id.img_favourite))
                .getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.img_favourite).performClick();
        await(() -> !contact.get("is_favorite").getAsBoolean());
        assertEquals("0", last("webservices/addFavoriteContact").part("is_favorite"));
    }

    @Test
    public void deleteContact() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        ContactDetailsActivity activity = open(contact, null);
        // Delete from the menu, then confirm; the screen finishes once the server has removed the
        // contact.
        Shadows.shadowOf(activity).clickMenuItem(R.id.deleteContect);
        ok();
        await(activity::isFinishing);
        assertTrue(TestServer.get().contacts.of(user).isEmpty());
    }

    @Test
    public void callSmsMailMap() {
        // The phone number is used with its country code, as in tel:+33611223344, and the map uses
        // the contact's stored coordinates.
        ContactDetailsActivity activity = open(contact("Dupont", "Marc", "Seller"), null);
        activity.findViewById(R.id.linearLayoutCall).performClick();
        assertEquals("tel:+33611223344", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.linearLayoutSms).performClick();
        assertEquals("smsto:+33611223344", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.linearLayoutEmail).performClick();
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("marc@mail.fr", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        activity.findViewById(R.id.linearLayoutMap).performClick();
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity().getDataString().startsWith("geo:45.76,4.83?q="));
    }

    @Test
    public void quickReplyFillsPlaceholders() {
        // The first reply opens an SMS and the second a mail, both with placeholders filled from
        // the contact's first name and the user's details.
        ContactDetailsActivity activity = open(contact("Dupont", "Marc", "Seller"), null);
        RecyclerView replies = activity.findViewById(R.id.reminderlist);
        replies.getChildAt(0).findViewById(R.id.linearLayout8).performClick();
        Intent sms = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("smsto:+33611223344", sms.getDataString());
        assertEquals("Bonjour Marc, c'est Claire de Agence Martin.", sms.getStringExtra("sms_body"));
        replies.getChildAt(1).findViewById(R.id.linearLayout8).performClick();
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("Votre projet immobilier", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Bonjour Marc,\n"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nClaire Martin"));
    }

    @Test
    public void share() throws Exception {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The public Downloads directory is created so it exists before the vCard share runs, as
        // it would on a device.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        ContactDetailsActivity activity = open(contact("Dupont", "Marc", "Seller"), null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Share entries are found by their French labels; copying the number copies it without the
        // country code.
        share(activity, "Copier le numéro");
        assertEquals("611223344", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        share(activity, "Copier l'e-mail");
        assertEquals("marc@mail.fr", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share(activity, "Partager en texte");
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // Sharing opens a chooser, and the actual share intent is carried under EXTRA_INTENT.
        Intent text = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with a newline and has one "Label : value" line for each field.
        assertEquals("\nNom : Marc Dupont\nEntreprise : Immo Dupont\nTel : 611223344\nEmail : marc@mail.fr\nAdresse : 1 rue de Paris, Lyon",
                text.getStringExtra(Intent.EXTRA_TEXT));
        share(activity, "Partager la fiche (vCard)");
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent vcard = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The vCard is a file whose path comes from the EXTRA_STREAM URI, and it is read back as
        // UTF-8.
        File file = new File(((Uri) vcard.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("\nFN:Marc Dupont\nTEL;TYPE=WORK:611223344\n"));
    }

    @Test
    public void previewBlocksEditsButCopyEmail() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        // Opened with the "Preview" page: the favourite, add module, delete and edit actions are
        // refused with the errormessage banner.
        ContactDetailsActivity activity = open(contact, "Preview");
        activity.findViewById(R.id.img_favourite).performClick();
        activity.findViewById(R.id.fab).performClick();
        Shadows.shadowOf(activity).clickMenuItem(R.id.deleteContect);
        ((EditText) activity.findViewById(R.id.editTextEstAmount)).setText("1");
        assertEquals(app.getString(R.string.errormessage), alert(activity));
        // Copying the e-mail from the share menu still works in preview.
        Shadows.shadowOf(activity).clickMenuItem(R.id.share1_sub3);
        assertEquals("marc@mail.fr", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString());
        frames();
        // None of these four endpoints may have received a request for this contact's id.
        for (String path : new String[]{"addFavoriteContact", "getModuleData", "deleteContact", "save_contact_information"}) {
            assertTrue(path, TestServer.get().received("webservices/" + path).stream().noneMatch(r ->
                    r.part("contact_id").equals(contact.get("id").getAsString())));
        }
    }

    @Test
    public void moduleSheetExcludesAddedModules() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        // With all eight modules added, the add button shows the modulenull banner instead of
        // opening a sheet.
        modules(contact, 1, 2, 3, 4, 5, 6, 7, 8);
        ContactDetailsActivity activity = open(contact, null);
        activity.findViewById(R.id.fab).performClick();
        await(() -> app.getString(R.string.modulenull).equals(alert(activity)));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof BottomSheetDialog));
    }

    @Test
    public void researchAddressesRoundTrip() {
        JsonObject contact = contact("Dupont", "Marc", "Buyer");
        modules(contact, 4);
        // Two cities are stored with the research section before the screen opens.
        contact.add("recherche", json("{id:903,bedroom:0,housing_type:'',max_budget:'',contact_address:["
                + "{address:'Lyon',address_lat:'45.76',address_lng:'4.83'},{address:'Villeurbanne',address_lat:'45.77',address_lng:'4.88'}]}"));
        ContactDetailsActivity activity = open(contact, null);
        ViewGroup chips = activity.findViewById(R.id.chips_input);
        assertEquals(2, chips.getChildCount());
        // a new type reloads the contact, whose cities are not added a second time
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // The load count before the type change, so the await sees the reload that follows it.
        int loads = TestServer.get().received("webservices/getContactInformation").size();
        activity.findViewById(R.id.linearLayout).performClick();
        pick("Acquéreur");
        pick("Client");
        ok();
        await(() -> TestServer.get().received("webservices/getContactInformation").size() > loads && activity.progessDialog == null);
        frames();
        // Still two chips after the reload: the reload does not add the stored cities again.
        assertEquals(2, chips.getChildCount());
        TextView lyon = (TextView) chips.getChildAt(0);
        // A touch released at x = width − 1, y = 1, the chip's top-right corner, removes that
        // city.
        lyon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, lyon.getWidth() - 1, 1, 0));
        // The save sends only the remaining city, and the server's contact_address keeps only that
        // city.
        assertEquals(json("[{city:'Villeurbanne',lat:'45.77',lng:'4.88'}]"), JsonParser.parseString(saved("RECHERCHE", 1).part("address")));
        assertEquals(json("[{address:'Villeurbanne',address_lat:'45.77',address_lng:'4.88'}]"),
                contact.getAsJsonObject("recherche").get("contact_address"));
    }

    @Test
    public void newReminderFromDetails() {
        JsonObject contact = contact("Dupont", "Marc", "Buyer");
        ContactDetailsActivity activity = open(contact, null);
        // The add reminder menu item passes the contact's type to NewReminderActivity as its
        // French label.
        Shadows.shadowOf(activity).clickMenuItem(R.id.Ajouter);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("Acquéreur", intent.getStringExtra("Contact_Type"));
        NewReminderActivity reminder = Robolectric.buildActivity(NewReminderActivity.class, intent).setup().get();
        assertEquals("Nouveau rappel dans Acquéreur", text(reminder, R.id.titleName));
        EditText editText = reminder.findViewById(R.id.editText);
        // The title sent is the contact's full name, four spaces, then the typed text.
        editText.append("rappeler demain");
        reminder.findViewById(R.id.tvOk).performClick();
        await(reminder::isFinishing);
        ServerStandIn.Request added = last("webservices/addTagReminder");
        assertEquals(contact.get("id").getAsString(), added.part("contact_id"));
        assertEquals("Buyer", added.part("contact_type"));
        assertEquals("Marc Dupont    rappeler demain", added.part("title"));
    }

    @Test
    public void newReminderTagsAContact() {
        JsonObject contact = contact("Dupont", "Marc", "Seller");
        // A second contact, so that the reminder search has more than one candidate; only the
        // first matches "Du".
        contact("Martin", "Luc", "Buyer");
        NewReminderActivity reminder = Robolectric.buildActivity(NewReminderActivity.class,
                new Intent(app, NewReminderActivity.class).putExtra("Contact_Type", "Vendeur")).setup().get();
        TextView ok = reminder.findViewById(R.id.tvOk);
        // The OK button stays disabled until a contact has been tagged.
        assertFalse(ok.isEnabled());
        EditText editText = reminder.findViewById(R.id.editText);
        // Typing "@" and then letters searches contacts; the request with keyboardSearch "Du"
        // finds exactly one.
        for (String typed : new String[]{"Appeler ", "@", "D", "u", " "}) {
            editText.append(typed);
        }
        RecyclerView found = reminder.findViewById(R.id.rclyrRemindrContact);
        await(() -> found.getAdapter().getItemCount() == 1);
        assertTrue(TestServer.get().received("webservices/getContactForReminder").stream()
                .anyMatch(request -> request.part("keyboardSearch").equals("Du")));
        frames();
        found.getChildAt(0).findViewById(R.id.clRowMain).performClick();
        assertTrue(ok.isEnabled());
        ok.performClick();
        await(reminder::isFinishing);
        ServerStandIn.Request added = last("webservices/addTagReminder");
        assertEquals(contact.get("id").getAsString(), added.part("contact_id"));
        assertEquals("Seller", added.part("contact_type"));
        // The typed mention is replaced by the contact's full name, which leaves two spaces after
        // "Appeler".
        assertEquals("Appeler  Marc Dupont", added.part("title"));
    }

    /**
     * The same as the four-argument form, with an empty status.
     */
    private JsonObject contact(String lastName, String firstName, String type) {
        return contact(lastName, firstName, type, "");
    }

    /**
     * Creates the contact on the server, with parts as the add form posts them, and returns the
     * server's live JSON for it.
     */
    private JsonObject contact(String lastName, String firstName, String type, String status) {
        Map<String, String> parts = new HashMap<>();
        parts.put("contact_status", status);
        parts.put("first_name", firstName);
        parts.put("last_name", lastName);
        parts.put("company_name", "Immo " + lastName);
        parts.put("email", firstName.toLowerCase() + "@mail.fr");
        // The phone is stored without its country code, which goes in country_code.
        parts.put("phone", "611223344");
        parts.put("country_code", "+33");
        parts.put("address", "1 rue de Paris, Lyon");
        parts.put("type", type);
        parts.put("user_latitude", "45.76");
        parts.put("user_longitude", "4.83");
        return TestServer.get().contacts.add(user, parts);
    }

    /** The contact's modules: those given are added. */
    private static void modules(JsonObject contact, int... added) {
        // Replaces any earlier module_list: ids 1 to 8 are always present, and is_added is true
        // only for the ids given; modules(contact, 5) marks only id 5.
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int id = 1; id <= 8; id++) {
            // An effectively final copy of the loop variable, for use inside the lambda.
            int module = id;
            list.add(json("{id:" + id + ",is_added:" + java.util.Arrays.stream(added).anyMatch(a -> a == module) + "}"));
        }
        contact.add("module_list", list);
    }

    /** The screen as a row of the contacts list opens it; page "Preview" or null. */
    private ContactDetailsActivity open(JsonObject contact, String page) {
        // Each pair maps an intent extra name to the contact JSON key it is read from; for
        // example, "name" comes from first_name and "longithude" from user_longitude.
        Intent intent = new Intent(app, ContactDetailsActivity.class);
        for (String[] extra : new String[][]{{"id", "id"}, {"user_id", "user_id"}, {"unique_id", "unique_id"},
                {"email", "email"}, {"phone", "phone"}, {"image", "image"}, {"type", "type"}, {"name", "first_name"},
                {"last_name", "last_name"}, {"company_name", "company_name"}, {"address", "address"},
                {"code", "country_code"}, {"latitude", "user_latitude"}, {"longithude", "user_longitude"}}) {
            // Each listed key must be present in the contact JSON, since getAsString is called on
            // it without a check.
            intent.putExtra(extra[0], contact.get(extra[1]).getAsString());
        }
        intent.putExtra("localUri", "");
        if (page != null) {
            intent.putExtra("Page", page);
        }
        // Counting the loads before the build makes the await wait for this screen's own load, not
        // an earlier screen's.
        int before = TestServer.get().received("webservices/getContactInformation").size();
        ContactDetailsActivity activity = Robolectric.buildActivity(ContactDetailsActivity.class, intent).setup().get();
        // The screen is ready once its load has reached the server and progessDialog has been
        // cleared.
        await(() -> TestServer.get().received("webservices/getContactInformation").size() > before
                && activity.progessDialog == null);
        // Lays out the rows of the screen's lists, which only appear on a frame.
        frames();
        return activity;
    }

    /** The count-th save of that module since the test began, once it is stored. */
    private ServerStandIn.Request saved(String module, int count) {
        // Rebuilt on every poll from all saves received so far; a save counts only if module_type
        // matches and its contact is still stored under the user, so saves for a deleted contact
        // are skipped.
        List<ServerStandIn.Request> saves = new ArrayList<>();
        await(() -> {
            saves.clear();
            TestServer.get().received("webservices/save_contact_information").stream()
                    .filter(request -> request.part("module_type").equals(module)
                            && TestServer.get().contacts.get(user, request.part("contact_id")) != null)
                    .forEach(saves::add);
            return saves.size() >= count;
        });
        // Lets the screen handle the save's reply before the caller checks views.
        frames();
        // count is counted from 1, so saved("ESTIMATION", 3) returns the save at index 2.
        return saves.get(count - 1);
    }

    /**
     * The most recent request to that path; on an empty list, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static ServerStandIn.Request last(String path) {
        List<ServerStandIn.Request> requests = TestServer.get().received(path);
        return requests.get(requests.size() - 1);
    }

    /** Recent places as earlier picks left them. */
    private void recentPlaces(String city) {
        // The runner clears SessionManager's preferences before each test, so this place is the
        // only entry in the list.
        com.lorvera.contactimmo.models.ModelOfLocation place = new com.lorvera.contactimmo.models.ModelOfLocation();
        place.setCity(city);
        place.setAddress("Place Bellecour, " + city);
        place.setCountry("France");
        place.setLat("45.76");
        place.setLng("4.83");
        com.lorvera.contactimmo.storage.SessionManager.savelocationlist(app, new ArrayList<>(List.of(place)));
    }

    /** The user types an address in the Places stand-in the screen opened, which finds it. */
    private static void placeFound(Activity activity, String address) {
        // Takes the request the screen started for a result and runs AutocompleteActivity with
        // that same intent.
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, request).setup().get();
        // The form's first child is the text field and its second is the button that searches.
        ViewGroup form = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(address);
        form.getChildAt(1).performClick();
        // Idling the main looper lets the geocoder reply and the activity set its result before
        // that result is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Returns the activity's result code and data to the screen, as the request's own result.
        Shadows.shadowOf(activity).receiveResult(request, Shadows.shadowOf(places).getResultCode(),
                Shadows.shadowOf(places).getResultIntent());
    }

    /** Robolectric has no soft keyboard: an open one is a window taller than what shows of it. */
    private static void closeKeyboard(Activity activity) {
        // The window grows by 2000 px, and a global-layout dispatch makes it look as if a keyboard
        // is open; restoring the height and dispatching again makes it look closed, which is what
        // the screen reacts to.
        View decor = activity.getWindow().getDecorView();
        int bottom = decor.getBottom();
        decor.setBottom(bottom + 2000);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        decor.setBottom(bottom);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    /** Taps an entry of the list dialog on screen. */
    private static void pick(String item) {
        // Works with both the AndroidX and the framework AlertDialog; an item is matched by its
        // toString.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                // The row view is built fresh from the adapter, because the list may not have laid
                // out that row.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        // Fails with the missing label when no entry matches.
        throw new AssertionError("no " + item);
    }

    /** Confirms the dialog on screen. */
    private static void ok() {
        // Presses the positive button of the latest dialog, whichever AlertDialog type it is.
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)).performClick();
    }

    /** Sets the date picker on screen (month from 0) and confirms. */
    private static void setDate(int year, int month, int day) {
        // Walks the dialog's view tree breadth-first, appending each group's children to the list
        // it is walking, and updates every DatePicker it finds.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>(List.of(dialog.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof DatePicker) {
                ((DatePicker) views.get(i)).updateDate(year, month, day);
            } else if (views.get(i) instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(j));
                }
            }
        }
        // Confirms the dialog so the chosen date is applied.
        ok();
    }

    /** Opens the share popup and taps an entry. */
    private static void share(Activity activity, String entry) {
        activity.findViewById(R.id.img_share).performClick();
        // The share menu is a popup window whose content view is a ListView.
        ListView list = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        // Fails with the missing label when no entry matches.
        throw new AssertionError("no " + entry);
    }

    /** The text of the latest Alerter banner, or null. */
    private static String alert(Activity activity) {
        // A banner is added on top of the decor view's children, so the last child is taken; the
        // result is null when that child is not a TextView.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View banner = decor.getChildAt(decor.getChildCount() - 1);
        return banner instanceof TextView ? ((TextView) banner).getText().toString() : null;
    }

    private static View photoCell(Activity activity, int position) {
        // getChildAt returns laid-out rows, not adapter positions, so the position holds only
        // while every cell is on screen; it returns null before the first frame.
        return ((RecyclerView) activity.findViewById(R.id.recyclerViewPhotos)).getChildAt(position);
    }

    private static File png(File file) throws Exception {
        // An 8×8 ARGB bitmap compressed as PNG at quality 100, written to the given file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static com.google.gson.JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    /** Lets a few frames run (layout, list rows). */
    private static void frames() {
        // 100 ms of looper time, about six 16 ms frames.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Waits for replies as TestServer.waitFor does, but lets frames run meanwhile: a pending
     * layout holds back the main looper's other messages until its frame.
     */
    private static void await(BooleanSupplier condition) {
        // Allows 20 s of wall-clock time; a condition that already holds returns at once, without
        // running any frame.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Moves the looper clock 20 ms to run due tasks and a frame, then sleeps 20 ms so the
            // server's threads can reply.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption becomes an unchecked exception, so await can be called without a
                // throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    /** A PhoneLookup answer with one phone contact. */
    private static class OneRowCursor extends BaseCursor {
        /**
         * moveToFirst reports a row, so a PhoneLookup query reads as a match; it supplies no
         * column values.
         */
        @Override
        public boolean moveToFirst() {
            return true;
        }

        /**
         * Overridden so the app's call to close does nothing.
         */
        @Override
        public void close() {
        }
    }

    /** The device's Geocoder: two French cities, found by name or by position. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Each row holds a name, a latitude and a longitude.
         */
        private static final Object[][] CITIES = {{"Lyon", 45.76, 4.83}, {"Villeurbanne", 45.77, 4.88}};

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Object[] city : CITIES) {
                if (Math.abs((double) city[1] - latitude) < 0.001 && Math.abs((double) city[2] - longitude) < 0.001) {
                    found.add(address(city));
                }
            }
            return found;
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Object[] city : CITIES) {
                if (name.contains((String) city[0])) {
                    found.add(address(city));
                }
            }
            listener.onGeocode(found);
        }

        private static Address address(Object[] city) {
            // A French address with the city as its locality, its country and country code, and
            // its coordinates.
            Address address = new Address(java.util.Locale.FRANCE);
            address.setLocality((String) city[0]);
            address.setCountryName("France");
            address.setCountryCode("FR");
            address.setLatitude((double) city[1]);
            address.setLongitude((double) city[2]);
            return address;
        }
    }
}
