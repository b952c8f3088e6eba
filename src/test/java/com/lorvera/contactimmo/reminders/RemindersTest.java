/*
 * Exercises the app's reminders board, statistics tab and reminder settings screens under
 * Robolectric, checking both what they show and the multipart requests they post to the test
 * server. Each test starts from a freshly signed-in, subscribed user. It seeds contacts and
 * reminders directly on the server, opens an activity, taps views, then waits on the server's
 * record of this user's requests. The helpers find views by the start of their shown text and read
 * chart labels by drawing the chart onto a recording canvas. They also post straight to the server
 * with the session token, so replies can be checked without the UI. Several checks read static
 * fields such as MainActivity.tv_count1 and RapplesFragment.adapterRecycler, so they reflect
 * whichever activity was opened last.
 */
package com.lorvera.contactimmo.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvera.contactimmo.AppTestRunner;
import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.TestServer;
import com.lorvera.contactimmo.fragments.RapplesFragment;
import com.lorvera.contactimmo.fragments.StatsFragment;
import com.lorvera.contactimmo.home.AppRemindersActivity;
import com.lorvera.contactimmo.home.ContactDetailsActivity;
import com.lorvera.contactimmo.home.ContactsReminderActivity;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.home.NewReminderActivity;
import com.lorvera.contactimmo.home.ReminderSettingActivity;
import com.lorvera.contactimmo.home.SettingsActivity;
import com.lorvera.contactimmo.home.SettingsAutomatiquesActivity;
import com.lorvera.contactimmo.intro.SelectContactsActivity;
import com.lorvera.contactimmo.storage.SessionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ServerStandIn;

/** Reminders board, statistics and reminder rules, against the server stand-in. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RemindersTest {

    /**
     * Set anew before each test from Robolectric's runtime environment; the session token and
     * other preferences are read through it.
     */
    private Application app;
    /**
     * Profile object returned by signIn; sent() matches requests to it by identity, and properties
     * added to it in a test show up in what the settings screens load.
     */
    private JsonObject user;

    @BeforeClass
    public static void server() {
        // Runs once before any test, so every test reaches the same server through
        // TestServer.get().
        TestServer.get();
    }

    @Before
    public void subscribedUser() {
        // Each test gets its own signed-in, subscribed user, which keeps one test's contacts,
        // reminders and requests apart from another's.
        app = RuntimeEnvironment.getApplication();
        user = TestServer.signIn(app);
        TestServer.subscribe(app);
        // The one-time demo drag of the board would post two reorders.
        SessionManager.setFirstTimeAnimation(app, true);
    }

    @Test
    public void board() {
        // Created today, with a birth date on today's month and day, so the board shows Jean's
        // birthday line.
        JsonObject jean = contact("Jean", "Dupont", "Seller", "Prospect", LocalDate.now());
        jean.add("information", object("dob", LocalDate.now().withYear(1984).toString()));
        JsonObject paul = contact("Paul", "Martin", "Buyer", "Client", LocalDate.now());
        // The spouse's feast date falls on today's month and day, which yields the "fête" line
        // naming both Marie and Paul.
        JsonObject conjoint = object("spouse_feast_date", LocalDate.now().withYear(2020).toString());
        conjoint.addProperty("spouse_first_name", "Marie");
        conjoint.addProperty("spouse_last_name", "Martin");
        paul.add("conjoint", conjoint);
        // No contact id, so this reminder lands in the "Autres" section with a plain title.
        TestServer.get().reminders.addCustom(user, "Appeler le notaire", "", "Other", "");
        // The editor writes two spaces before a tagged name.
        TestServer.get().reminders.addCustom(user, "Appeler  Jean Dupont", jean.get("id").getAsString(), "Seller", "");
        TestServer.get().reminders.addCustom(user, "Appeler Jean Dupont demain", jean.get("id").getAsString(), "Seller", "");

        // Badge "5" counts Jean's birthday, Marie's feast and the three custom reminders.
        MainActivity main = openBoard("5");
        RecyclerView board = board(main);
        // The four sections appear in this order when no custom order has been saved.
        assertEquals(Arrays.asList("Vendeurs", "Acquéreurs", "Partenaires", "Autres"), sections(board));
        // Kept so the birthday line can be tapped once the links have been checked.
        TextView birthday = text(board, "C'est l'anniversaire de Jean Dupont.");
        text(board, "C'est la fête de Marie Martin, conjoint(e) de Paul Martin.");
        text(board, "Appeler le notaire");
        // The name in a reminder's title is the link to the contact, wherever it stands.
        for (String title : new String[]{"Appeler Jean Dupont", "Appeler Jean Dupont demain"}) {
            Spanned shown = (Spanned) text(board, title).getText();
            // Takes the first ClickableSpan; indexing [0] throws if the title carries no link,
            // which fails the test.
            ClickableSpan link = shown.getSpans(0, shown.length(), ClickableSpan.class)[0];
            // The span must cover exactly the contact's name, both when it ends the title and when
            // text follows it.
            assertEquals("Jean Dupont", shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
        }

        birthday.performClick();
        // getNextStartedActivity hands back, and removes, the next intent recorded by the shadow
        // application, so each call sees a newer start.
        Intent details = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ContactDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(jean.get("id").getAsString(), details.getStringExtra("id"));
        // The "From" extra holds the literal "RipplasFragment", spelled as the app sends it.
        assertEquals("RipplasFragment", details.getStringExtra("From"));

        // A filled section has one "Ajouter un rappel" entry (its field's container), which opens a new reminder.
        View sellers = section(board, "Vendeurs");
        ViewGroup entry = sellers.findViewById(R.id.edittextlinearid);
        // The section holds reminders, so the add entry must be visible with exactly one child to
        // tap.
        assertTrue(entry.isShown());
        assertEquals(1, entry.getChildCount());
        entry.getChildAt(0).performClick();
        // Section titles are plural ("Vendeurs"), while the Contact_Type extra passed to the
        // new-reminder screen is the singular "Vendeur".
        assertEquals("Vendeur", Shadows.shadowOf(app).getNextStartedActivity().getStringExtra("Contact_Type"));

        // Partenaires has no reminders, so its emptydataText1 view is shown, and tapping it opens
        // NewReminderActivity for that type.
        section(board, "Partenaires").findViewById(R.id.emptydataText1).performClick();
        Intent newReminder = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NewReminderActivity.class.getName(), newReminder.getComponent().getClassName());
        assertEquals("Partenaire", newReminder.getStringExtra("Contact_Type"));

        // A tap on the text beside the name ticks the reminder.
        text(board, "Appeler Jean Dupont demain").performClick();
        // First readUnreadReminder request from this user; read_status "1" marks the reminder
        // done.
        assertEquals("1", waitForSent("webservices/readUnreadReminder", 1).part("read_status"));

        // After the tick the badge is 4; adding 97 tasks makes 101 pending, more than 99, so the
        // badge must read "99+".
        for (int i = 0; i < 97; i++) {
            TestServer.get().reminders.addCustom(user, "Tâche " + i, "", "Other", "");
        }
        // Switching away and back to tab 2 makes the board reload from the server.
        reopenTab(main, 2);
        TestServer.waitFor(() -> "99+".equals(MainActivity.tv_count1.getText().toString()));
    }

    @Test
    public void tickRemindersDone() {
        // Two seller reminders and one other, so the badge opens at "3".
        TestServer.get().reminders.addCustom(user, "Relancer A", "", "Seller", "");
        TestServer.get().reminders.addCustom(user, "Relancer B", "", "Seller", "");
        TestServer.get().reminders.addCustom(user, "Classer", "", "Other", "");
        MainActivity main = openBoard("3");
        RecyclerView board = board(main);
        TextView first = text(board, "Relancer A");
        // The checkbox sits in the same parent row as the title text.
        View checkBox = ((View) first.getParent()).findViewById(R.id.checkBox);

        // Ticking sends read_status "1", shows the "Rappel effectué" toast and lowers the badge
        // from 3 to 2.
        checkBox.performClick();
        ServerStandIn.Request done = waitForSent("webservices/readUnreadReminder", 1);
        assertEquals("1", done.part("read_status"));
        TestServer.waitFor(() -> "Rappel effectué".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", MainActivity.tv_count1.getText().toString());

        // A second click on the same box unticks it: the second request carries "0" and the badge
        // goes back to 3.
        checkBox.performClick();
        assertEquals("0", waitForSent("webservices/readUnreadReminder", 2).part("read_status"));
        assertEquals("3", MainActivity.tv_count1.getText().toString());
        // Unticked, it is still on the board after a reload (with a task added meanwhile).
        TestServer.get().reminders.addCustom(user, "Nouvelle tâche", "", "Other", "");
        reopenTab(main, 2);
        // Three pending plus the task added meanwhile gives "4".
        TestServer.waitFor(() -> "4".equals(MainActivity.tv_count1.getText().toString()));

        // imageView5 in a section ticks all of its reminders at once; the request lists both
        // seller ids joined by commas.
        section(board, "Vendeurs").findViewById(R.id.imageView5).performClick();
        ServerStandIn.Request sectionDone = waitForSent("webservices/readUnreadReminder", 3);
        assertEquals(2, sectionDone.part("reminder_ids").split(",").length);
        assertEquals("1", sectionDone.part("read_status"));

        // The ticked ones have left the board and its count once it reloads.
        reopenTab(main, 2);
        // Four pending minus the two sellers ticked together leaves "2".
        TestServer.waitFor(() -> "2".equals(MainActivity.tv_count1.getText().toString()));
        // With its reminders gone, the Vendeurs section falls back to its empty-state view.
        assertTrue(section(board(main), "Vendeurs").findViewById(R.id.emptydataText1).isShown());
    }

    @Test
    public void dragSection() {
        TestServer.get().reminders.addCustom(user, "Relancer A", "", "Seller", "");
        TestServer.get().reminders.addCustom(user, "Relancer B", "", "Seller", "");
        TestServer.get().reminders.addCustom(user, "Visiter", "", "Buyer", "");
        TestServer.get().reminders.addCustom(user, "Classer", "", "Other", "");
        // Badge "4": two seller reminders, one buyer reminder and one other.
        MainActivity main = openBoard("4");
        // What the touch helper calls when the first section is dropped at the bottom.
        RapplesFragment.adapterRecycler.onItemMove(0, 3);
        // Moving index 0 to index 3 sends the section titles in their new order, comma-joined.
        assertEquals("Acquéreurs,Partenaires,Autres,Vendeurs", waitForSent("webservices/updateReminderReorder", 1).part("reminder_order"));
        // The moved section's select-all ticks its own reminders.
        section(board(main), "Vendeurs").findViewById(R.id.imageView5).performClick();
        // Select-all is looked up by title, so it must still act on the seller reminders after the
        // move.
        assertEquals(2, waitForSent("webservices/readUnreadReminder", 1).part("reminder_ids").split(",").length);

        // The board is reopened in a new activity; ticking both sellers left two pending, hence
        // "2".
        main.finish();
        MainActivity reopened = openBoard("2");
        // The server keeps the order, so the new activity shows Vendeurs last.
        assertEquals(Arrays.asList("Acquéreurs", "Partenaires", "Autres", "Vendeurs"), sections(board(reopened)));
    }

    @Test
    public void dragWithASavedOrderOfThreeSections() throws IOException {
        // Saves an order of three titles without Partenaires directly on the server, before any
        // board is open.
        post("webservices/updateReminderReorder", "reminder_order", "Vendeurs,Acquéreurs,Autres");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        // The saved order alone decides the rows: only three sections are shown.
        TestServer.waitFor(() -> board(main).getChildCount() == 3);
        RapplesFragment.adapterRecycler.onItemMove(0, 2);
        // Expected as request 2 because the direct post above counts as this user's first request
        // on that path; moving 0 to 2 gives Acquéreurs,Autres,Vendeurs.
        assertEquals("Acquéreurs,Autres,Vendeurs", waitForSent("webservices/updateReminderReorder", 2).part("reminder_order"));
    }

    @Test
    public void statistics() {
        // Monday of the current week; B and C fall on Monday and Wednesday of it.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        contact("A", "Vendeur", "Seller", "Client", LocalDate.of(2020, 3, 10));
        contact("B", "Vendeur", "Seller", "Prospect", monday);
        contact("C", "Acquéreur", "Buyer", "Client", monday.plusDays(2));
        contact("D", "Partenaire", "Partner", "", LocalDate.of(2019, 7, 1));
        contact("E", "Autre", "other", "", LocalDate.of(2020, 3, 20));
        // The current year is taken in the Europe/Paris zone, and compared with the contacts'
        // creation years.
        int thisYear = LocalDate.now(ZoneId.of("Europe/Paris")).getYear();
        int[] total = new int[12];
        int[] thisYearMonths = new int[12];
        // total counts contacts per calendar month over every year, thisYearMonths only those
        // created this year; both March 2020 contacts add to total[2] but not to thisYearMonths
        // unless the year is 2020.
        for (LocalDate created : new LocalDate[]{LocalDate.of(2020, 3, 10), monday, monday.plusDays(2), LocalDate.of(2019, 7, 1), LocalDate.of(2020, 3, 20)}) {
            total[created.getMonthValue() - 1]++;
            thisYearMonths[created.getMonthValue() - 1] += created.getYear() == thisYear ? 1 : 0;
        }

        // Tab 3 shows the statistics fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        View stats = fragment(main, StatsFragment.class).getView();
        CombinedChart chart = stats.findViewById(R.id.combinedChart);
        // Polls until the chart shows twelve monthly bars whose values match total.
        TestServer.waitFor(() -> chartValues(chart, 12).equals(values(total)));
        // Per-type counts: two sellers (A, B), one buyer, one partner, and one contact typed with
        // lowercase "other".
        assertEquals("2", ((TextView) stats.findViewById(R.id.textViewCount1)).getText().toString());
        assertEquals("1", ((TextView) stats.findViewById(R.id.textViewCount2)).getText().toString());
        assertEquals("1", ((TextView) stats.findViewById(R.id.textViewCount3)).getText().toString());
        assertEquals("1", ((TextView) stats.findViewById(R.id.textViewCount4)).getText().toString());

        // textView11 opens the period list; item 1 restricts the chart to the current year and
        // sends that year.
        stats.findViewById(R.id.textView11).performClick();
        pickItem(1);
        TestServer.waitFor(() -> chartValues(chart, 12).equals(values(thisYearMonths)));
        assertEquals(String.valueOf(thisYear), lastSent("webservices/statistics").part("year"));

        stats.findViewById(R.id.textView11).performClick();
        // Item 0 switches to weekly bars, Monday first: B on Monday and C on Wednesday give
        // 1,0,1,0,0,0,0.
        pickItem(0);
        TestServer.waitFor(() -> chartValues(chart, 7).equals(values(1, 0, 1, 0, 0, 0, 0)));

        // cardView1 narrows to sellers, leaving only B's Monday; the last request carries weekly
        // and Seller.
        stats.findViewById(R.id.cardView1).performClick();
        TestServer.waitFor(() -> chartValues(chart, 7).equals(values(1, 0, 0, 0, 0, 0, 0)));
        ServerStandIn.Request sellers = lastSent("webservices/statistics");
        assertEquals("weekly", sellers.part("search_statistics"));
        assertEquals("Seller", sellers.part("contact_type"));
    }

    @Test
    public void automaticRules() {
        // Created 15 days ago, so a prospect callback every 2 weeks (14 days) is already due.
        contact("Luc", "Petit", "Seller", "Prospect", LocalDate.now().minusDays(15));
        // The settings screen loads these values from the profile, which is how they come back in
        // its first request.
        user.addProperty("callback_frequency_ambassadors", "6");
        user.addProperty("callback_frequency_favorites", "3");
        ActivityController<SettingsAutomatiquesActivity> settings = Robolectric.buildActivity(SettingsAutomatiquesActivity.class).setup();
        SettingsAutomatiquesActivity activity = settings.get();
        waitForProfile();

        // Turning the prospects rule on sends the whole rule set, spelled is_remind_prosects as
        // the server expects.
        activity.findViewById(R.id.switchProspectsVendeurs).performClick();
        ServerStandIn.Request switched = waitForSent("webservices/reminderSetting", 1);
        assertEquals("1", switched.part("is_remind_prosects"));
        // The untouched rules keep the profile's frequencies.
        assertEquals("6", switched.part("callback_frequency_ambassadors"));
        assertEquals("3", switched.part("callback_frequency_favorites"));
        // Prospectsjours opens the frequency list; item 3 is code 4, shown as "2 semaines", and
        // the server writes it back into the profile.
        activity.findViewById(R.id.Prospectsjours).performClick();
        pickItem(3);
        assertEquals("4", waitForSent("webservices/reminderSetting", 2).part("callback_frequency_prosects"));
        assertEquals("2 semaines", ((TextView) activity.findViewById(R.id.Prospectsjours)).getText().toString());
        assertEquals("4", user.get("callback_frequency_prosects").getAsString());

        // Badge "1" is Luc's due prospect callback, the only reminder this user has.
        MainActivity main = openBoard("1");
        text(board(main), "Relancer le prospect : Luc Petit");
        main.finish();

        // Switching the rule off sends "0", and the reopened board has no reminder left.
        activity.findViewById(R.id.switchProspectsVendeurs).performClick();
        assertEquals("0", waitForSent("webservices/reminderSetting", 3).part("is_remind_prosects"));
        MainActivity reopened = openBoard("0");
        assertNull(findText(board(reopened), "Relancer le prospect"));
    }

    @Test
    public void reminderSettingsAndSavedReminders() {
        contact("Jean", "Dupont", "Buyer", "Prospect", LocalDate.now());
        // relativeLayout5 on the settings screen starts ReminderSettingActivity, which is then
        // built from the very intent that was recorded.
        SettingsActivity reglages = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        reglages.findViewById(R.id.relativeLayout5).performClick();
        Intent opened = Shadows.shadowOf(reglages).getNextStartedActivity();
        assertEquals(ReminderSettingActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<ReminderSettingActivity> controller = Robolectric.buildActivity(ReminderSettingActivity.class, opened).setup();
        ReminderSettingActivity settings = controller.get();
        // The screen asks for the saved reminders on opening; textViewAddNew shows while that list
        // is empty.
        waitForSent("webservices/getReminderList", 1);
        TestServer.waitFor(() -> settings.findViewById(R.id.textViewAddNew).isShown());

        // The fab opens the reminder editor; its Buyer-Prospect extra is "1" with one buyer
        // prospect, Jean, on file.
        settings.findViewById(R.id.fab).performClick();
        Intent create = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("1", create.getStringExtra("Buyer-Prospect"));
        AppRemindersActivity editor = Robolectric.buildActivity(AppRemindersActivity.class, create).setup().get();
        ((TextView) editor.findViewById(R.id.editTextTitle)).setText("Relance annuelle");
        ((TextView) editor.findViewById(R.id.editTextDescription)).setText("Appeler chaque client");
        editor.findViewById(R.id.textViewRecurrence).performClick();
        // Recurrence item 4 is "Tous les ans", sent as that label.
        pickItem(4);
        editor.findViewById(R.id.buttonSave).performClick();
        ServerStandIn.Request added = waitForSent("webservices/addReminder", 1);
        assertEquals("Relance annuelle", added.part("title"));
        assertEquals("Tous les ans", added.part("recurrence"));
        // The editor closes itself after a successful save.
        TestServer.waitFor(editor::isFinishing);

        // Pausing and resuming makes the screen fetch its list again.
        controller.pause().resume();
        RecyclerView list = settings.findViewById(R.id.reminderlist);
        TestServer.waitFor(() -> findText(list, "Relance annuelle") != null);

        ((View) findText(list, "Relance annuelle").getParent()).performClick();
        Intent edit = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("REMINDERLIST", edit.getStringExtra("UpdateData"));
        AppRemindersActivity updater = Robolectric.buildActivity(AppRemindersActivity.class, edit).setup().get();
        // The update editor starts filled in from the saved reminder, recurrence included.
        assertEquals("Tous les ans", ((TextView) updater.findViewById(R.id.textViewRecurrence)).getText().toString());
        ((TextView) updater.findViewById(R.id.editTextTitle)).setText("Relance semestrielle");
        updater.findViewById(R.id.buttonSave).performClick();
        ServerStandIn.Request updated = waitForSent("webservices/updateReminder", 1);
        assertEquals("Relance semestrielle", updated.part("title"));

        controller.pause().resume();
        TestServer.waitFor(() -> findText(list, "Relance semestrielle") != null);
        ((View) findText(list, "Relance semestrielle").getParent().getParent()).findViewById(R.id.deleteLayout).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete request must carry the same reminder_id that the update used.
        assertEquals(updated.part("reminder_id"), waitForSent("webservices/deleteReminder", 1).part("reminder_id"));
        TestServer.waitFor(() -> settings.findViewById(R.id.textViewAddNew).isShown());

        CompoundButton push = settings.findViewById(R.id.switch3);
        // The switch's expected state after the tap, read before clicking.
        boolean pushOn = !push.isChecked();
        push.performClick();
        // The server writes the push choice into the profile object held here.
        TestServer.waitFor(() -> user.get("remind_by_push_notification").getAsBoolean() == pushOn);
        settings.findViewById(R.id.textView26).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // textView26 opened a time picker; 18:45 is local time.
        picker.updateTime(18, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expected value is 18:45 shifted to UTC with the offset the default zone had on
        // 1970-01-01; one hour ahead of UTC, it becomes 17:45.
        String utc = LocalTime.of(18, 45).atDate(LocalDate.of(1970, 1, 1)).atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("HH:mm"));
        TestServer.waitFor(() -> utc.equals(user.get("time_of_notification").getAsString()));
    }

    @Test
    public void reminderSettingsKeepTheSavedTimeAndShowItInLocalTime() {
        // The default zone is swapped for the test and restored in finally, so later tests keep
        // the original zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        try {
            // Stored time in UTC, as the server keeps it.
            user.addProperty("time_of_notification", "07:30");
            ReminderSettingActivity settings = Robolectric.buildActivity(ReminderSettingActivity.class).setup().get();
            // Setting the profile's three switches (all on) sends the settings three times.
            waitForSent("webservices/reminderSetting", 3);
            // The three settings requests leave the stored time unchanged.
            assertEquals("07:30", user.get("time_of_notification").getAsString());
            // The server keeps the time in UTC: 07:30 shows as 8:30 in Paris.
            assertEquals("8:30", ((TextView) settings.findViewById(R.id.textView26)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void contactsTargetedByAReminder() {
        contact("Jean", "Dupont", "Buyer", "Prospect", LocalDate.now());
        contact("Anne", "Roux", "Partner", "", LocalDate.now());
        // Extras mark buyer prospects and partners as chosen for the new reminder.
        Intent create = new Intent(app, AppRemindersActivity.class).putExtra("Buyer-Prospect", "1").putExtra("Partner", "1");
        AppRemindersActivity editor = Robolectric.buildActivity(AppRemindersActivity.class, create).setup().get();
        editor.findViewById(R.id.textViewContactType).performClick();
        Intent choose = Shadows.shadowOf(editor).getNextStartedActivity();

        ContactsReminderActivity targets = Robolectric.buildActivity(ContactsReminderActivity.class, choose).setup().get();
        // One buyer prospect, Jean, gives "Prospects (1)".
        assertEquals("Prospects (1)", ((TextView) targets.findViewById(R.id.textView1)).getText().toString());
        targets.findViewById(R.id.textView1).performClick();
        targets.findViewById(R.id.textView11).performClick();
        targets.findViewById(R.id.checkBox5).performClick();
        targets.findViewById(R.id.checkBox05).performClick();
        targets.findViewById(R.id.shadowView8).performClick();
        // SelectContactsActivity is still a placeholder here: its reply is given as it would send it.
        Intent pick = Shadows.shadowOf(targets).getNextStartedActivity();
        assertEquals(SelectContactsActivity.class.getName(), pick.getComponent().getClassName());
        // The reply of SelectContactsActivity is injected with two ids, so the count reads "2
        // contacts sélect.".
        Shadows.shadowOf(targets).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("contact_ids_data", "12,40"));
        assertEquals("2 contacts sélect.", ((TextView) targets.findViewById(R.id.contactselectCount)).getText().toString());
        // The action_edit menu item ends selection and sets the result intent read next.
        Shadows.shadowOf(targets).clickMenuItem(R.id.action_edit);
        Intent result = Shadows.shadowOf(targets).getResultIntent();
        assertEquals("5,13,14,3", result.getStringExtra("contact_type_flag"));
        // Reopened for editing, the buyer and seller "Aucun" boxes are ticked again.
        ContactsReminderActivity reopened = Robolectric.buildActivity(ContactsReminderActivity.class,
                new Intent(choose).putExtra("UPDATEREMINDER", "5,13,14,3")).setup().get();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.checkBox5)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.checkBox05)).isChecked());

        // The editor gets the result through its own request, and sums up four comma-separated
        // flags and two contact ids.
        Shadows.shadowOf(editor).receiveResult(choose, Activity.RESULT_OK, result);
        assertEquals("4 catégorie(s), 2 contact(s)", ((TextView) editor.findViewById(R.id.textViewContactType)).getText().toString());
        ((TextView) editor.findViewById(R.id.editTextTitle)).setText("Visite");
        editor.findViewById(R.id.buttonSave).performClick();
        ServerStandIn.Request added = waitForSent("webservices/addReminder", 1);
        // The flags and the chosen ids are sent separately, each comma-joined as received.
        assertEquals("5,13,14,3", added.part("contact_type"));
        assertEquals("12,40", added.part("contact_id"));
    }

    @Test
    public void birthdaysAndFeastDaysShowOnTheirDayWhileTheirRuleIsOn() throws IOException {
        // Only two dates fall on today: Jean's birth date and the spouse's feast date; the feast
        // day tomorrow and the spouse's birthday yesterday stay off the board.
        JsonObject contact = contact("Jean", "Dupont", "Partner", "", LocalDate.now());
        JsonObject information = object("dob", LocalDate.now().withYear(1992).toString());
        information.addProperty("feast_day", LocalDate.now().plusDays(1).toString());
        contact.add("information", information);
        JsonObject conjoint = object("spouse_dob", LocalDate.now().minusDays(1).withYear(1988).toString());
        conjoint.addProperty("spouse_feast_date", LocalDate.now().withYear(2020).toString());
        contact.add("conjoint", conjoint);

        // With both rules on, the partner section lists the birthday model before the feast model.
        assertEquals(Arrays.asList("INFORMATIONS-BIRTHDAY", "CONJOINT-FETES"), boardModels("partner"));
        // Birthday rule off, feast rule on: only the spouse's feast remains; the next post
        // reverses it.
        post("webservices/reminderSetting", "is_birthday_remind", "0", "is_holiday_remind", "1");
        assertEquals(Arrays.asList("CONJOINT-FETES"), boardModels("partner"));
        post("webservices/reminderSetting", "is_birthday_remind", "1", "is_holiday_remind", "0");
        assertEquals(Arrays.asList("INFORMATIONS-BIRTHDAY"), boardModels("partner"));
    }

    @Test
    public void frequencyPickerSendsCodesOneToSeven() {
        SettingsAutomatiquesActivity activity = Robolectric.buildActivity(SettingsAutomatiquesActivity.class).setup().get();
        // The switches and labels are set by the profile reply, so taps wait for it.
        waitForProfile();
        // Index i in the list sends code i + 1, and is shown by the label at the same index.
        String[] labels = {"1 jour", "3 jours", "1 semaine", "2 semaines", "3 semaines", "6 mois", "1 an"};
        for (int i = 0; i < labels.length; i++) {
            activity.findViewById(R.id.Favoris).performClick();
            pickItem(i);
            // Each pick is the next settings request, hence request number i + 1.
            assertEquals(String.valueOf(i + 1), waitForSent("webservices/reminderSetting", i + 1).part("callback_frequency_favorites"));
            assertEquals(labels[i], ((TextView) activity.findViewById(R.id.Favorisjur)).getText().toString());
        }
    }

    @Test
    public void callbackFallsDueOncePeriodOfItsFrequencyHasPassed() throws IOException {
        // Luc's contact is 20 days old, Eva's six months.
        contact("Luc", "Petit", "Seller", "Prospect", LocalDate.now().minusDays(20));
        contact("Eva", "Blanc", "Buyer", "Ambassadeur", LocalDate.now().minusMonths(6));
        // Code 4 (2 semaines, 14 days) is due after 20 days, and code 6 (6 mois) is due at exactly
        // six months.
        post("webservices/reminderSetting", "is_remind_prosects", "1", "callback_frequency_prosects", "4",
                "is_remind_ambassadors", "1", "callback_frequency_ambassadors", "6");
        assertEquals(Arrays.asList("PROSPECTS"), boardModels("seller"));
        assertEquals(Arrays.asList("AMBASSADORS"), boardModels("buyer"));
        // Code 5 (3 semaines, 21 days) exceeds 20 days and code 7 (1 an) exceeds six months, so
        // neither is due.
        post("webservices/reminderSetting", "callback_frequency_prosects", "5", "callback_frequency_ambassadors", "7");
        assertTrue(boardModels("seller").isEmpty());
        assertTrue(boardModels("buyer").isEmpty());
    }

    @Test
    public void weeklyStatisticsBucketNewContactsByWeekdayOfTheChosenWeek() throws IOException {
        // A and B bound the week, C falls in the next week, D is a seller on Tuesday.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        contact("A", "Lundi", "Buyer", "", monday);
        contact("B", "Dimanche", "Buyer", "", monday.plusDays(6));
        contact("C", "Semaine suivante", "Buyer", "", monday.plusDays(7));
        contact("D", "Vendeur", "Seller", "", monday.plusDays(1));
        // ISO week number of the Monday, as the weekly request expects.
        String week = String.valueOf(monday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));

        JsonObject all = post("webservices/statistics", "search_statistics", "weekly", "week_number", week, "contact_type", "", "year", "2020");
        // All types: Monday (A), Tuesday (D) and Sunday (B) give 1,1,0,0,0,0,1; C is outside the
        // week.
        assertEquals(values(1, 1, 0, 0, 0, 0, 1), statisticsValues(all));
        JsonObject buyers = post("webservices/statistics", "search_statistics", "weekly", "week_number", week, "contact_type", "Buyer", "year", "2020");
        // Filtering to buyers drops D's Tuesday.
        assertEquals(values(1, 0, 0, 0, 0, 0, 1), statisticsValues(buyers));
        // The buyer total counts all three buyers (A, B and C), not only those in the week.
        assertEquals(3, buyers.getAsJsonObject("data").get("buyer").getAsInt());
    }

    // --- helpers ---

    private JsonObject contact(String first, String last, String type, String status, LocalDate created) {
        // Adds the contact through the server's contact store, then sets created on the returned
        // object to the given day at 10:00:00; the tests date contacts only through this argument.
        Map<String, String> parts = new HashMap<>();
        parts.put("first_name", first);
        parts.put("last_name", last);
        parts.put("type", type);
        parts.put("contact_status", status);
        JsonObject contact = TestServer.get().contacts.add(user, parts);
        contact.addProperty("created", created + " 10:00:00");
        return contact;
    }

    private static JsonObject object(String key, String value) {
        // One-property JSON object, used to build contacts' information and conjoint blocks.
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        return json;
    }

    /** The home screen on the reminders tab, once its badge shows count. */
    private MainActivity openBoard(String count) {
        // Tab 2 is the reminders board; the wait also needs all four section rows, so it fails on
        // a board showing fewer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        TestServer.waitFor(() -> count.equals(MainActivity.tv_count1.getText().toString()) && board(main).getChildCount() == 4);
        return main;
    }

    /**
     * Selects another tab first (3 when the target is 2, else 2), so that selecting the target is
     * a real change and the board reloads.
     */
    private static void reopenTab(MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab == 2 ? 3 : 2).select();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).select();
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first attached fragment of the type, or fails with an AssertionError if none
        // is attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static RecyclerView board(MainActivity main) {
        // The board list inside the reminders fragment; getView() is null until that fragment has
        // a view.
        return fragment(main, RapplesFragment.class).getView().findViewById(R.id.recyclerView);
    }

    private static List<String> sections(RecyclerView board) {
        // Reads each laid-out row's textView title in display order.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < board.getChildCount(); i++) {
            titles.add(((TextView) board.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        return titles;
    }

    private static View section(RecyclerView board, String title) {
        // A missing title gives indexOf -1, for which getChildAt returns null, so the next
        // findViewById throws.
        return board.getChildAt(sections(board).indexOf(title));
    }

    private static TextView text(View root, String text) {
        // Same search as findText, but a miss fails the test with the text that was sought.
        TextView view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no text " + text);
        }
        return view;
    }

    /** The first shown TextView whose text starts with text, or null. */
    private static TextView findText(View root, String text) {
        // Matches by prefix, so "Appeler Jean Dupont" also matches "Appeler Jean Dupont demain"; a
        // depth-first walk returns the earliest shown match.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the profile a settings screen loads on opening, whose reply sets its switches. */
    private static void waitForProfile() {
        // Waits until the latest dialog, shown while the profile loads, is no longer showing.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps an item of the list dialog on screen. */
    private static void pickItem(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Handles both framework and AppCompat alert dialogs, since screens build their lists with
        // either.
        ListView items = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        // Builds the item's view from the adapter and clicks it with the index as both position
        // and id.
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        // A condition that holds at once, used to let the click's pending work run before
        // returning.
        TestServer.waitFor(() -> true);
    }

    /** The values the chart writes above its bars, left to right, when it shows that many bars (each with its axis label). */
    private static List<String> chartValues(CombinedChart chart, int bars) {
        List<String> texts = new ArrayList<>();
        // Draws onto a 400 by 300 bitmap through a Canvas whose drawText records each string
        // instead of painting it.
        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        // With exactly 2 × bars strings (7 bars give 14), the first bars strings are the bar
        // values; any other count returns everything, so the comparison fails and waitFor keeps
        // polling.
        return texts.size() == 2 * bars ? texts.subList(0, bars) : texts;
    }

    private static List<String> values(int... values) {
        // Turns expected ints into the strings the chart or reply shows, so lists compare with
        // equals.
        List<String> texts = new ArrayList<>();
        for (int value : values) {
            texts.add(String.valueOf(value));
        }
        return texts;
    }

    private static List<String> statisticsValues(JsonObject reply) {
        List<String> texts = new ArrayList<>();
        // Each entry of data.contact_all holds one bar's value, in chart order.
        for (JsonElement value : reply.getAsJsonObject("data").getAsJsonArray("contact_all")) {
            texts.add(value.getAsJsonObject().get("value").getAsString());
        }
        return texts;
    }

    private List<ServerStandIn.Request> sent(String path) {
        List<ServerStandIn.Request> mine = new ArrayList<>();
        // The server is shared across tests, so requests are kept only when their user is this
        // test's profile object.
        for (ServerStandIn.Request request : TestServer.get().received(path)) {
            if (request.user == user) {
                mine.add(request);
            }
        }
        return mine;
    }

    private ServerStandIn.Request lastSent(String path) {
        List<ServerStandIn.Request> requests = sent(path);
        // Throws IndexOutOfBoundsException when this user has sent nothing on the path.
        return requests.get(requests.size() - 1);
    }

    /** The count-th request of this user on the path, once it has arrived and its reply is handled. */
    private ServerStandIn.Request waitForSent(String path, int count) {
        // count is 1-based; the first wait only needs enough requests to exist.
        TestServer.waitFor(() -> sent(path).size() >= count);
        // A second, at once satisfied wait lets the app handle the reply before the caller reads
        // the screen.
        TestServer.waitFor(() -> true);
        return sent(path).get(count - 1);
    }

    /** Posts as the app does, with the signed-in user's token, and returns the JSON reply. */
    private JsonObject post(String path, String... parts) throws IOException {
        // Every post carries lc=fr, then the given parts as name, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("lc", "fr");
        for (int i = 0; i < parts.length; i += 2) {
            body.addFormDataPart(parts[i], parts[i + 1]);
        }
        // The path is appended to the server URL, and the bearer token comes from the session the
        // app stored at sign-in.
        Request request = new Request.Builder().url(TestServer.get().url() + path)
                .header("Authorization", "Bearer " + SessionManager.getTokenDetail(app).getAccess_token())
                .post(body.build()).build();
        // try-with-resources closes the response after its body is parsed as a JSON object.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private List<String> boardModels(String section) throws IOException {
        List<String> models = new ArrayList<>();
        // Posts homeReminderList as the app does and reads data.<section>, for example "partner"
        // or "seller", keeping each item's model in reply order.
        JsonArray items = post("webservices/homeReminderList").getAsJsonObject("data").getAsJsonArray(section);
        for (JsonElement item : items) {
            models.add(item.getAsJsonObject().get("model").getAsString());
        }
        return models;
    }
}
