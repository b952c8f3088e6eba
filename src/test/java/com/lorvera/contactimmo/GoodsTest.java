/*
 * Drives the property screens (home list, map, details, add and edit, search, settings) under
 * Robolectric against the shared TestServer, and also calls the goods web endpoints directly over
 * OkHttp. Each test signs in a new user, seeds properties with addGood, which posts to addGoods
 * with a house in Nice as its default, then taps views and waits through TestServer.waitFor until
 * the screen or the recorded requests reach the expected state. The requests the app sent are read
 * back through sent, which keeps only those that carry the device's current bearer token, so
 * useDevice and signIn change which ones count. Gallery serves a set number of PNG pictures as
 * MediaStore images. KnownPlaces answers Geocoder lookups with two French places, so photo picking
 * and address choice work without device data.
 */
package com.lorvera.contactimmo;

import static com.lorvera.contactimmo.TestServer.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvera.contactimmo.fragments.BiensFragment;
import com.lorvera.contactimmo.fragments.ContactsFragment;
import com.lorvera.contactimmo.home.AddBiensActivity;
import com.lorvera.contactimmo.home.BiensDetailsActivity;
import com.lorvera.contactimmo.home.ContactDetailsActivity;
import com.lorvera.contactimmo.home.GoodsMapActivity;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.home.SearchActivity;
import com.lorvera.contactimmo.home.SettingsActivity;
import com.lorvera.contactimmo.home.SpouseContactActivity;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.ServerStandIn;

/** Properties ("Mes biens") against the server stand-in, and what a team shares. */
@RunWith(AppTestRunner.class)
@Config(shadows = GoodsTest.KnownPlaces.class)
public class GoodsTest {

    private Application app;
    /**
     * The account signed in for the current test. The team test waits for this same object's
     * share_contact to change, so it must be the object the server updates.
     */
    private JsonObject user;

    @BeforeClass
    public static void server() {
        // Obtained once for the class; each test's signIn then creates a new account on it, so
        // properties stored by earlier tests belong to other users and stay out of the lists.
        TestServer.get();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        user = TestServer.signIn(app);
    }

    @Test
    public void listPagesAndFilters() throws Exception {
        // Eleven houses priced 10 000 to 110 000 plus a sold one in Antibes make twelve, so the
        // first page holds 10 rows and the second holds 2.
        for (int i = 1; i <= 11; i++) {
            addGood("final_sale_price", "" + i * 10000);
        }
        addGood("goods_city", "Antibes", "final_sale_price", "150000", "goods_status", "Sold");
        MainActivity main = goodsTab();
        RecyclerView list = (RecyclerView) view(main).findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(shows(main, "maison à Antibes"));
        // Scrolling to the end loads page 2; after the last page nothing more is asked.
        list.scrollToPosition(9);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // With 12 of 12 loaded, scrolling to the last row must not ask for a third page, so
        // exactly two goodsHomeList requests are expected.
        list.scrollToPosition(11);
        idle();
        assertEquals(2, lists().size());

        // Type menu: no flat among them, so the empty state shows.
        view(main).findViewById(R.id.textAllBiens).performClick();
        // The menu shows Appartements but the request carries search_type Appartement; every
        // seeded property is a house, so the reply is empty and the empty state shows.
        pick("Appartements");
        TestServer.waitFor(() -> lists().size() == 3);
        assertEquals("Appartement", last(lists()).part("search_type"));
        TestServer.waitFor(() -> view(main).findViewById(R.id.constraintLayoutEmpty).getVisibility() == View.VISIBLE);
        view(main).findViewById(R.id.textAllBiens).performClick();
        pick("Maisons");
        // Waits until the switch back to houses has been sent and at least a full page of 10 has
        // returned.
        TestServer.waitFor(() -> "maison".equals(last(lists()).part("search_type")) && list.getAdapter().getItemCount() >= 10);

        // Filter sheet: sold, budget up to 300 000, city Antibes.
        view(main).findViewById(R.id.imageViewFilter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.filterbutton3).performClick();
        // Drags the upper thumb from the right end to 30% of the track; the assertions below
        // expect min 0 and max 300000 to be sent after this drag.
        drag(sheet.findViewById(R.id.rangeSeekBarBudget), 1f, 0.3f);
        // The history holds an earlier pick the geocoder could not place: no address, no city.
        ModelOfLocation unplaced = new ModelOfLocation();
        unplaced.setLat("48.85");
        unplaced.setLng("2.35");
        // Saved before the address picker opens, so its history already holds one entry; after
        // Antibes is chosen the saved list holds 2.
        SessionManager.savelocationlist(app, new ArrayList<>(List.of(unplaced)));
        sheet.findViewById(R.id.textViewRsAdd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.editText).performClick();
        // Tapping the field starts Places autocomplete for a result; place runs that screen, and
        // its answer is fed back to the home screen as the activity result.
        Intent places = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(places, Activity.RESULT_OK, place(places, "Antibes"));
        assertEquals(2, SessionManager.getArraylistData(app).size());
        sheet.findViewById(R.id.fab).performClick();
        // The fab applies the sheet, and the next list request switches to search_type filter with
        // the chosen parts.
        TestServer.waitFor(() -> "filter".equals(last(lists()).part("search_type")));
        ServerStandIn.Request sent = last(lists());
        assertEquals("Sold", sent.part("goods_status"));
        assertEquals("0", sent.part("min_final_sale_price"));
        assertEquals("300000", sent.part("max_final_sale_price"));
        // goods_city is sent as a JSON array of objects, so the city is read from the first
        // element's city field.
        assertEquals("Antibes", JsonParser.parseString(sent.part("goods_city")).getAsJsonArray().get(0).getAsJsonObject().get("city").getAsString());
        // Only the sold Antibes house at 150 000 passes status, budget up to 300 000 and city,
        // leaving one row that shows the Vendu label.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(main, "Vendu"));
    }

    @Test
    public void mapMarkersCardsAndFilters() throws Exception {
        // A house with no coordinates, a sold house in Nice and a flat in Antibes: only the two
        // with coordinates are expected as markers and cards.
        addGood("goods_lat", "", "goods_lang", "");
        addGood("final_sale_price", "240000", "goods_status", "Sold");
        addGood("goods_type", "Appartement", "goods_city", "Antibes", "goods_lat", "43.58", "goods_lang", "7.12");
        MainActivity home = goodsTab();
        home.findViewById(R.id.fab_cluster).performClick();
        // fab_cluster starts the map screen; the started intent is built into a real activity so
        // its map and card list run.
        GoodsMapActivity screen = Robolectric.buildActivity(GoodsMapActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView cards = screen.findViewById(R.id.centerSnapRecyclerView);
        TestServer.waitFor(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals("Map", last(lists()).part("view_type"));
        GoogleMap map = map(screen);
        assertEquals(2, map.getMarkers().size());
        // Each marker's z-index is its card: tapping it brings that card and centres the map.
        Marker nice = map.getMarkers().get(1);
        // After the click the camera target must be at 43.70, which is the Nice house, and the
        // card at the marker's z-index must show that same house.
        map.performMarkerClick(nice);
        idle();
        assertEquals(43.70, map.getCameraPosition().target.latitude, 1e-9);
        View card = cards.findViewHolderForAdapterPosition((int) nice.getZIndex()).itemView;
        assertTrue(shows(card, "maison à Nice"));
        assertTrue(shows(card, "Vendu"));
        card.performClick();
        Intent open = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(BiensDetailsActivity.class.getName(), open.getComponent().getClassName());
        // Tapping the card opens the details screen with the property id under goods_id.
        assertEquals(good("Nice").get("id").getAsString(), open.getStringExtra("goods_id"));

        screen.findViewById(R.id.textAllBiens).performClick();
        pick("Appartements");
        // Filtering to flats keeps view_type Map and leaves only the Antibes flat at 43.58, so one
        // card and one marker remain.
        TestServer.waitFor(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("Appartement", last(lists()).part("search_type"));
        assertEquals("Map", last(lists()).part("view_type"));
        assertEquals(1, map.getMarkers().size());
        assertEquals(43.58, map.getMarkers().get(0).getPosition().latitude, 1e-9);
    }

    @Test
    public void detailsShowTheProperty() throws Exception {
        // Seller and buyer contacts are created so the details screen can show their names and
        // open each of them.
        JsonObject seller = TestServer.get().contacts.add(user, Map.of("first_name", "Paul", "last_name", "Durand"));
        JsonObject buyer = TestServer.get().contacts.add(user, Map.of("first_name", "Léa", "last_name", "Bernard"));
        // Every field the details screen shows is filled; goods_image takes the image_name
        // returned by upload.
        String id = addGood("goods_status", "Available", "fixed_price", "250000", "final_sale_price", "240000",
                "living_space", "120", "number_of_rooms", "4", "goods_notes", "Vue mer", "transaction_date", "2024-05-15",
                "seller_contact_id", seller.get("id").getAsString(), "buyer_contact_id", buyer.get("id").getAsString(),
                "goods_image", upload());
        BiensDetailsActivity details = details(id).get();
        // Prices are expected grouped by thousands with €, the date as 15 May 2024, and the four
        // rooms both as 4 and as 4 chambres.
        for (String text : new String[]{"maison à Nice", "Disponible", "1 rue de France, Nice", "250 000€", "240 000€",
                "120", "4", "4 chambres", "Vue mer", "Paul Durand", "Léa Bernard", "15 May 2024"}) {
            // The text is passed as the assertion message, so a failure names the string that is
            // missing.
            assertTrue(text, shows(details, text));
        }
        assertEquals(1, ((ViewPager) details.findViewById(R.id.image_pager)).getAdapter().getCount());
        details.findViewById(R.id.tvPinUpVendor).performClick();
        Intent open = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(ContactDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(seller.get("id").getAsString(), open.getStringExtra("id"));
        details.findViewById(R.id.tvPinUpAcquirer).performClick();
        assertEquals(buyer.get("id").getAsString(), Shadows.shadowOf(details).getNextStartedActivity().getStringExtra("id"));
        details.findViewById(R.id.imageViewnav).performClick();
        // The expected geo URI puts the coordinates with six decimals in the path but keeps the
        // stored text 43.70,7.26 in q, with zoom 17.
        assertEquals("geo:43.700000,7.260000?q=43.70,7.26&z=17", Shadows.shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void navigationIconWithoutCoordinatesOpensNothing() throws Exception {
        // Empty goods_lat and goods_lang, so tapping the navigation icon must start no activity at
        // all.
        BiensDetailsActivity details = details(addGood("goods_lat", "", "goods_lang", "")).get();
        details.findViewById(R.id.imageViewnav).performClick();
        assertNull(Shadows.shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void starTogglesFavourite() throws Exception {
        String id = addGood();
        BiensDetailsActivity details = details(id).get();
        details.findViewById(R.id.img_favourite).performClick();
        TestServer.waitFor(() -> shows(details, "Bien ajouté aux favoris"));
        // Each star tap toggles the favourite: after the first tap the favorites list totals 1,
        // after the second 0, and both taps post favoriteGoods with this id.
        assertEquals(1, post("webservices/goodsHomeList", "search_type", "favorites", "page_no", "1", "limit", "10").get("total").getAsInt());
        details.findViewById(R.id.img_favourite).performClick();
        TestServer.waitFor(() -> shows(details, "Bien retiré des favoris"));
        assertEquals(0, post("webservices/goodsHomeList", "search_type", "favorites", "page_no", "1", "limit", "10").get("total").getAsInt());
        assertEquals(2, sent("webservices/favoriteGoods").size());
        assertEquals(id, sent("webservices/favoriteGoods").get(0).part("goods_id"));
    }

    @Test
    public void statusSaves() throws Exception {
        String id = addGood("goods_status", "Available");
        BiensDetailsActivity details = details(id).get();
        menu(details, R.id.modify_sts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The status dialog must preselect the stored Available status as radioDisponible.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioDisponible)).isChecked());
        dialog.findViewById(R.id.radioVendu).performClick();
        dialog.findViewById(R.id.buttonOk).performClick();
        TestServer.waitFor(() -> shows(details, "Statut mis à jour"));
        // The Vendu choice is stored as goods_status Sold.
        assertEquals("Sold", good("Nice").get("goods_status").getAsString());
        assertTrue(shows(details, "Vendu"));

        menu(details, R.id.modify_sts);
        ShadowDialog.getLatestDialog().findViewById(R.id.radioAucun).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        // Choosing radioAucun shows no message to wait for, so the wait counts the second
        // updateGoodsStatus request instead; the stored status becomes empty and the status row is
        // hidden.
        TestServer.waitFor(() -> sent("webservices/updateGoodsStatus").size() == 2);
        idle();
        assertEquals("", good("Nice").get("goods_status").getAsString());
        assertEquals(View.GONE, details.findViewById(R.id.rlstatus).getVisibility());
    }

    @Test
    public void deleteAsksDeletesAndCloses() throws Exception {
        addGood();
        // Built through a controller so the home screen can be paused and resumed after the
        // delete, which reloads its list.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = (RecyclerView) view(home).findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        BiensDetailsActivity details = Robolectric.buildActivity(BiensDetailsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> shows(details, "maison à Nice"));
        menu(details, R.id.delete_biens);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), "Êtes-vous certain de vouloir supprimer ce bien ? Cette action est irréversible."));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> shows(details, "Bien supprimé"));
        assertTrue(TestServer.get().goods.of(user).isEmpty());
        // The main looper is advanced by one second of delayed work before the screen is expected
        // to be finishing.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(details.isFinishing());
        // Pausing and resuming the home screen reloads the list, which must now show the empty
        // state.
        controller.pause().resume();
        TestServer.waitFor(() -> view(home).findViewById(R.id.constraintLayoutEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void shareTextWithNcForUnknownValues() throws Exception {
        // fixed_price is empty and number_of_rooms is not given, so both are shared as n/c, while
        // the given values are shared as raw digits without grouping.
        String id = addGood("fixed_price", "", "final_sale_price", "240000", "living_space", "120");
        BiensDetailsActivity details = details(id).get();
        menu(details, R.id.share_biens);
        // The started activity is the chooser; the ACTION_SEND intent it wraps sits in its
        // EXTRA_INTENT.
        Intent share = Shadows.shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Découvrez le bien maison à Nice.", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Adresse: 1 rue de France, Nice\n\nPrix de vente FAI : n/c\nPrix de vente final : 240000\n"
                + "Surface habitable : 120\nNombre de chambres : n/c", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void teamSharing_teammateSeesSharedContactsAndPropertiesAndSharesOne() throws Exception {
        TestServer.get().contacts.add(user, Map.of("first_name", "Paul", "last_name", "Durand"));
        addGood();
        JsonObject teammate = TestServer.get().accounts.newUser("Hélène", "Girard", "Immo Sud", "helene@sud.fr", "611223344", "+33", 2);
        // createTeam is posted with the first user's token and names the teammate through
        // contact_id.
        post("webservices/createTeam", "team_name", "Équipe Azur", "contact_id", teammate.get("id").getAsString());
        // Saving this session makes the app's calls and sent use this account's token.
        useDevice(user);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestServer.waitFor(() -> settings.findViewById(R.id.sharecontactid).isShown());
        // Turning sharecontactid on asks for confirmation; after accepting, the account's
        // share_contact must become true.
        settings.findViewById(R.id.sharecontactid).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> user.get("share_contact").getAsBoolean());

        useDevice(teammate);
        // goodsTab opens the home screen as the teammate; the contacts fragment and the goods
        // fragment are both read from that same screen.
        MainActivity home = goodsTab();
        RecyclerView contacts = view(home, ContactsFragment.class).findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> contacts.getAdapter().getItemCount() == 1);
        // row lays the list out first, because view holders exist only after a layout pass.
        View contact = row(contacts);
        assertEquals("Durand Paul", ((TextView) contact.findViewById(R.id.textView)).getText().toString().trim());
        // The team icon must show on the contact shared by the other account.
        assertEquals(View.VISIBLE, contact.findViewById(R.id.imageViewTeam).getVisibility());
        RecyclerView goods = view(home).findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> goods.getAdapter().getItemCount() == 1);
        View good = row(goods);
        assertEquals(View.VISIBLE, good.findViewById(R.id.imageShare).getVisibility());
        // The share icon on a list row, on the details screen and on a search result must each
        // offer the same share subject.
        good.findViewById(R.id.imageShare).performClick();
        assertEquals("Découvrez le bien maison à Nice.", sharedSubject());
        good.performClick();
        BiensDetailsActivity details = Robolectric.buildActivity(BiensDetailsActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> shows(details, "maison à Nice"));
        assertTrue(details.findViewById(R.id.imageShare).isShown());
        details.findViewById(R.id.imageShare).performClick();
        assertEquals("Découvrez le bien maison à Nice.", sharedSubject());
        Shadows.shadowOf(home).clickMenuItem(R.id.action_search);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        EditText text = search.findViewById(R.id.editText);
        text.setText("Nice");
        // Fires the search the way the keyboard's search key would.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found).findViewById(R.id.imageShare).performClick();
        assertEquals("Découvrez le bien maison à Nice.", sharedSubject());

        useDevice(user);
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The new settings screen must show the switch already on; tapping it turns sharing off,
        // with no confirmation accepted here.
        TestServer.waitFor(() -> ((CompoundButton) again.findViewById(R.id.sharecontactid)).isChecked());
        again.findViewById(R.id.sharecontactid).performClick();
        TestServer.waitFor(() -> !user.get("share_contact").getAsBoolean());
        useDevice(teammate);
        MainActivity reopened = goodsTab();
        // With sharing off, the teammate sees both the contacts tab and the goods tab empty.
        TestServer.waitFor(() -> view(reopened, ContactsFragment.class).findViewById(R.id.constraintLayoutEmpty).getVisibility() == View.VISIBLE);
        TestServer.waitFor(() -> view(reopened).findViewById(R.id.constraintLayoutEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addProperty() throws Exception {
        TestServer.subscribe(app);
        JsonObject seller = TestServer.get().contacts.add(user, Map.of("first_name", "Paul", "last_name", "Durand"));
        JsonObject buyer = TestServer.get().contacts.add(user, Map.of("first_name", "Léa", "last_name", "Bernard"));
        // Two gallery pictures, so the picker has places 0 and 1 to tick.
        Gallery.photos(2);
        MainActivity home = goodsTab();
        home.findViewById(R.id.fab_main).performClick();
        AddBiensActivity add = Robolectric.buildActivity(AddBiensActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.tvTypeBien).performClick();
        pick("Maison");
        add.findViewById(R.id.goods_status).performClick();
        // OK is pressed with no radio tapped; the stored status is checked as Available below.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        pickContact(add, R.id.editTextvendeur, seller);
        pickContact(add, R.id.editTextAqueur, buyer);
        add.findViewById(R.id.editTextAddress).performClick();
        Intent places = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        // The address matches a KnownPlaces entry, so its coordinates 43.695 and 7.265 are
        // expected in the stored property.
        Shadows.shadowOf(add).receiveResult(places, Activity.RESULT_OK, place(places, "10 Promenade des Anglais, Nice"));
        ((EditText) add.findViewById(R.id.editTextfrixFai)).setText("250000");
        ((EditText) add.findViewById(R.id.editTextfrixfinal)).setText("240 000");
        add.findViewById(R.id.editTextTrans).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 4 is May and the stored date is 2024-05-15.
        date.updateDate(2024, 4, 15);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ((EditText) add.findViewById(R.id.editTextSurfcHabit)).setText("120");
        add.findViewById(R.id.editTextNoOfChamber).performClick();
        pick("4");
        ((EditText) add.findViewById(R.id.editTextNotes)).setText("Vue mer");
        // Both photos ticked; each one is uploaded through uploadGoodsImage, which is counted as 2
        // at the end.
        pickPhotos(add, 0, 1);
        RecyclerView photos = add.findViewById(R.id.rclyrGall);
        TestServer.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        save(add);
        TestServer.waitFor(add::isFinishing);

        Map<String, String> parts = last(sent("webservices/addGoods")).parts;
        // An empty goods_id marks a new property, whereas an edit sends the existing id.
        assertEquals("", parts.get("goods_id"));
        JsonObject good = good("Nice");
        // The Maison menu label is stored as the lower-case type maison.
        assertEquals("maison", good.get("goods_type").getAsString());
        assertEquals("Available", good.get("goods_status").getAsString());
        assertEquals(seller.get("id").getAsString(), good.get("seller_contact_id").getAsString());
        assertEquals(buyer.get("id").getAsString(), good.get("buyer_contact_id").getAsString());
        assertEquals("10 Promenade des Anglais, Nice", good.get("goods_address").getAsString());
        assertEquals("43.695", good.get("goods_lat").getAsString());
        assertEquals("7.265", good.get("goods_lang").getAsString());
        assertEquals(250000, good.get("fixed_price").getAsInt());
        assertEquals(240000, good.get("final_sale_price").getAsInt());
        assertEquals("2024-05-15", good.get("transaction_date").getAsString());
        assertEquals("120", good.get("living_space").getAsString());
        assertEquals(4, good.get("number_of_rooms").getAsInt());
        assertEquals("Vue mer", good.get("goods_notes").getAsString());
        assertEquals(2, good.getAsJsonArray("goods_images").size());
        assertEquals(2, sent("webservices/uploadGoodsImage").size());
    }

    @Test
    public void addRefusesMissingTypeOrAddress() {
        Gallery.photos(2);
        AddBiensActivity add = Robolectric.buildActivity(AddBiensActivity.class).setup().get();
        // Nothing is filled in, so the missing type error shows first and nothing is sent.
        save(add);
        assertTrue(shows(add, add.getString(R.string.email_goodstype)));
        add.findViewById(R.id.tvTypeBien).performClick();
        pick("Terrain");
        pickPhotos(add, 0, 1);
        RecyclerView photos = add.findViewById(R.id.rclyrGall);
        TestServer.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        save(add);
        // With a type and photos but no address, the address error appears, addGoods is still not
        // sent and the screen stays open.
        assertTrue(shows(add, add.getString(R.string.email_goodsaddress)));
        assertTrue(sent("webservices/addGoods").isEmpty());
        assertFalse(add.isFinishing());

        // Both photos removed, then the address given: the save attaches no photo.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageClose).performClick();
        // Lets the adapter update after the first removal, so the remaining photo moves to
        // position 0 and is removed next.
        idle();
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageClose).performClick();
        add.findViewById(R.id.editTextAddress).performClick();
        Intent places = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(add).receiveResult(places, Activity.RESULT_OK, place(places, "Antibes"));
        save(add);
        TestServer.waitFor(add::isFinishing);
        // With both photos removed, goods_image goes out empty.
        assertEquals("", last(sent("webservices/addGoods")).part("goods_image"));
    }

    @Test
    public void editPriceAndPhoto() throws Exception {
        Gallery.photos(1);
        // Two uploaded images are joined with a comma in goods_image; the stored name of the
        // second is kept to check that it survives the edit.
        String id = addGood("fixed_price", "250000", "goods_image", upload() + "," + upload());
        String kept = good("Nice").getAsJsonArray("goods_images").get(1).getAsJsonObject().get("image").getAsString();
        ActivityController<BiensDetailsActivity> controller = details(id);
        menu(controller.get(), R.id.modifyBiens);
        AddBiensActivity edit = Robolectric.buildActivity(AddBiensActivity.class, Shadows.shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        RecyclerView photos = edit.findViewById(R.id.rclyrGall);
        TestServer.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        EditText price = edit.findViewById(R.id.editTextfrixFai);
        // The edit form shows the stored 250000 grouped as 250 000.
        assertEquals("250 000", price.getText().toString());
        price.setText("300000");
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageClose).performClick();
        // Removing a stored photo calls deleteGoodImage at once, before any save.
        TestServer.waitFor(() -> sent("webservices/deleteGoodImage").size() == 1);
        // One photo goes through the crop screen, which writes the cropped picture where it is told.
        pickPhotos(edit, 0);
        Intent crop = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        Intent cropped = Shadows.shadowOf(cropScreen).getResultIntent();
        // The crop screen's own result code and intent are handed back to the edit screen as its
        // activity result.
        Shadows.shadowOf(edit).receiveResult(crop, Shadows.shadowOf(cropScreen).getResultCode(), cropped);
        // URI of the cropped file; its last segment is expected to appear in the new stored image
        // name.
        Uri output = UCrop.getOutput(cropped);
        // Three uploads in all: the two made through upload plus the cropped photo, all under the
        // same token.
        TestServer.waitFor(() -> photos.getAdapter().getItemCount() == 2 && sent("webservices/uploadGoodsImage").size() == 3);
        save(edit);
        TestServer.waitFor(edit::isFinishing);

        // Saving an edit sends the existing id, unlike the empty goods_id of a new property.
        assertEquals(id, last(sent("webservices/addGoods")).part("goods_id"));
        // Resuming the details screen reloads it, so the new price shows as 300 000€.
        controller.pause().resume();
        TestServer.waitFor(() -> shows(controller.get(), "300 000€"));
        ViewPager pager = controller.get().findViewById(R.id.image_pager);
        assertEquals(2, pager.getAdapter().getCount());
        JsonArray images = good("Nice").getAsJsonArray("goods_images");
        // After the first photo is deleted the kept image comes first, followed by the cropped
        // one.
        assertEquals(kept, images.get(0).getAsJsonObject().get("image").getAsString());
        assertTrue(images.get(1).getAsJsonObject().get("image").getAsString().contains(output.getLastPathSegment()));
    }

    @Test
    public void goodsHomeList_filterPartsPagingAndOwner() throws Exception {
        // A cheap small available house in Nice, a larger sold house in Antibes and a terrain in
        // Nice with no coordinates.
        addGood("final_sale_price", "100000", "living_space", "50", "number_of_rooms", "2", "goods_status", "Available");
        addGood("final_sale_price", "300000", "living_space", "120", "number_of_rooms", "4", "goods_status", "Sold",
                "goods_city", "Antibes");
        addGood("goods_type", "terrain", "goods_lat", "", "goods_lang", "");
        // Each cities call adds its parts to open defaults; for example min price 200000 leaves
        // only the 300000 Antibes house.
        assertEquals(List.of("Antibes"), cities("min_final_sale_price", "200000"));
        assertEquals(List.of("Nice"), cities("max_final_sale_price", "200000", "goods_type", "maison"));
        assertEquals(List.of("Antibes"), cities("min_living_space", "100"));
        assertEquals(List.of("Nice"), cities("min_living_space", "1", "max_living_space", "100"));
        assertEquals(List.of("Antibes"), cities("min_number_of_rooms", "3"));
        assertEquals(List.of("Nice"), cities("min_number_of_rooms", "1", "max_number_of_rooms", "3"));
        assertEquals(List.of("Antibes"), cities("goods_status", "Sold"));
        // The city filter gives nice in lower case, and with status All both Nice properties come
        // back: the house and the terrain.
        assertEquals(List.of("Nice", "Nice"), cities("goods_status", "All", "goods_city", "[{\"city\":\"nice\",\"lat\":\"43.7\",\"lng\":\"7.26\"}]"));
        // search_type terrain returns only the terrain.
        assertEquals(1, post("webservices/goodsHomeList", "search_type", "terrain", "page_no", "1", "limit", "10").get("total").getAsInt());
        // The Map view leaves out the terrain without coordinates, giving 2 of the 3.
        assertEquals(2, post("webservices/goodsHomeList", "search_type", "All", "view_type", "Map", "page_no", "1", "limit", "10").get("total").getAsInt());

        // Nine more houses make 12, so page 2 with limit 10 holds the last 2.
        for (int i = 0; i < 9; i++) {
            addGood();
        }
        JsonObject page = post("webservices/goodsHomeList", "search_type", "All", "page_no", "2", "limit", "10");
        assertEquals(12, page.get("total").getAsInt());
        assertEquals(2, page.getAsJsonArray("data").size());
        // Another user sees none of them and cannot reach one.
        String id = good("Antibes").get("id").getAsString();
        // A new sign-in moves the device to another account; deleteGoods on the first account's id
        // answers Bien introuvable and all 12 remain stored.
        TestServer.signIn(app);
        assertEquals(0, post("webservices/goodsHomeList", "search_type", "All", "page_no", "1", "limit", "10").get("total").getAsInt());
        assertEquals("Bien introuvable", post("webservices/deleteGoods", "goods_id", id).get("message").getAsString());
        assertEquals(12, TestServer.get().goods.of(user).size());
    }

    /** The cities of the properties a filtered goodsHomeList gives (open bounds unless told). */
    private List<String> cities(String... parts) throws Exception {
        // Defaults: a filter search with type and status All, the first page of 10, in the
        // Property view; a name given again, such as goods_type, goes out as a second part after
        // its default.
        List<String> all = new ArrayList<>(Arrays.asList("search_type", "filter", "goods_type", "All", "goods_status", "All",
                "page_no", "1", "limit", "10", "view_type", "Property"));
        all.addAll(Arrays.asList(parts));
        List<String> cities = new ArrayList<>();
        for (JsonElement good : post("webservices/goodsHomeList", all.toArray(new String[0])).getAsJsonArray("data")) {
            cities.add(good.getAsJsonObject().get("goods_city").getAsString());
        }
        return cities;
    }

    /** The signed-in user's last stored property in that city. */
    private JsonObject good(String city) {
        JsonObject found = null;
        for (JsonObject good : TestServer.get().goods.of(user)) {
            if (good.get("goods_city").getAsString().equals(city)) {
                found = good;
            }
        }
        // null when the user has no property in that city.
        return found;
    }

    private static ActivityController<BiensDetailsActivity> details(String id) {
        ActivityController<BiensDetailsActivity> controller = Robolectric.buildActivity(BiensDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BiensDetailsActivity.class).putExtra("goods_id", id)).setup();
        // Waits until goodsName is filled in, taken here as the sign that the property has loaded.
        TestServer.waitFor(() -> ((TextView) controller.get().findViewById(R.id.goodsName)).length() > 0);
        return controller;
    }

    /** An entry of the details screen's "…" menu. */
    private static void menu(BiensDetailsActivity details, int item) {
        details.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The click goes straight to the popup's listener with the item found in its menu, then
        // pending work runs.
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    private static void save(AddBiensActivity add) {
        // Granted before the save menu item is clicked, so the save runs while contacts
        // permissions are held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Shadows.shadowOf(add).clickMenuItem(R.id.action_edit);
        idle();
    }

    /** The contacts screen opened for a seller or buyer answers with the contact tapped there. */
    private static void pickContact(AddBiensActivity add, int field, JsonObject contact) {
        add.findViewById(field).performClick();
        Intent intent = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        // The contacts screen is expected to be opened with an empty CONTACTID.
        assertEquals("", intent.getStringExtra("CONTACTID"));
        SpouseContactActivity contacts = Robolectric.buildActivity(SpouseContactActivity.class, intent).setup().get();
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        // Rows show the last name and then the first name, which is how the filled field is
        // checked below.
        String name = contact.get("last_name").getAsString() + " " + contact.get("first_name").getAsString();
        // Seller and buyer both exist, so more than one row means the list has loaded before it is
        // filtered.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        ((TextView) contacts.findViewById(R.id.editText)).setText(contact.get("last_name").getAsString());
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A fixed-size layout pass creates the view holder for position 0 so it can be tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainlayoutid).performClick();
        TestServer.waitFor(contacts::isFinishing);
        // The contacts screen's result is handed back to the add screen as its activity result.
        Shadows.shadowOf(add).receiveResult(intent, Shadows.shadowOf(contacts).getResultCode(), Shadows.shadowOf(contacts).getResultIntent());
        assertEquals(name, ((TextView) add.findViewById(field)).getText().toString());
    }

    /** Ticks the phone's pictures at those places in the photo picker and confirms. */
    private static void pickPhotos(AddBiensActivity add, int... places) {
        add.findViewById(R.id.imgCapture).performClick();
        idle();
        // The picker fragment is found by its tag; its child 0 is the picture grid, and child 2
        // holds the buttons, the last of which confirms.
        ViewGroup picker = (ViewGroup) add.getSupportFragmentManager().findFragmentByTag("tag").getView();
        GridView grid = (GridView) picker.getChildAt(0);
        for (int place : places) {
            // The place is passed as both position and id.
            grid.performItemClick(null, place, place);
        }
        ViewGroup buttons = (ViewGroup) picker.getChildAt(2);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        idle();
    }

    private static GoogleMap map(GoodsMapActivity screen) {
        // An array lets the callback store the map; idle runs the asynchronous callback before it
        // is read.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) screen.findViewById(R.id.mapViewGoogle)).getMapAsync(ready -> map[0] = ready);
        idle();
        return map[0];
    }

    /** Uploads a picture as the add screen does; returns its image_name. */
    private static String upload() throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "photo.png", RequestBody.create(MediaType.parse("image/png"), Gallery.png())).build();
        return call("webservices/uploadGoodsImage", body).get("image_name").getAsString();
    }

    /** The phone's pictures: MediaStore's image collection, as a gallery app keeps it. */
    public static class Gallery extends ContentProvider {
        /**
         * Number of pictures served; photos sets it and query reads it.
         */
        private static int count;

        static void photos(int number) {
            count = number;
            // Registers this provider under MediaStore's authority, so the app's image queries
            // reach it.
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            for (int id = 1; id <= number; id++) {
                // Each image URI gives a new 8x8 PNG stream whenever it is opened.
                Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), () -> new ByteArrayInputStream(png()));
            }
        }

        static byte[] png() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // An 8x8 ARGB bitmap compressed to PNG at quality 100.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows run from the highest id down; a URI ending in a number returns only that id,
            // while the collection URI returns all of them.
            for (int id = count; id > 0; id--) {
                if (!uri.getLastPathSegment().matches("\\d+") || Integer.parseInt(uri.getLastPathSegment()) == id) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < row.length; i++) {
                        // The _ID column gets the numeric id; every other requested column gets
                        // photo<id>.png, for example photo2.png.
                        row[i] = projection[i].equals(MediaStore.Images.Media._ID) ? (Object) id : "photo" + id + ".png";
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not served: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The goods tab of the home screen, showing its first page. */
    private MainActivity goodsTab() {
        // Tab 1 is the goods tab; the method waits for its first goodsHomeList request, then idles
        // so the reply is shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        TestServer.waitFor(() -> lists().size() > 0);
        idle();
        return main;
    }

    private static View view(MainActivity main) {
        return view(main, BiensFragment.class);
    }

    private static View view(MainActivity main, Class<?> tab) {
        // Takes the first fragment of that class; get fails if no such fragment is attached.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(tab::isInstance).findFirst().get().getView();
    }

    /** The first row of a list, after a layout pass. */
    private static View row(RecyclerView list) {
        list.measure(0, 0);
        // Fixed bounds make the RecyclerView create its first view holder.
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The device holds that user's session, as after his sign-in. */
    private void useDevice(JsonObject account) {
        // User info and a newly issued token pair are both saved, so the app's calls and sent use
        // this account from now on.
        SessionManager.saveUserInfo(app, ServerStandIn.GSON.fromJson(account, ModelUserInfo.class));
        SessionManager.saveTokenDetail(app, ServerStandIn.GSON.fromJson(TestServer.get().accounts.issueTokens(account), ResponseOauthLogin.class));
    }

    /** The subject of the text the app last offered to share (the ACTION_SEND of its chooser). */
    private static String sharedSubject() {
        // Reads started activities until it finds a chooser; earlier intents are discarded, and if
        // none is found the test fails.
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                return send.getStringExtra(Intent.EXTRA_SUBJECT);
            }
        }
        throw new AssertionError("nothing shared");
    }

    /** What the signed-in user's app sent on a path. */
    private static List<ServerStandIn.Request> sent(String path) {
        // Requests are matched on the exact Authorization value, so after useDevice or signIn only
        // the new account's calls count.
        String authorization = "Bearer " + SessionManager.getTokenDetail(RuntimeEnvironment.getApplication()).getAccess_token();
        List<ServerStandIn.Request> list = new ArrayList<>();
        for (ServerStandIn.Request request : TestServer.get().received(path)) {
            // The header is looked up by the lower-case name authorization.
            if (authorization.equals(request.headers.get("authorization"))) {
                list.add(request);
            }
        }
        return list;
    }

    private static List<ServerStandIn.Request> lists() {
        return sent("webservices/goodsHomeList");
    }

    private static <T> T last(List<T> list) {
        // Throws an index error on an empty list.
        return list.get(list.size() - 1);
    }

    private static void idle() {
        // Calls waitFor with a condition that holds at once; tests use it wherever pending UI work
        // must settle before a check.
        TestServer.waitFor(() -> true);
    }

    /** Taps the item with that label in the open list dialog. */
    private static void pick(String label) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Each adapter item's toString is compared with the label exactly.
            if (label.equals(items.getAdapter().getItem(i).toString())) {
                // A real row view is passed, so listeners that read the view get one.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    /** Drags a range bar's thumb from one place to another (fractions of its track). */
    private static void drag(View bar, float from, float to) {
        // Thumbs are taken as inset by a 10dp radius at each end; a touch lands at the radius plus
        // the fraction of the rest, so fraction 1 is the right end minus the radius.
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        float width = bar.getWidth() - 2 * radius;
        long time = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp and a y of 10.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, radius + width * from, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, radius + width * to, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, radius + width * to, 10, 0));
    }

    /** Types the address in the Places screen the app opened and returns what it answers. */
    private static Intent place(Intent intent, String address) {
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, intent).setup().get();
        // Root of the Places screen's content: child 0 is the text field and child 1 is the button
        // that answers.
        ViewGroup layout = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText(address);
        layout.getChildAt(1).performClick();
        idle();
        return Shadows.shadowOf(places).getResultIntent();
    }

    /** Stores a property of the signed-in user through addGoods (a house in Nice unless told). */
    private static String addGood(String... parts) throws Exception {
        // Defaults are name and value pairs; a given name found at an even index replaces its
        // default value, and any other pair is appended. For example, goods_lat sits at index 8,
        // so its value at 9 becomes "".
        List<String> all = new ArrayList<>(Arrays.asList("goods_id", "", "goods_type", "maison", "goods_address", "1 rue de France, Nice",
                "goods_city", "Nice", "goods_lat", "43.70", "goods_lang", "7.26"));
        for (int i = 0; i < parts.length; i += 2) {
            int known = all.indexOf(parts[i]);
            // The even-index check stops a value that equals a name from being taken for that
            // name.
            if (known >= 0 && known % 2 == 0) {
                all.set(known + 1, parts[i + 1]);
            } else {
                all.addAll(Arrays.asList(parts[i], parts[i + 1]));
            }
        }
        // addGoods answers with the new property's id in data.
        return post("webservices/addGoods", all.toArray(new String[0])).get("data").getAsString();
    }

    /** Posts text parts as the signed-in user's app does; returns the reply (or error) body. */
    private static JsonObject post(String path, String... parts) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < parts.length; i += 2) {
            body.addFormDataPart(parts[i], parts[i + 1]);
        }
        return call(path, body.build());
    }

    private static JsonObject call(String path, MultipartBody body) throws Exception {
        // The bearer token is read from the session on every call, so it follows useDevice and
        // signIn.
        Request request = new Request.Builder().url(TestServer.get().url() + path)
                .header("Authorization", "Bearer " + SessionManager.getTokenDetail(RuntimeEnvironment.getApplication()).getAccess_token())
                .post(body).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Error replies are parsed the same way, so callers can read fields such as message.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Android's Geocoder on a device that knows a few French places, by name and by position. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        /**
         * Two places, looked up either by exact coordinates or by the address line ignoring case.
         */
        private static final List<Address> PLACES = new ArrayList<>();

        static {
            PLACES.add(address("10 Promenade des Anglais, Nice", "Nice", 43.695, 7.265));
            PLACES.add(address("Antibes", "Antibes", 43.580, 7.125));
        }

        private static Address address(String line, String city, double latitude, double longitude) {
            Address address = new Address(Locale.FRANCE);
            address.setAddressLine(0, line);
            address.setLocality(city);
            address.setCountryCode("FR");
            address.setCountryName("France");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return address;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Address place : PLACES) {
                // Exact double equality, so only the stored coordinates match.
                if (place.getLatitude() == latitude && place.getLongitude() == longitude) {
                    found.add(place);
                }
            }
            return found;
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Address place : PLACES) {
                // The whole address line must match ignoring case, so Antibes matches but a
                // partial text does not.
                if (place.getAddressLine(0).equalsIgnoreCase(name)) {
                    found.add(place);
                }
            }
            listener.onGeocode(found);
        }
    }
}
