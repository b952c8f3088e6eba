/*
 * Lets the signed-in user turn five automatic reminders on or off and pick a callback frequency
 * for prospects, ambassadors and favorites, storing each choice as a string flag or a frequency
 * code in the activity's fields. Every switch toggle or frequency pick calls updateSettingprofile,
 * which sends all eight fields together through ReminderSettingPresenter with the stored token as
 * the Authorization header. onCreate renders the profile cached in SessionManager before it
 * attaches the switch listeners. Each onResume asks ProfilePresenter for a fresh profile and
 * registers a broadcast receiver that onPause removes. onUserProfile copies the fresh values into
 * the fields and switches, caches the profile and renders it again.
 */
package com.lorvera.contactimmo.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.apiPresenter.DeleteLogoutPresenter;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.ProfilePresenter;
import com.lorvera.contactimmo.apiPresenter.ReminderSettingPresenter;
import com.lorvera.contactimmo.databinding.ActivitySettingsAutomatiquesBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IOauthView;
import com.lorvera.contactimmo.interfaces.IProfileView;
import com.lorvera.contactimmo.interfaces.IReminderSettingView;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.ResponseUserInfo;
import com.lorvera.contactimmo.storage.SessionManager;
import com.google.android.play.core.review.ReviewManager;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for both presenters, and the interfaces require the profile, OAuth and reminder
 * callbacks further down, several of which take no action here.
 */
public class SettingsAutomatiquesActivity extends BaseActivity implements View.OnClickListener, IOauthView, IProfileView, IReminderSettingView {

    private String CONTACT_INFO = "contactimmo1";

    private DeleteLogoutPresenter deleteLogoutPresenter;
    private String message = "";
    private ReminderSettingPresenter reminderSettingPresenter;
    /**
     * Marker that onUserProfile sets to "USER_PROFILE" when it gets a null response;
     * onOauthSuccess reads it and clears it only for the "LOGOUT", "BUG_REPORT" and "Ratting"
     * values.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Data-binding handle for the layout, assigned in onCreate; every view access in this class
     * goes through it, so it must be set before SetUserData or any listener runs.
     */
    private ActivitySettingsAutomatiquesBinding binding;

    private AlertDialog alertDialogLogout, ratingDialog, reportAlertDialog;
    private ProfilePresenter profilePresenter;
    /**
     * Profile last rendered, first from the SessionManager cache and later replaced by the server
     * response in onUserProfile.
     */
    private ModelUserInfo userInfo;


    /**
     * updateSettingprofile sends these string flags, not the switch states read back from the
     * views. They start at "0" and change only through a profile render or a switch listener.
     */
    String birthdayremind = "0"; //1 for yes, 0 for no
    String holiday_remind = "0"; //1 for yes, 0 for no
    String remind_prosects = "0"; //1 for yes, 0 for no
    String remind_ambassadors = "0"; //1 for yes, 0 for no
    String remind_favorites = "0"; //1 for yes, 0 for no

    // frequency codes "1".."7": 1 jour, 3 jours, 1 semaine, 2 semaines, 3 semaines, 6 mois, 1 an
    String frequency_prospcts = "1";
    String frequecy_amsdr = "1";
    String frequency_favrite = "1";
    private Float rating1;

    private Context context;
    boolean flag_setting = false;

    ReviewManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before SetUserData and the listener setup below, because both dereference
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_automatiques);

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);


        // The reminder presenter is created before any switch can fire, since each listener calls
        // updateSettingprofile, which uses it.
        reminderSettingPresenter = new ReminderSettingPresenter();
        reminderSettingPresenter.setView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Rappels automatiques");
        // Kept so FrquencyDialog can build its AlertDialog from this activity.
        context = this;

        // Runs before the switch listeners are attached, so the setChecked calls inside it change
        // the switches without sending an update request.
        SetUserData();

        // The value label and its row title share one click handler, and onClick maps both to the
        // same frequency dialog.
        binding.Prospectsjours.setOnClickListener(this);
        binding.ProspectsFrequence.setOnClickListener(this);
        binding.Prospectsdrjur.setOnClickListener(this);
        binding.ProspectsAmsdrjur.setOnClickListener(this);
        binding.Favorisjur.setOnClickListener(this);
        binding.Favoris.setOnClickListener(this);

        // Each listener writes its own "1"/"0" flag and then sends the whole settings set, so a
        // single toggle posts all eight fields, the other seven with their current values.
        binding.rappelerid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    birthdayremind = "1";
                }else{
                    birthdayremind = "0";
                }
                updateSettingprofile();
            }
        });
        binding.rappelerLes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    holiday_remind = "1";
                }else{
                    holiday_remind = "0";
                }
                updateSettingprofile();
            }
        });
        binding.switchProspectsVendeurs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    remind_prosects = "1";
                }else{
                    remind_prosects = "0";
                }
                updateSettingprofile();
            }
        });
        binding.switchProspectsAmsdr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    remind_ambassadors = "1";
                }else{
                    remind_ambassadors = "0";
                }
                updateSettingprofile();
            }
        });
        binding.switchProspectsFavoris.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    remind_favorites = "1";
                }else{
                    remind_favorites = "0";
                }
                updateSettingprofile();
            }
        });




    }

    /**
     * Builds the reminder settings request from the activity's fields. Without a stored token it
     * does nothing. Without a connection it shows the network alert and sends nothing, but the
     * field already changed by the caller keeps its new value and the switch stays where the user
     * put it.
     */
    private void updateSettingprofile() {
        ResponseOauthLogin token = SessionManager.getTokenDetail(this);
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();

                // Each value goes out as its own multipart text part. For example, birthday on and
                // favorites frequency "1 semaine" send is_birthday_remind "1" and
                // callback_frequency_favorites "3".
                map.put("is_birthday_remind", RequestBody.create(MediaType.parse("multipart/form-data"), birthdayremind));
                map.put("is_holiday_remind", RequestBody.create(MediaType.parse("multipart/form-data"), holiday_remind));
                map.put("is_remind_prosects", RequestBody.create(MediaType.parse("multipart/form-data"), remind_prosects));
                map.put("is_remind_ambassadors", RequestBody.create(MediaType.parse("multipart/form-data"), remind_ambassadors));
                map.put("is_remind_favorites", RequestBody.create(MediaType.parse("multipart/form-data"), remind_favorites));

                map.put("callback_frequency_prosects", RequestBody.create(MediaType.parse("multipart/form-data"), frequency_prospcts));
                map.put("callback_frequency_ambassadors", RequestBody.create(MediaType.parse("multipart/form-data"), frequecy_amsdr));
                map.put("callback_frequency_favorites", RequestBody.create(MediaType.parse("multipart/form-data"), frequency_favrite));

                HashMap<String, String> headers = new HashMap<>();
                // Header is token type, a space, then the access token; a type "Bearer" with token
                // "xyz" gives "Bearer xyz".
                headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
                reminderSettingPresenter.ReminderSettingUpdate(this, map, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Renders the cached user info from SessionManager. It runs from onCreate before the switch
     * listeners exist, and again from onUserProfile after they are attached. When nothing is
     * cached, the switches keep their layout state and the fields keep their defaults. Each frequency
     * label and field changes only for a non-empty code, and a code outside "1" to "7" shows
     * "1 jour".
     */
    private void SetUserData() {
        userInfo = SessionManager.getUserInfo(this);
        if (userInfo != null) {
            if(userInfo.isBirthdayRemind()){
                birthdayremind = "1";
                binding.rappelerid.setChecked(true);
            }else{
                birthdayremind = "0";
                binding.rappelerid.setChecked(false);
            }
            if(userInfo.isHolidayRemind()){
                holiday_remind = "1";
                binding.rappelerLes.setChecked(true);
            }else{
                holiday_remind = "0";
                binding.rappelerLes.setChecked(false);
            }
            if(userInfo.isRemindProsects()){
                remind_prosects = "1";
                binding.switchProspectsVendeurs.setChecked(true);
            }else{
                remind_prosects = "0";
                binding.switchProspectsVendeurs.setChecked(false);
            }
            if(userInfo.isRemindAmbassadors()){
                remind_ambassadors = "1";
                binding.switchProspectsAmsdr.setChecked(true);
            }else{
                remind_ambassadors = "0";
                binding.switchProspectsAmsdr.setChecked(false);
            }
            if(userInfo.isRemindFavorites()){
                remind_favorites = "1";
                binding.switchProspectsFavoris.setChecked(true);
            }else{
                remind_favorites = "0";
                binding.switchProspectsFavoris.setChecked(false);
            }
            // The field keeps the raw code, not the label. An unknown code such as "9" is shown as
            // "1 jour" but is still sent back as "9" by the next update.
            if (userInfo.getCallbackFrequencyProsects()!=null && !userInfo.getCallbackFrequencyProsects().isEmpty()){
                frequency_prospcts = userInfo.getCallbackFrequencyProsects();
                if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("1")){
                    binding.Prospectsjours.setText("1 jour");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("2")){
                    binding.Prospectsjours.setText("3 jour");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("3")){
                    binding.Prospectsjours.setText("1 semaine");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("4")){
                    binding.Prospectsjours.setText("2 semaines");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("5")){
                    binding.Prospectsjours.setText("3 semaines");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("6")){
                    binding.Prospectsjours.setText("6 mois");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("7")){
                    binding.Prospectsjours.setText("1 an");
                }else {
                    binding.Prospectsjours.setText("1 jour");
                }
            }

            // Same mapping as the prospects block, writing the ambassadors code and the
            // Prospectsdrjur label.
            if (userInfo.getCallbackFrequencyAmbassadors()!=null && !userInfo.getCallbackFrequencyAmbassadors().isEmpty()){
                frequecy_amsdr = userInfo.getCallbackFrequencyAmbassadors();
                if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("1")){
                    binding.Prospectsdrjur.setText("1 jour");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("2")){
                    binding.Prospectsdrjur.setText("3 jour");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("3")){
                    binding.Prospectsdrjur.setText("1 semaine");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("4")){
                    binding.Prospectsdrjur.setText("2 semaines");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("5")){
                    binding.Prospectsdrjur.setText("3 semaines");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("6")){
                    binding.Prospectsdrjur.setText("6 mois");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("7")){
                    binding.Prospectsdrjur.setText("1 an");
                }else {
                    binding.Prospectsdrjur.setText("1 jour");
                }
            }
            // Same mapping again, for the favorites code and the Favorisjur label.
            if (userInfo.getCallbackFrequencyFavorites()!=null && !userInfo.getCallbackFrequencyFavorites().isEmpty()){
                frequency_favrite = userInfo.getCallbackFrequencyFavorites();
                if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("1")){
                    binding.Favorisjur.setText("1 jour");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("2")){
                    binding.Favorisjur.setText("3 jour");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("3")){
                    binding.Favorisjur.setText("1 semaine");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("4")){
                    binding.Favorisjur.setText("2 semaines");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("5")){
                    binding.Favorisjur.setText("3 semaines");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("6")){
                    binding.Favorisjur.setText("6 mois");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("7")){
                    binding.Favorisjur.setText("1 an");
                }else {
                    binding.Favorisjur.setText("1 jour");
                }
            }
        }
    }

    /**
     * Runs on every return to the screen, including right after onCreate. The profile is refetched
     * each time, so the cached render from onCreate is overwritten once the response arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserProfile();
        // Registered on the application context, so onPause must unregister with that same
        // context. Each resume registers once and each pause removes it.
        getApplicationContext().registerReceiver(mBroadcastReceiver, new IntentFilter("NEWTEAMDATA"));
    }

    // region Broadcast Receive

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        // Both team notification types lead to the same profile refetch. Any other type, or a
        // missing extra that yields null, matches neither equals check and is ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("notify_type");
            if ("notification_to_delete_team_and_member".equals(type)) {
                // refresh userdata
                getUserProfile();
            } else if ("notification_to_add_team_and_member".equals(type)) {
                // refresh userdata
                getUserProfile();
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay balanced.
        getApplicationContext().unregisterReceiver(mBroadcastReceiver);
    }
    // endregion

    private void getUserProfile() {
        ResponseOauthLogin token = SessionManager.getTokenDetail(this);
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
                profilePresenter.viewUserProfile(this, map, headers, "");
            }
        }
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and behaves like the back
     * button. Every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The tag tells FrquencyDialog which field to write: 11 for prospects, 22 for ambassadors, 33
     * for favorites. Ids not listed do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Prospectsjours:
            case R.id.ProspectsFrequence:
                FrquencyDialog(binding.Prospectsjours, 11);
                break;
            case R.id.Prospectsdrjur:
            case R.id.ProspectsAmsdrjur:
                FrquencyDialog(binding.Prospectsdrjur, 22);
                break;
            case R.id.Favorisjur:
            case R.id.Favoris:
                FrquencyDialog(binding.Favorisjur, 33);
                break;
        }
    }

    /**
     * The list index i corresponds to code i + 1; for example, picking "2 semaines" (index 3) sets
     * code "4" on the field chosen by btnTag. The label is set to the picked item, and the full
     * settings set is sent after every pick. A tag other than 11, 22 or 33 changes no field but
     * still sends.
     */
    public void FrquencyDialog(TextView textView, int btnTag) {
        final String[] listItems = new String[]{"1 jour", "3 jours", "1 semaine", "2 semaines", "3 semaines", "6 mois", "1 an"};
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.context);
        mBuilder.setTitle("Récurence");
        // Matching is done on the label text, so the strings in listItems and in the comparisons
        // below must stay identical. A label that matches none falls back to code "1".
        mBuilder.setItems(listItems, (dialogInterface, i) -> {
            textView.setText(listItems[i]);

                if (listItems[i].equalsIgnoreCase("1 jour")) {
                    if (btnTag==11){
                        frequency_prospcts = "1";
                    }else if (btnTag==22){
                        frequecy_amsdr = "1";
                    }else if (btnTag==33){
                        frequency_favrite = "1";
                    }
                } else if (listItems[i].equalsIgnoreCase("3 jours")) {
                    if (btnTag==11){
                        frequency_prospcts = "2";
                    }else if (btnTag==22){
                        frequecy_amsdr = "2";
                    }else if (btnTag==33){
                        frequency_favrite = "2";
                    }
                } else if (listItems[i].equalsIgnoreCase("1 semaine")) {
                    if (btnTag==11){
                        frequency_prospcts = "3";
                    }else if (btnTag==22){
                        frequecy_amsdr = "3";
                    }else if (btnTag==33){
                        frequency_favrite = "3";
                    }
                } else if (listItems[i].equalsIgnoreCase("2 semaines")) {
                    if (btnTag==11){
                        frequency_prospcts = "4";
                    }else if (btnTag==22){
                        frequecy_amsdr = "4";
                    }else if (btnTag==33){
                        frequency_favrite = "4";
                    }
                } else if (listItems[i].equalsIgnoreCase("3 semaines")) {
                    if (btnTag==11){
                        frequency_prospcts = "5";
                    }else if (btnTag==22){
                        frequecy_amsdr = "5";
                    }else if (btnTag==33){
                        frequency_favrite = "5";
                    }
                } else if (listItems[i].equalsIgnoreCase("6 mois")) {
                    if (btnTag==11){
                        frequency_prospcts = "6";
                    }else if (btnTag==22){
                        frequecy_amsdr = "6";
                    }else if (btnTag==33){
                        frequency_favrite = "6";
                    }
                } else if (listItems[i].equalsIgnoreCase("1 an")) {
                    if (btnTag==11){
                        frequency_prospcts = "7";
                    }else if (btnTag==22){
                        frequecy_amsdr = "7";
                    }else if (btnTag==33){
                        frequency_favrite = "7";
                    }
                } else {
                    if (btnTag==11){
                        frequency_prospcts = "1";
                    }else if (btnTag==22){
                        frequecy_amsdr = "1";
                    }else if (btnTag==33){
                        frequency_favrite = "1";
                    }
                }
            updateSettingprofile();

        });

        AlertDialog alertDialog = mBuilder.create();
        // Only taps outside are blocked from dismissing; the dialog still uses AlertDialog's
        // default cancelable setting, so back can close it without a pick and without a request.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Presenters call this around their requests; true shows the progress overlay from
     * BaseActivity with the given message, and false dismisses it.
     */
    @Override
    public void enableLoadingBar(boolean isTrue, String message) {
        if (isTrue) loadProgressBar(this, message);
        else dismissProgressBar();
    }

    /**
     * Stores the new token through SessionManager, then resets the pending-action marker only when
     * it holds one of the three listed values; "USER_PROFILE" or an empty marker is left
     * unchanged.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {


        SessionManager.saveTokenDetail(this, responseOauthLogin);

        switch (API_AFTER_REFRESH_TOKEN) {
            case "LOGOUT":

                API_AFTER_REFRESH_TOKEN = "";
                break;
            case "BUG_REPORT":

                API_AFTER_REFRESH_TOKEN = "";
                break;
            case "Ratting":

                API_AFTER_REFRESH_TOKEN = "";
                break;
        }
    }

    /**
     * A null message shows nothing; any other text appears in a red Alerter banner.
     */
    @Override
    public void onError(String string) {
        if (string != null)
            Alerter.create(this)
                    .setText(string)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
    }

    // region Profile Call & Render Data

    @Override
    public void onUserProfile(ResponseUserInfo responseUserInfo) {
        // A null response only records the "USER_PROFILE" marker; fields, switches and cache keep
        // their previous values.
        if (responseUserInfo == null) {
            API_AFTER_REFRESH_TOKEN = "USER_PROFILE";
            return;
        } else {
            ModelUserInfo freshInfo = responseUserInfo.getUserInfo();
            // The frequency fields are updated before any switch. Because the switch listeners are
            // attached by now, a setChecked that changes a switch's state fires its listener. The
            // request it sends then already carries the fresh frequency codes.
            if (freshInfo.getCallbackFrequencyProsects() != null && !freshInfo.getCallbackFrequencyProsects().isEmpty())
                frequency_prospcts = freshInfo.getCallbackFrequencyProsects();
            if (freshInfo.getCallbackFrequencyAmbassadors() != null && !freshInfo.getCallbackFrequencyAmbassadors().isEmpty())
                frequecy_amsdr = freshInfo.getCallbackFrequencyAmbassadors();
            if (freshInfo.getCallbackFrequencyFavorites() != null && !freshInfo.getCallbackFrequencyFavorites().isEmpty())
                frequency_favrite = freshInfo.getCallbackFrequencyFavorites();
            // Each flag is written before its setChecked, so a listener fired here sends that same
            // value. Flags handled later in this sequence still hold their earlier values when an
            // earlier switch's listener sends its request.
            if(responseUserInfo.getUserInfo().isBirthdayRemind()){
                birthdayremind = "1";
                binding.rappelerid.setChecked(true);
            }else{
                birthdayremind = "0";
                binding.rappelerid.setChecked(false);
            }
            if(responseUserInfo.getUserInfo().isHolidayRemind()){
                holiday_remind = "1";
                binding.rappelerLes.setChecked(true);
            }else{
                holiday_remind = "0";
                binding.rappelerLes.setChecked(false);
            }
            if(responseUserInfo.getUserInfo().isRemindProsects()){
                remind_prosects = "1";
                binding.switchProspectsVendeurs.setChecked(true);
            }else{
                remind_prosects = "0";
                binding.switchProspectsVendeurs.setChecked(false);
            }
            if(responseUserInfo.getUserInfo().isRemindAmbassadors()){
                remind_ambassadors = "1";
                binding.switchProspectsAmsdr.setChecked(true);
            }else{
                remind_ambassadors = "0";
                binding.switchProspectsAmsdr.setChecked(false);
            }
            if(responseUserInfo.getUserInfo().isRemindFavorites()){
                remind_favorites = "1";
                binding.switchProspectsFavoris.setChecked(true);
            }else{
                remind_favorites = "0";
                binding.switchProspectsFavoris.setChecked(false);
            }
            // render the frequencies from the fresh profile rather than the cached one
            userInfo = responseUserInfo.getUserInfo();
            if ( responseUserInfo.getUserInfo().getCallbackFrequencyProsects()!=null &&  !responseUserInfo.getUserInfo().getCallbackFrequencyProsects().isEmpty()){
                if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("1")){
                    binding.Prospectsjours.setText("1 jour");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("2")){
                    binding.Prospectsjours.setText("3 jour");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("3")){
                    binding.Prospectsjours.setText("1 semaine");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("4")){
                    binding.Prospectsjours.setText("2 semaines");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("5")){
                    binding.Prospectsjours.setText("3 semaines");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("6")){
                    binding.Prospectsjours.setText("6 mois");
                }else if (userInfo.getCallbackFrequencyProsects().equalsIgnoreCase("7")){
                    binding.Prospectsjours.setText("1 an");
                }else {
                    binding.Prospectsjours.setText("1 jour");
                }
            }

            if (responseUserInfo.getUserInfo().getCallbackFrequencyAmbassadors()!=null && !responseUserInfo.getUserInfo().getCallbackFrequencyAmbassadors().isEmpty()){
                if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("1")){
                    binding.Prospectsdrjur.setText("1 jour");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("2")){
                    binding.Prospectsdrjur.setText("3 jour");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("3")){
                    binding.Prospectsdrjur.setText("1 semaine");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("4")){
                    binding.Prospectsdrjur.setText("2 semaines");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("5")){
                    binding.Prospectsdrjur.setText("3 semaines");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("6")){
                    binding.Prospectsdrjur.setText("6 mois");
                }else if (userInfo.getCallbackFrequencyAmbassadors().equalsIgnoreCase("7")){
                    binding.Prospectsdrjur.setText("1 an");
                }else {
                    binding.Prospectsdrjur.setText("1 jour");
                }
            }
            if (responseUserInfo.getUserInfo().getCallbackFrequencyFavorites()!=null && !responseUserInfo.getUserInfo().getCallbackFrequencyFavorites().isEmpty()){
                if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("1")){
                    binding.Favorisjur.setText("1 jour");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("2")){
                    binding.Favorisjur.setText("3 jour");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("3")){
                    binding.Favorisjur.setText("1 semaine");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("4")){
                    binding.Favorisjur.setText("2 semaines");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("5")){
                    binding.Favorisjur.setText("3 semaines");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("6")){
                    binding.Favorisjur.setText("6 mois");
                }else if (userInfo.getCallbackFrequencyFavorites().equalsIgnoreCase("7")){
                    binding.Favorisjur.setText("1 an");
                }else {
                    binding.Favorisjur.setText("1 jour");
                }
            }

            // The fresh profile is saved as the cache that onCreate's next SetUserData reads. If
            // the cache returns what was just saved, the SetUserData call below finds the switches
            // already in those states, so setChecked changes nothing and fires no listener.
            SessionManager.saveUserInfo(this, responseUserInfo.getUserInfo());
            SetUserData();
            setUpUserListener();

        }
    }

    @Override
    public void dialogAccountDeactivate(String userMessage) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onErrorToast(String message) {

    }

    // endregion


    @Override
    public void onReminderSettingSuccess(ResponceAddContactDefault responceAddContactDefault) {
    }

    /**
     * These remaining interface callbacks, like the reminder success callback above them, take no
     * action. A successful save therefore shows nothing and leaves the fields as they are.
     */
    @Override
    public void onSocialLoginRegister(String userMessage) {

    }

    @Override
    public void onUpdateSetting(ResponseDefault responseDefault) {

    }

    @Override
    public void onEditProfile(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onContactEnquery(ResponseUserInfo responseUserInfo) {

    }

}
