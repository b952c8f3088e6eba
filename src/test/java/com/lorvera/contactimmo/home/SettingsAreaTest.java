/*
 * Drives the settings, profile, quick-reply and team screens under Robolectric against the shared
 * TestServer, checking both the requests the server got and its stored user JSON, which the tests
 * also read and change directly. The server keeps requests across tests, so each test takes a
 * count before acting and compares it afterwards, and last() reads the newest request on a path.
 * Some tests sign in through TestServer. Others make users through the server's account store and
 * copy that user's JSON into the app's session with refreshStoredUser. Dialog helpers idle the
 * main looper so posted work finishes before checks, and row() forces a fixed layout so list rows
 * exist to search.
 */
package com.lorvera.contactimmo.home;

import static com.lorvera.contactimmo.TestServer.shows;
import static com.lorvera.contactimmo.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvera.contactimmo.AppTestRunner;
import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.TestServer;
import com.lorvera.contactimmo.intro.SignUpActivity;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.yalantis.ucrop.UCropActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ServerStandIn;

/** Settings, profile, account, quick replies and teams, driven as a user would. */
@RunWith(AppTestRunner.class)
public class SettingsAreaTest {

    /**
     * Each test gets a new instance, so this field and updatesBefore start fresh per test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Count of updateSetting requests before the test acts; updates() subtracts it so the checks
     * read 1, 2, 3, 4.
     */
    private int updatesBefore;

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void preferencesAreSentAndSurviveAReopen() {
        // The default zone is saved and restored in finally, because the shown reminder time
        // depends on it.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        try {
            JsonObject user = TestServer.signIn(app);
            updatesBefore = received("webservices/updateSetting").size();
            ActivityController<SettingsActivity> controller = openSettings();
            SettingsActivity settings = controller.get();
            // Heading and address come from the signed-in user's name and company as fetched by
            // viewProfile.
            assertEquals("Claire Martin", text(settings, R.id.headingText));
            assertEquals("Agence Martin", text(settings, R.id.addressUser));
            // The server keeps the time in UTC: 09:00 is 10:00 in Paris in winter.
            assertEquals("10:00", text(settings, R.id.TextViewrappel));

            ((CompoundButton) settings.findViewById(R.id.notificationNotifier2)).setChecked(false);
            // Each toggle sends exactly one updateSetting, and the server's user JSON reflects it.
            TestServer.waitFor(() -> updates() == 1);
            assertFalse(user.get("remind_by_push_notification").getAsBoolean());
            ((CompoundButton) settings.findViewById(R.id.notificationCheckedid)).setChecked(false);
            TestServer.waitFor(() -> updates() == 2);
            assertFalse(user.get("notification").getAsBoolean());

            // Sharing with the team asks first; nothing is sent before the confirmation.
            ((CompoundButton) settings.findViewById(R.id.sharecontactid)).setChecked(true);
            AlertDialog ask = latestAlert();
            // Still two updates while the confirmation dialog is open.
            assertEquals(2, updates());
            click(ask, DialogInterface.BUTTON_POSITIVE);
            TestServer.waitFor(() -> updates() == 3);
            assertTrue(user.get("share_contact").getAsBoolean());

            settings.findViewById(R.id.TextViewrappel).performClick();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // Picking 08:30 in Paris is stored on the server as 07:30, one hour earlier.
            picker.updateTime(8, 30);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestServer.waitFor(() -> updates() == 4);
            assertEquals("07:30", user.get("time_of_notification").getAsString());

            // Back from a sub-screen the profile is fetched again; a new settings screen shows the server's values.
            controller.pause().resume();
            TestServer.waitFor(() -> !SessionManager.getUserInfo(app).isRemindByPushNotification());
            // The first screen is fully destroyed, so the checks below read a new screen built
            // from the stored profile.
            controller.pause().stop().destroy();
            SettingsActivity reopened = openSettings().get();
            assertTrue(((CompoundButton) reopened.findViewById(R.id.sharecontactid)).isChecked());
            assertFalse(((CompoundButton) reopened.findViewById(R.id.notificationNotifier2)).isChecked());
            assertFalse(((CompoundButton) reopened.findViewById(R.id.notificationCheckedid)).isChecked());
            // 07:30 on the server is shown again as 08:30 local.
            assertEquals("08:30", text(reopened, R.id.TextViewrappel));
            // Filling the switches from the profile sends no further updateSetting.
            assertEquals(4, updates());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bugReportIsSentWithItsTextAndAnEmptyOneIsNot() {
        TestServer.signIn(app);
        SettingsActivity settings = openSettings().get();
        int sent = received("webservices/sendmail").size();
        settings.findViewById(R.id.buttonBugReport).performClick();
        AlertDialog report = latestAlert();
        // With an empty message nothing is sent and the dialog stays open.
        click(report, DialogInterface.BUTTON_POSITIVE);
        assertEquals(sent, received("webservices/sendmail").size());
        assertTrue(report.isShowing());

        ((EditText) report.findViewById(R.id.textInputEdtMsg)).setText("La carte reste vide.");
        click(report, DialogInterface.BUTTON_POSITIVE);
        // Uses TestServer's shows helper to wait until the thank-you message appears on the
        // settings screen.
        TestServer.waitFor(() -> shows(settings, "Merci, votre message a bien été envoyé."));
        ServerStandIn.Request mail = last("webservices/sendmail");
        assertEquals("bug_report", mail.part("mail_for"));
        assertEquals("La carte reste vide.", mail.part("message"));
        assertFalse(report.isShowing());
    }

    @Test
    public void ratingBelowFourIsSentAndFourOrMoreOpensTheStore() {
        // The user's server record is marked as able to rate before settings opens.
        TestServer.signIn(app).addProperty("rating", true);
        SettingsActivity settings = openSettings().get();
        int rated = received("webservices/add_rating").size();
        settings.findViewById(R.id.llRatting).performClick();
        RatingBar stars = ShadowDialog.getLatestDialog().findViewById(R.id.srbStars);

        // Five stars opens the store page through ACTION_VIEW.
        stars.setRating(5);
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lorvera.contactimmo", store.getDataString());

        stars.setRating(3);
        TestServer.waitFor(() -> shows(settings, "Merci pour votre note."));
        assertEquals(rated + 1, received("webservices/add_rating").size());
        // Three stars is sent to add_rating; the float rating arrives as "3.0". Afterwards the
        // stored profile reports rating as false.
        assertEquals("3.0", last("webservices/add_rating").part("rating"));
        assertFalse(SessionManager.getUserInfo(app).isRating());
    }

    @Test
    public void supportOpensAnEmailToContact() {
        TestServer.signIn(app);
        SettingsActivity settings = openSettings().get();
        settings.findViewById(R.id.buttonMail).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The email intent carries the support address as the first recipient and a fixed subject.
        assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Demande de contact", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void logoutEndsTheSessionHereAndOnTheServer() throws Exception {
        TestServer.signIn(app);
        // The token is kept before logout so it can be tried against the server afterwards.
        String token = SessionManager.getTokenDetail(app).getAccess_token();
        SettingsActivity settings = openSettings().get();
        int logouts = received("webservices/logout").size();
        settings.findViewById(R.id.buttonLogout).performClick();
        click(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        TestServer.waitFor(() -> received("webservices/logout").size() == logouts + 1);

        // Logout clears the token and profile here, reports the device type to the server and
        // starts sign-up.
        assertNull(SessionManager.getTokenDetail(app));
        assertNull(SessionManager.getUserInfo(app));
        assertEquals("Android", last("webservices/logout").part("device_type"));
        assertEquals(SignUpActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The old token is refused with 401, so the server ended the session too.
        assertEquals(401, post(token, "webservices/viewProfile"));
    }

    @Test
    public void editedProfileIsSavedAndShownInSettings() throws Exception {
        TestServer.signIn(app);
        ActivityController<SettingsActivity> settings = openSettings();
        settings.get().findViewById(R.id.relativeLayoutProfile).performClick();
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup().get();
        assertEquals("Martin", text(profile, R.id.textViewName));

        ((EditText) profile.findViewById(R.id.et_first_name)).setText("Claire-Anne");
        ((EditText) profile.findViewById(R.id.ed_company)).setText("Agence du Port");
        ((EditText) profile.findViewById(R.id.ed_email)).setText("claire@port.fr");
        // Photo: the chooser's gallery answer is cropped 1:1, and the cropped image is uploaded compressed.
        profile.findViewById(R.id.profile_image).performClick();
        // The photo tap starts a chooser for a result; a gallery answer carrying the test PNG is
        // fed back.
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture()));
        // That answer starts the crop screen. Run here, it finishes with RESULT_OK and its output,
        // which is handed back to the profile screen.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        shadowOf(profile).clickMenuItem(R.id.action_edit);
        TestServer.waitFor(profile::isFinishing);
        ServerStandIn.Request edit = last("webservices/edit_account");
        assertEquals("Claire-Anne", edit.part("first_name"));
        assertEquals("claire@port.fr", edit.part("email"));
        // The source image is 300 by 120, so equal width and height prove the upload was cropped
        // square.
        Bitmap uploaded = BitmapFactory.decodeByteArray(edit.files.get("profile_pic").bytes, 0, edit.files.get("profile_pic").bytes.length);
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        // After saving, the stored profile picture url points under the server's uploads path.
        assertTrue(SessionManager.getUserInfo(app).getProfilePic().startsWith(TestServer.get().url() + "uploads/"));

        settings.pause().resume();
        // Resuming settings fetches the profile again, so the edited name and company show there.
        TestServer.waitFor(() -> text(settings.get(), R.id.headingText).equals("Claire-Anne Martin"));
        assertEquals("Agence du Port", text(settings.get(), R.id.addressUser));
    }

    @Test
    public void backWithChangesAsksFirstAndAMalformedEmailIsRefused() {
        TestServer.signIn(app);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        int edits = received("webservices/edit_account").size();
        ((EditText) profile.findViewById(R.id.ed_email)).setText("claire@");
        shadowOf(profile).clickMenuItem(R.id.action_edit);
        assertTrue(shows(profile, "Adresse e-mail invalide."));
        assertEquals(edits, received("webservices/edit_account").size());

        // Going back with unsaved changes asks first; the screen only finishes once the negative
        // button is chosen.
        profile.onBackPressed();
        AlertDialog ask = latestAlert();
        assertEquals("Voulez-vous quitter sans enregistrer vos modifications ?", dialogText(ask, android.R.id.message));
        assertFalse(profile.isFinishing());
        click(ask, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void deletedAccountIsGoneFromTheServer() {
        JsonObject user = TestServer.signIn(app);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // This layout starts account deletion, which the positive button confirms.
        profile.findViewById(R.id.relativeLayout).performClick();
        click(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        TestServer.waitFor(() -> SessionManager.getTokenDetail(app) == null);

        // The user is removed from the server's account list and the app goes to sign-up.
        assertTrue(TestServer.get().accounts.users().stream().noneMatch(u -> u.get("id").equals(user.get("id"))));
        assertEquals(SignUpActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsRepliesAreCreatedEditedAndDeleted() throws Exception {
        JsonObject user = TestServer.signIn(app);
        ActivityController<QuickMessageActivity> controller = Robolectric.buildActivity(QuickMessageActivity.class).setup();
        QuickMessageActivity list = controller.get();
        // A new user's SMS list already holds a reply titled "Bonjour". The list request sends
        // is_email as "0".
        TestServer.waitFor(() -> row(list, "Bonjour") != null);
        assertEquals("0", last("webservices/getRapidResponse").part("is_email"));

        list.findViewById(R.id.fabButton).performClick();
        AddQuickMessageActivity create = Robolectric.buildActivity(AddQuickMessageActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.textViewName)).setText("Visite");
        ((EditText) create.findViewById(R.id.messageAboutid)).setText("Bonjour [contact_firstname], la visite est confirmée.");
        create.findViewById(R.id.relativeLayoutPickImage).performClick();
        // A picked image is returned to the add screen, and saving uploads it as the "image" file
        // part.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture()));
        shadowOf(create).clickMenuItem(R.id.action_edit);
        TestServer.waitFor(create::isFinishing);
        assertTrue(last("webservices/addNewRapidResponse").files.containsKey("image"));

        controller.pause().resume();
        TestServer.waitFor(() -> row(list, "Visite") != null);
        row(list, "Visite").findViewById(R.id.allmessageid).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        // Tapping a row's message opens the editor with STATUS set to "MESSAGE".
        assertEquals("MESSAGE", edit.getStringExtra("STATUS"));
        AddQuickMessageActivity editor = Robolectric.buildActivity(AddQuickMessageActivity.class, edit).setup().get();
        assertEquals("Visite", text(editor, R.id.textViewName));
        editor.findViewById(R.id.closeimage).performClick();
        // The close icon removes the attached image and hides itself. After saving, the server's
        // image field is empty.
        TestServer.waitFor(() -> editor.findViewById(R.id.closeimage).getVisibility() == View.GONE);
        ((EditText) editor.findViewById(R.id.messageAboutid)).setText("La visite est confirmée.");
        shadowOf(editor).clickMenuItem(R.id.action_edit);
        TestServer.waitFor(editor::isFinishing);
        // reply() searches both the SMS and the email lists on the server.
        JsonObject saved = reply(user, "Visite");
        assertEquals("La visite est confirmée.", saved.get("message").getAsString());
        assertEquals("", saved.get("image").getAsString());

        controller.pause().resume();
        TestServer.waitFor(() -> row(list, "La visite est confirmée.") != null);
        // The row's delete layout asks for confirmation; after confirming, the row and the server
        // record are gone while other replies remain.
        row(list, "Visite").findViewById(R.id.deleteLayout).performClick();
        click(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        TestServer.waitFor(() -> row(list, "Visite") == null);
        assertNull(reply(user, "Visite"));
        assertNotNull(row(list, "Bonjour"));
    }

    @Test
    public void emailRepliesKeepTheirTitleAsSubject() {
        JsonObject user = TestServer.signIn(app);
        QuickMessageActivity2 list = Robolectric.buildActivity(QuickMessageActivity2.class).setup().get();
        TestServer.waitFor(() -> row(list, "Suivi") != null);
        // The email list asks with is_email "1".
        assertEquals("1", last("webservices/getRapidResponse").part("is_email"));

        list.findViewById(R.id.fabButton).performClick();
        AddQuickMessageActivity2 create = Robolectric.buildActivity(AddQuickMessageActivity2.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.textViewName)).setText("Votre estimation");
        shadowOf(create).clickMenuItem(R.id.action_edit);
        // Saving with a title but no message is refused with a message, and the screen stays open.
        assertTrue(shows(create, "Veuillez saisir un message."));
        ((EditText) create.findViewById(R.id.messageAboutid)).setText("Voici l'estimation de votre bien.");
        shadowOf(create).clickMenuItem(R.id.action_edit);
        TestServer.waitFor(create::isFinishing);
        JsonObject saved = reply(user, "Votre estimation");
        assertTrue(saved.get("is_email").getAsBoolean());
        // The server stores the reply as email, with its title as the subject.
        assertEquals("Votre estimation", saved.get("subject").getAsString());
    }

    @Test
    public void newTeamIsCreatedWithAPickedMember() {
        JsonObject owner = TestServer.signIn(app);
        JsonObject member = otherUser("Hélène", "Dubreuil");
        SettingsActivity settings = openSettings().get();
        settings.findViewById(R.id.goNewTeam).performClick();
        NewTeamActivity team = Robolectric.buildActivity(NewTeamActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        team.findViewById(R.id.fabButton).performClick();
        Intent pick = shadowOf(team).getNextStartedActivityForResult().intent;
        // A new team's picker gets an empty member id extra.
        assertEquals("", pick.getStringExtra("memerid_group"));
        AddInTeamActivity add = Robolectric.buildActivity(AddInTeamActivity.class, pick).setup().get();
        // A lower-case query matches the capitalised last name.
        View row = search(add, "dubreuil", "Hélène Dubreuil");
        row.performClick();
        // In this flow the dialog's negative button ends the picker with the chosen member in its
        // result.
        click(latestAlert(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(add.isFinishing());
        shadowOf(team).receiveResult(pick, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertNotNull(row(team.findViewById(R.id.recyclerView), "Hélène"));

        ((EditText) team.findViewById(R.id.temanameid)).setText("Équipe du Port");
        shadowOf(team).clickMenuItem(R.id.action_edit);
        TestServer.waitFor(team::isFinishing);
        // createTeam sends the picked user's id as contact_id.
        assertEquals(member.get("id").getAsString(), last("webservices/createTeam").part("contact_id"));
        int teamId = teamId(owner);
        assertTrue(teamId != 0);
        // The owner and the member end up with the same team id, and it is not zero.
        assertEquals(teamId, teamId(member));
    }

    @Test
    public void ownerRenamesRemovesAMemberAndDeletesTheTeam() throws Exception {
        JsonObject owner = TestServer.signIn(app);
        JsonObject member = otherUser("Hélène", "Marchal");
        // The team is made straight on the server. refreshStoredUser then copies the owner's
        // updated record into the app so the team screen finds it.
        post(SessionManager.getTokenDetail(app).getAccess_token(), "webservices/createTeam",
                "team_name", "Équipe Nord", "contact_id", member.get("id").getAsString());
        refreshStoredUser(owner);

        NewTeamActivity team = openTeam();
        assertEquals("Équipe Nord", text(team, R.id.temanameid));
        // The owner's button reads as deleting the team.
        assertEquals("Supprimer l’équipe", text(team, R.id.delete_teamid));
        ((EditText) team.findViewById(R.id.temanameid)).setText("Équipe Nord-Est");
        shadowOf(team).clickMenuItem(R.id.action_edit);
        TestServer.waitFor(team::isFinishing);

        NewTeamActivity again = openTeam();
        assertEquals("Équipe Nord-Est", text(again, R.id.temanameid));
        View memberRow = row(again.findViewById(R.id.recyclerView), "Hélène");
        // Only the owner's own row hides the remove icon; the member's row offers it.
        assertEquals(View.GONE, row(again.findViewById(R.id.recyclerView), "Claire").findViewById(R.id.imageView6).getVisibility());
        memberRow.findViewById(R.id.imageView6).performClick();
        click(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        TestServer.waitFor(() -> teamId(member) == 0);
        // Removing a member sends delete_for "Member" and leaves that member with team id 0.
        assertEquals("Member", last("webservices/deleteTeamAndMember").part("delete_for"));

        // The bottom layout deletes the whole team after confirmation, and the owner's team id
        // becomes 0.
        again.findViewById(R.id.relativeLayout).performClick();
        click(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        TestServer.waitFor(again::isFinishing);
        assertEquals(0, teamId(owner));
    }

    @Test
    public void memberIsAddedToTheExistingTeam() throws Exception {
        JsonObject owner = TestServer.signIn(app);
        JsonObject member = otherUser("Hélène", "Lefèvre");
        // A team made with no member, so the picker below adds to an existing team.
        post(SessionManager.getTokenDetail(app).getAccess_token(), "webservices/createTeam", "team_name", "Équipe Sud");
        refreshStoredUser(owner);

        // Opened with no intent, the picker adds the chosen user to the signed-in user's existing
        // team through addMemberInTeam.
        AddInTeamActivity add = Robolectric.buildActivity(AddInTeamActivity.class).setup().get();
        search(add, "lefevre", "Hélène Lefèvre").performClick();
        click(latestAlert(), DialogInterface.BUTTON_NEGATIVE);
        TestServer.waitFor(add::isFinishing);
        assertEquals(member.get("id").getAsString(), last("webservices/addMemberInTeam").part("contact_id"));
        assertEquals(teamId(owner), teamId(member));
    }

    @Test
    public void searchNeedsThreeLettersAndMatchesNameWithoutAccentsOrPhone() {
        TestServer.signIn(app);
        JsonObject member = otherUser("Hélène", "Ferrand");
        AddInTeamActivity add = Robolectric.buildActivity(AddInTeamActivity.class).setup().get();
        // The candidate list must be loaded before typing, since filtering runs on it.
        TestServer.waitFor(() -> !add.teamlist.isEmpty());
        EditText field = add.getSupportActionBar().getCustomView().findViewById(R.id.searchText);
        RecyclerView list = add.findViewById(R.id.add_inteam_recycler);

        field.setText("fe");
        // Two letters keep the list hidden; three show matches.
        assertEquals(View.GONE, list.getVisibility());
        field.setText("fer");
        assertNotNull(row(list, "Hélène Ferrand"));
        // An unaccented query matches the accented first name.
        field.setText("helene ferr");
        assertNotNull(row(list, "Hélène Ferrand"));
        // The mobile number alone also finds the user.
        field.setText(member.get("mobile").getAsString());
        assertNotNull(row(list, "Hélène Ferrand"));
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void memberSeesTheTeamButCannotDeleteItOnlyLeaveIt() throws Exception {
        // The owner here is not the app's user. The app is switched to the member's tokens and
        // profile below.
        JsonObject owner = otherUser("Paul", "Garnier");
        ServerStandIn server = TestServer.get();
        String ownerToken = server.accounts.issueTokens(owner).get("access_token").getAsString();
        JsonObject member = otherUser("Hélène", "Roux");
        post(ownerToken, "webservices/createTeam", "team_name", "Équipe Ouest", "contact_id", member.get("id").getAsString());
        SessionManager.saveTokenDetail(app, ServerStandIn.GSON.fromJson(server.accounts.issueTokens(member), ResponseOauthLogin.class));
        refreshStoredUser(member);
        String memberToken = SessionManager.getTokenDetail(app).getAccess_token();
        int teamId = teamId(owner);

        NewTeamActivity team = openTeam();
        assertEquals("Équipe Ouest", text(team, R.id.temanameid));
        // A member sees a leave button, no add button and no remove icons.
        assertEquals("Quitter l'équipe", text(team, R.id.delete_teamid));
        assertEquals(View.GONE, team.findViewById(R.id.fabButton).getVisibility());
        assertEquals(View.GONE, row(team.findViewById(R.id.recyclerView), "Paul").findViewById(R.id.imageView6).getVisibility());
        // The server refuses with 401 when a member tries to remove the owner.
        assertEquals(401, post(memberToken, "webservices/deleteTeamAndMember", "team_id", "" + teamId,
                "delete_for", "Member", "member_id", owner.get("id").getAsString()));

        // Leaving sets the member's team id to 0 while the owner keeps the team, and the member
        // can no longer read its details.
        team.findViewById(R.id.relativeLayout).performClick();
        click(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        TestServer.waitFor(team::isFinishing);
        assertEquals(0, teamId(member));
        assertEquals(teamId, teamId(owner));
        assertEquals(401, post(memberToken, "webservices/teamDetails", "team_id", "" + teamId));
    }

    private ActivityController<SettingsActivity> openSettings() {
        // The count is taken first and a new viewProfile awaited, so the returned screen has
        // loaded the profile.
        int profiles = received("webservices/viewProfile").size();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        TestServer.waitFor(() -> received("webservices/viewProfile").size() > profiles);
        return controller;
    }

    private NewTeamActivity openTeam() {
        int details = received("webservices/teamDetails").size();
        // The "ModifyTeam" extra opens the user's existing team instead of a blank one; openTeam
        // waits for its teamDetails request.
        Intent intent = new Intent(app, NewTeamActivity.class).putExtra("NEWTEAM", "ModifyTeam");
        NewTeamActivity team = Robolectric.buildActivity(NewTeamActivity.class, intent).setup().get();
        TestServer.waitFor(() -> received("webservices/teamDetails").size() > details);
        return team;
    }

    /** Types the search and returns the row showing the name. */
    private static View search(AddInTeamActivity add, String query, String name) {
        // The candidate list must be loaded first, or the typed query would filter an empty list.
        TestServer.waitFor(() -> !add.teamlist.isEmpty());
        ((EditText) add.getSupportActionBar().getCustomView().findViewById(R.id.searchText)).setText(query);
        return row(add.findViewById(R.id.add_inteam_recycler), name);
    }

    private static JsonObject otherUser(String firstName, String lastName) {
        // The phone is "6" followed by nanoTime modulo 100000000 with no padding. For example, a
        // remainder of 23456789 gives "623456789", and a remainder of 42 gives "642".
        return TestServer.get().accounts.newUser(firstName, lastName, "Immo Sud", firstName.toLowerCase() + "@sud.fr",
                "6" + (System.nanoTime() % 100000000L), "+33", 2);
    }

    /** The device's stored profile as the server has it now (as viewProfile would store it). */
    private void refreshStoredUser(JsonObject user) {
        // Deserialises the server's JSON into the app's user model and saves it as the session
        // profile.
        SessionManager.saveUserInfo(app, ServerStandIn.GSON.fromJson(user, ModelUserInfo.class));
    }

    private static int teamId(JsonObject user) {
        // Tests treat a team id of 0 as belonging to no team.
        return user.getAsJsonObject("team").get("team_id").getAsInt();
    }

    private static JsonObject reply(JsonObject user, String title) {
        // SMS replies are searched before email replies, and the first title match wins; null when
        // neither list has it.
        for (boolean email : new boolean[]{false, true}) {
            for (JsonObject reply : TestServer.get().quickReplies.of(user, email)) {
                if (reply.get("title").getAsString().equals(title)) {
                    return reply;
                }
            }
        }
        return null;
    }

    /** A small PNG in the app's cache, as the gallery would hand it over. */
    private Uri picture() throws Exception {
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 300 by 120 image, not square, so the later square check shows the crop took
            // effect.
            Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static int post(String token, String path, String... nameValues) throws Exception {
        // Each form starts with an lc=fr part. Only the status code is returned, which tests use
        // to check for 401.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("lc", "fr");
        for (int i = 0; i < nameValues.length; i += 2) {
            body.addFormDataPart(nameValues[i], nameValues[i + 1]);
        }
        Request request = new Request.Builder().url(TestServer.get().url() + path)
                .header("Authorization", "Bearer " + token).post(body.build()).build();
        // The response is closed on leaving, and the code is read before that.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    private static List<ServerStandIn.Request> received(String path) {
        return TestServer.get().received(path);
    }

    private static ServerStandIn.Request last(String path) {
        List<ServerStandIn.Request> requests = received(path);
        // Throws if nothing was received on the path.
        return requests.get(requests.size() - 1);
    }

    private int updates() {
        return received("webservices/updateSetting").size() - updatesBefore;
    }

    private static AlertDialog latestAlert() {
        // Idles first, so a dialog shown through posted work exists before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles after the click so the button's posted work, such as a request or a dismiss, has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The list row showing the text, after a layout pass. */
    private static View row(RecyclerView list, String text) {
        // Measures exactly 1080 by 4000 and lays out so rows are attached as children. Only
        // attached children are searched, so rows beyond 4000 pixels are not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View row(Activity activity, String text) {
        // Looks in the quick-reply list that both reply screens use.
        return row((RecyclerView) activity.findViewById(R.id.quick_message_list_recycler), text);
    }
}
