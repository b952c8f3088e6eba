/*
 * Runs the settings screen. It fills the profile header, the notification, reminder and sharing
 * switches and the reminder time from the stored user info, and posts the switch states and
 * reminder time back to the server whenever one of them changes. Each time the screen resumes it
 * fetches the profile again; onUserProfile saves the result and reruns SetUserData, and a
 * broadcast received between onResume and onPause triggers the same fetch. Requests carry the
 * stored token type and access token, and a null response makes the screen refresh the token and
 * replay the request named in API_AFTER_REFRESH_TOKEN. The screen also opens the other settings
 * screens and shows the logout, bug report and rating dialogs.
 */
package com.lorvera.contactimmo.home;

import android.app.AppOpsManager;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.apiPresenter.DeleteLogoutPresenter;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.ProfilePresenter;
import com.lorvera.contactimmo.databinding.ActivitySettingsBinding;
import com.lorvera.contactimmo.databinding.DialogRateAppBinding;
import com.lorvera.contactimmo.databinding.LayoutEdittextBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IDeleteLogoutView;
import com.lorvera.contactimmo.interfaces.IOauthView;
import com.lorvera.contactimmo.interfaces.IProfileView;
import com.lorvera.contactimmo.intro.ChooseContacts1Activity;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.ResponseUserInfo;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.tapadoo.alerter.Alerter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the three view interfaces so that the delete/logout, OAuth and profile presenters,
 * each given this activity in onCreate, report their results through the callbacks at the end of
 * the class.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener, IDeleteLogoutView, IOauthView, IProfileView {
    private ActivitySettingsBinding binding;
    private Context context;
    private AlertDialog reportAlertDialog, ratingDialog;
    /**
     * Bug report text kept between the dialog and callSendReportApi, so a replay after a token
     * refresh resends the same text.
     */
    private String message = "";
    private AlertDialog alertDialogLogout;
    private DeleteLogoutPresenter deleteLogoutPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Last star value chosen in the rating dialog, read by callRatingApi, including when it is
     * replayed after a token refresh.
     */
    private Float rating1;
    /**
     * Names the request to replay once onOauthSuccess receives a fresh token; empty means none is
     * pending.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private ProfilePresenter profilePresenter;
    /**
     * Set when the user turns notifications on while the system blocks them for the app;
     * SetUserData checks the system state again on the next profile load and then clears it.
     */
    boolean flag_setting =false;
    private AlertDialog alertSettingUpadte;
    private AlertDialog alertSettingMessage;
    private ModelUserInfo userInfo;
    /**
     * Holds the reminder time last sent, converted to UTC "HH:mm" by updateSettingprofile.
     */
    String time_notification="";
    /**
     * Form values "1" or "0" that mirror the notification and reminder switches and are sent as-is
     * by updateSettingprofile.
     */
    String  noti_val="0";
    String notifier_val="0";
    ReviewManager manager;
    /**
     * Names of the hidden AppOpsManager method and field that isNotificationEnabled looks up by
     * reflection.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private String CONTACT_INFO="contactimmo1";
    /**
     * Registered under the "NEWTEAMDATA" action only between onResume and onPause, so team changes
     * pushed while the screen is visible reload the profile.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String notifyType = intent.getStringExtra("notify_type");

            // Added or removed team members both reload the profile; any other notify_type,
            // including a missing one, is ignored.
            if ("notification_to_delete_team_and_member".equals(notifyType)) {
                getUserProfile();
            }else if("notification_to_add_team_and_member".equals(notifyType)) {
                getUserProfile();
            }
        }
    };

    /**
     * Opens the system screen where the user can allow notifications for this app; the screen
     * chosen depends on the platform level.
     */
    public static void goToNotificationSettings(Context ctx) {
        Intent intent = new Intent();
        // API 26 and above go to the app details page for this package, with the channel id
        // "ChannelID" passed as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //for 26
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, "ChannelID");
            intent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT > 25) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", ctx.getPackageName());
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", ctx.getPackageName());//for lolipop
            intent.putExtra("app_uid", ctx.getApplicationInfo().uid);
        }
        else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {//for kitkat
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + ctx.getPackageName()));
        } else {
            // Below KitKat nothing is opened.
            return;
        }
        ctx.startActivity(intent);
    }
    /**
     * Reports whether the system lets this app post notifications. It returns false on API 18 and
     * below, and also when any reflection step fails.
     */
    private static boolean isNotificationEnabled(Context context) {

        // if sdk is less than or equal 18, we cant check if notifications are enabled
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            // AppOpsManager.checkOpNoThrow and OP_POST_NOTIFICATION are hidden, so both are looked
            // up by name. The field is static, so the argument passed to get is ignored. The app
            // counts as allowed only when the op mode equals MODE_ALLOWED.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException e) {
        }
        return false;
    }

    /**
     * Sets up the presenters and context before SetUserData, and attaches the switch listeners
     * only after it, so the first fill of the switches sends no requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        deleteLogoutPresenter = new DeleteLogoutPresenter();
        deleteLogoutPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Réglages");
        context = SettingsActivity.this;
        // Fills the screen from the saved session before the first network fetch completes.
        SetUserData();

        binding.relativeLayoutProfile.setOnClickListener(this);
        binding.goNewTeam.setOnClickListener(this);
        binding.textView21.setOnClickListener(this);
        binding.relativeLayoutSms.setOnClickListener(this);
        binding.relativeLayoutEmail.setOnClickListener(this);
        binding.buttonLogout.setOnClickListener(this);
        binding.buttonBugReport.setOnClickListener(this);
        binding.buttonConditions1.setOnClickListener(this);
        binding.buttonConditions.setOnClickListener(this);
        binding.relativeLayout14.setOnClickListener(this);
        binding.relativeLayout24.setOnClickListener(this);
        binding.relativeLayout34.setOnClickListener(this);
        binding.buttonMail.setOnClickListener(this);
        binding.llRatting.setOnClickListener(this);
        binding.relativeLayout5.setOnClickListener(this);

        // The time label and its heading both open the same picker, which writes back into the
        // time label.
        binding.TextViewrappel.setOnClickListener(v -> {
            showTimePickerDialog22(context, binding.TextViewrappel);

        });

        binding.headTextView5.setOnClickListener(v -> {
            showTimePickerDialog22(context, binding.TextViewrappel);

        });
        //Share with team Data Click handler
        binding.sharecontactid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    updatesettingData();
                } else {
                    updateSettingprofile();
                }
            }
        });

        // notification click handler
        binding.notificationCheckedid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // When the system blocks notifications, the request is postponed. flag_setting is
                // raised and the user is sent to system settings, and SetUserData sends the update
                // after the next profile load if notifications are now allowed.
                if (b) {
                    noti_val = "1";

                    if (!isNotificationEnabled(context)) {
                        flag_setting=true;
                        updateNotificationData();
                    }else {
                        updateSettingprofile();
                    }
                } else {
                    noti_val = "0";
                    notifier_val = "0";
                    binding.notificationNotifier2.setChecked(false);
                    updateSettingprofile();
                }
            }
        });
        // reminder notification click handler
        binding.notificationNotifier2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Turning the reminder on forces the notification switch on. If that switch was
                // off, its listener runs first and may show the system-settings dialog.
                if (b) {
                    binding.notificationCheckedid.setChecked(true);
                    noti_val = "1";
                    notifier_val = "1";
                } else {
                    notifier_val = "0";
                }
                updateSettingprofile();
            }
        });
    }

    /**
     * show time picker
     **/
    public void showTimePickerDialog22(Context context, TextView textView) {
        // Changes the default locale of the whole process, which also affects the SimpleDateFormat
        // objects built later without a locale.
        Locale.setDefault(Locale.FRANCE);
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        // The picker always opens at 10:00 in 24-hour mode, not at the time currently shown.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                (view, hourOfDay, minute) -> {

                    String hours = String.valueOf(hourOfDay);
                    String h;
                    // Pads one-digit values, so 9 hours and 5 minutes give "09:05", which is the
                    // form updateSettingprofile parses.
                    if (hours.length() == 1) {
                        h = "0" + hours;
                    } else {
                        h = "" + hours;
                    }

                    String mins = String.valueOf(minute);
                    String s;
                    if (mins.length() == 1) {
                        s = "0" + mins;
                    } else {
                        s = "" + mins;
                    }

                    textView.setText(h + ":" + s);
                    // Sends the new time at once; updateSettingprofile converts the shown local
                    // time to UTC.
                    updateSettingprofile();
                }, 10, 0, true);
        timePickerDialog.show();
    }

    /**
     * Confirmation shown after the sharing switch is turned on. Confirm sends the update with the
     * switch still on. Cancel unchecks the switch, which fires its listener and sends
     * share_contact "0".
     */
    private void updatesettingData() {

        AlertDialog.Builder builder =  new AlertDialog.Builder(context);
        alertSettingMessage = builder.create();
        alertSettingMessage.setTitle("Partager vos contacts et vos biens");
        alertSettingMessage.setMessage("Êtes-vous certain de vouloir partager vos contacts et vos biens aux membres de léquipe ?");

        alertSettingMessage.setButton(AlertDialog.BUTTON_POSITIVE, "Confirmer et partager", (dialogParam, which) -> {

            updateSettingprofile();
        });
        alertSettingMessage.setButton(AlertDialog.BUTTON_NEGATIVE, "Annuler", (dialogParam, which) -> {
            binding.sharecontactid.setChecked(false);
            dialogParam.dismiss();
        });
        alertSettingMessage.show();

        // The buttons exist only after show(). Both get weight 10 through the same LayoutParams
        // object, so they share the row equally.
        final Button alertPositiveButton = alertSettingMessage.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button alertNegativeButton = alertSettingMessage.getButton(AlertDialog.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) alertPositiveButton.getLayoutParams();
        layoutParams.weight = 10;
        alertPositiveButton.setLayoutParams(layoutParams);
        alertNegativeButton.setLayoutParams(layoutParams);
        alertPositiveButton.setTextColor(Color.RED);
    }

    /**
     * Shown when notifications are turned on but blocked by the system. "Réglages" opens system
     * settings and leaves flag_setting raised for the next profile load.
     */
    private void updateNotificationData() {

        AlertDialog.Builder builder =  new AlertDialog.Builder(context);
        alertSettingUpadte = builder.create();
        alertSettingUpadte.setTitle("Activer les notifications");
        alertSettingUpadte.setMessage("Vous devez activer les notifications dans les réglages de l\'application.");

        alertSettingUpadte.setButton(AlertDialog.BUTTON_POSITIVE, "Réglages", (dialogParam, which) -> {

            goToNotificationSettings(context);
        });
        // Cancel resets noti_val and unchecks the switch. The listener then runs with false and
        // sends notifications off.
        alertSettingUpadte.setButton(AlertDialog.BUTTON_NEGATIVE, "ANNULER", (dialogParam, which) -> {
            noti_val="0";
            binding.notificationCheckedid.setChecked(false);
            dialogParam.dismiss();
        });
        alertSettingUpadte.show();

        final Button alertPositiveButton = alertSettingUpadte.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button alertNegativeButton = alertSettingUpadte.getButton(AlertDialog.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) alertPositiveButton.getLayoutParams();
        layoutParams.weight = 10;
        alertPositiveButton.setLayoutParams(layoutParams);
        alertNegativeButton.setLayoutParams(layoutParams);
        alertPositiveButton.setTextColor(Color.RED);
        alertPositiveButton.setAllCaps(true);
    }

    /**
     * Copies the stored ModelUserInfo onto the screen. After onCreate, any setChecked here that
     * changes a switch runs its listener just as a user tap would.
     */
    private void SetUserData() {
        userInfo = SessionManager.getUserInfo(this);
        if (userInfo != null) {
            // Shows "first last" only when both names are set, and the first name alone when only
            // it is set. A last name without a first name shows nothing.
            if (!userInfo.getFirstName().isEmpty() && !userInfo.getLastName().isEmpty()) {
                binding.headingText.setText(userInfo.getFirstName() + " " + userInfo.getLastName());
            } else if (!userInfo.getFirstName().isEmpty()) {
                binding.headingText.setText(userInfo.getFirstName());
            } else {
                binding.headingText.setText("");
            }

            if (!userInfo.getCompany().isEmpty()) {
                binding.addressUser.setText(userInfo.getCompany());
                binding.addressUser.setVisibility(View.VISIBLE);
            } else {
                binding.addressUser.setVisibility(View.GONE);
            }
            ImageLoadInView.setProfileSrcUrl(binding.imageView,userInfo.getProfilePic()+"");

            // A team id of 0 counts as no team, the same rule onClick uses to decide between
            // modifying a team and creating one.
            if (userInfo.getTeam() != null && userInfo.getTeam().getTeamId() != 0) {
                binding.goNewTeam.setText("Modifier votre équipe");
                binding.relativeLayout2.setVisibility(View.VISIBLE);
                binding.relativeLayout21.setVisibility(View.GONE);
            } else {
                binding.goNewTeam.setText("Nouvelle votre équipe");
                binding.relativeLayout2.setVisibility(View.GONE);
                binding.relativeLayout21.setVisibility(View.VISIBLE);
            }

            // The server holds the reminder time as UTC "HH:mm", which is shown in the device
            // zone. Only a time is parsed, so the date is 1 Jan 1970 and the zone offset of that
            // day applies, e.g. "09:00" gives "10:00" for Europe/Paris all year. It is shown before
            // the switches are set, since their listeners send the time shown here.
            Date date2 = null;
            DateFormat f2 = new SimpleDateFormat("HH:mm:ss"); //HH for hour of the day (0 - 23)
            SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
            f2.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                date2 = f2.parse(userInfo.getTimeOfNotification() + ":00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            df2.setTimeZone(TimeZone.getDefault());
            if (date2 != null) {
                binding.TextViewrappel.setText(df2.format(date2));
            }

            // With no stored time, the label falls back to 10:00, the same default the time picker
            // opens at.
            if (userInfo.getTimeOfNotification() == null || userInfo.getTimeOfNotification().isEmpty()){
                binding.TextViewrappel.setText("10:00");
            }

            if (userInfo.isNotification()) {
                noti_val = "1";
                binding.notificationCheckedid.setChecked(true);
            } else {
                noti_val = "0";
                binding.notificationCheckedid.setChecked(false);
            }

            // Runs after returning from system settings. If notifications are now allowed, the
            // switch is checked and the update is sent from here, because the switch listener had
            // postponed it.
            if (flag_setting){
                if (isNotificationEnabled(context)) {
                    noti_val = "1";
                    binding.notificationCheckedid.setChecked(true);
                    updateSettingprofile();
                } else {
                    noti_val = "0";
                    binding.notificationCheckedid.setChecked(false);
                }
                flag_setting = false;
            }
            if (userInfo.isShare_contact()){
                binding.sharecontactid.setChecked(true);
            }else {
                binding.sharecontactid.setChecked(false);
            }

            if (userInfo.isRemindByPushNotification()){
                notifier_val = "1";
                binding.notificationNotifier2.setChecked(true);
            }else {
                notifier_val = "0";
                binding.notificationNotifier2.setChecked(false);
            }

            // A null count leaves the label as it was and an empty one hides it. "1" gives the
            // singular text and any other value the plural, for example "3 contacts en attente".
            if (userInfo.getTotalFutureUnreadContact() != null) {
                binding.tvConfigContact.setVisibility(View.VISIBLE);
                if (userInfo.getTotalFutureUnreadContact().isEmpty()) {
                    binding.tvConfigContact.setVisibility(View.GONE);
                } else if (userInfo.getTotalFutureUnreadContact().equalsIgnoreCase("1")){
                    binding.tvConfigContact.setText(userInfo.getTotalFutureUnreadContact() + " contact en attente");
                } else {
                    binding.tvConfigContact.setText(userInfo.getTotalFutureUnreadContact() + " contacts en attente");
                }
            }

        }
    }

    /**
     * Reloads the profile each time the screen comes back, such as after the system settings
     * screen or the team editor, so the switches reflect the server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserProfile();
        //notification
        getApplicationContext().registerReceiver(mBroadcastReceiver, new IntentFilter("NEWTEAMDATA"));
    }

    /**
     * Unregisters the receiver registered in onResume. The two calls stay paired because
     * unregistering a receiver that is not registered throws.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //notification
        getApplicationContext().unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Call Api for getting latest User Profile Data.
     */
    private void getUserProfile() {
        // Fetches the profile with the stored token; the result arrives in onUserProfile. Without
        // a token or a connection it does nothing and shows no alert.
        ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
        if (oauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
                profilePresenter.viewUserProfile(this, params, headers, "");
            }
        }
    }

    /**
     * Posts the sharing, notification and reminder settings together, so every toggle sends the
     * full current state.
     */
    private void updateSettingprofile() {
        ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
        if (oauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                Date date2 = null;
                HashMap<String, RequestBody> params = new HashMap<>();
                time_notification = binding.TextViewrappel.getText().toString();

                // Reads the shown time in the device zone as 1 Jan 1970 and formats it in UTC. For
                // example, "10:00" in Europe/Paris (UTC+1 on that date) is sent as "09:00", the
                // reverse of the conversion in SetUserData.
                DateFormat f2 = new SimpleDateFormat("HH:mm:ss"); //HH for hour of the day (0 - 23)
                try {
                    date2 = f2.parse(time_notification + ":00");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
                df2.setTimeZone(TimeZone.getTimeZone("UTC"));
                time_notification = df2.format(date2);

                // Sharing is read from the switch itself, while the two notification values come
                // from noti_val and notifier_val, which the listeners keep in step with their
                // switches.
                if (binding.sharecontactid.isChecked()) {
                    params.put("share_contact", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                } else {
                    params.put("share_contact", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                }
                params.put("notification", RequestBody.create(MediaType.parse("multipart/form-data"), noti_val));
                params.put("remind_by_push_notification", RequestBody.create(MediaType.parse("multipart/form-data"), notifier_val));
                params.put("time_of_notification", RequestBody.create(MediaType.parse("multipart/form-data"), time_notification));
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
                profilePresenter.UpdateSettingProfile(this, params, headers);
            } else {
                // Without a connection an alert is shown; without a stored token the method
                // returns silently.
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Handle Activity Action Bar Item Click
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar home arrow acts like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.relativeLayoutSms:
                startActivity(new Intent(context, QuickMessageActivity.class));
                break;
            case R.id.relativeLayoutEmail:
                startActivity(new Intent(context, QuickMessageActivity2.class));
                break;

            case R.id.textView21:
            case R.id.goNewTeam:
                Intent i = new Intent(context, NewTeamActivity.class);
                // An existing team (id not 0) opens the editor in "ModifyTeam" mode with its id
                // passed as a string; otherwise the editor opens in "newTeamEmpty" mode.
                if (SessionManager.getUserInfo(this).getTeam() != null && SessionManager.getUserInfo(this).getTeam().getTeamId() != 0) {
                    i.putExtra("TeamID", SessionManager.getUserInfo(this).getTeam().getTeamId() + "");
                    i.putExtra("NEWTEAM", "ModifyTeam");
                } else {
                    i.putExtra("NEWTEAM", "newTeamEmpty");
                }

                startActivity(i);
                break;
            case R.id.buttonLogout:
                dialogLogout();
                break;
            case R.id.relativeLayoutProfile:
                startActivity(new Intent(context, UserProfileActivity.class));
                break;
            case R.id.buttonBugReport:
                dialogBugReport();
                break;
            case R.id.buttonConditions:
                // The page addresses come from the stored setting data; prefixing "" turns a null
                // value into the text "null" rather than a null extra.
                startActivity(new Intent(context, WebViewActivity.class).putExtra("webview_title", "Conditions Générales d’Utilisation").putExtra("webview_url", "" + SessionManager.getSettingData(this).getTermsCondition()));
                break;
            case R.id.buttonConditions1:
                startActivity(new Intent(context, WebViewActivity.class).putExtra("webview_title", "Politique de confidentialité").putExtra("webview_url", "" + SessionManager.getSettingData(this).getConfidentiality()));
                break;
            case R.id.relativeLayout14:
                // Marks the home tutorial and the first home screen as not shown before reopening
                // the contact chooser.
                SessionManager.setHomeTutorialShown(this,false);
                SessionManager.setHomeFirstShown(this,false);
                startActivity(new Intent(context, ChooseContacts1Activity.class));

                break;
            case R.id.relativeLayout24:
                startActivity(new Intent(context, ImportFromActivity.class).putExtra("FromPage","Setting"));
                break;
            case R.id.relativeLayout34:
                startActivity(new Intent(context, SettingsAutomatiquesActivity.class));
                break;
            case R.id.relativeLayout5:
                startActivity(new Intent(context, ReminderSettingActivity.class));
                break;
            case R.id.buttonMail:
                Utils.shareTextToEmail(context, new String[]{"contact@mail.example"}, "Demande de contact", "");
                break;
            case R.id.llRatting:
                // Users still flagged for rating get the in-app star dialog; everyone else goes
                // straight to the store page.
                if (userInfo.isRating()) {
                    dialogRating();
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorvera.contactimmo"));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Dialog for user bug report.
     */

    private void dialogBugReport() {
        // Dialog that takes a bug description and sends it through callSendReportApi. It stays
        // open until the send succeeds or the user cancels.
        AlertDialog.Builder dialog = new AlertDialog.Builder(SettingsActivity.this);
        dialog.setTitle(R.string.title_text_bug_report_dialog);
        dialog.setMessage(R.string.msg_report);
        LayoutEdittextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(SettingsActivity.this), R.layout.layout_edittext, null, false);
        dialog.setView(binding.getRoot());
        binding.textInputLayout.setErrorEnabled(true);

        dialog.setCancelable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open for the text field; both dismiss paths toggle it hidden
        // again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        binding.textInputEdtMsg.requestFocus();

        dialog.setNegativeButton(getString(R.string.btn_cancel), (dialog13, which) -> {
            dialog13.cancel();
            InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm1.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });

        // The positive listener is left null here and set in the show listener below, so tapping
        // it with empty text no longer closes the dialog automatically.
        dialog.setPositiveButton(getString(R.string.btn_submit),null);

        reportAlertDialog = dialog.create();

        reportAlertDialog.setOnShowListener(dialog12 -> {
            Button btnNegative = reportAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNegative.setTextColor(getResources().getColor(com.lorvera.contactimmo.R.color.colorAzureRadiance));
            btnNegative.setAllCaps(true);

            Button btnPositive = reportAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(com.lorvera.contactimmo.R.color.colorMonza));
            btnPositive.setAllCaps(true);

            btnPositive.setOnClickListener(view -> {
                message = binding.textInputEdtMsg.getText().toString().trim();

                // Empty or blank text shows an error on the field and keeps the dialog open;
                // onSendMailSuccess dismisses it after a successful send.
                if (message.isEmpty()) {
                    binding.textInputEdtMsg.requestFocus();
                    binding.textInputLayout.setError(getString(R.string.error_enter_bug_report_description));
                } else {
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    callSendReportApi();
                }
            });
        });
        reportAlertDialog.show();
    }

    /**
     * Asks the Play review API for review info and only logs whether it arrived; no review flow is
     * launched here.
     */
    private void dialogInApp() {
        ReviewManager factory = ReviewManagerFactory.create(this);
        Task<ReviewInfo> manager = factory.requestReviewFlow();
        manager.addOnCompleteListener(task -> {
            if (task.isSuccessful()){
                ReviewInfo info = task.getResult();
                Log.e("info",""+info);
            }else {
                Log.e("info","not of");
            }

        });
    }

    /**
     * Dialog for user rating.
     */
    private void dialogRating() {

        // Star dialog: any star change settles the rating and clears the rating flag in the saved
        // user info, so later taps on the rating row open the store page.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        DialogRateAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_rate_app, null, false);
        dialog.setView(binding.getRoot());

        binding.srbStars.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            rating1 = rating;

            // Ratings of 4.0 and above, such as 4.5, open the store page; lower ones, such as 3.5,
            // are posted to the server instead.
            if (rating >= 4.0) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorvera.contactimmo"));
                startActivity(intent);
            } else {
                callRatingApi();
            }

            // Reads the user info again from the session rather than using the userInfo field,
            // then saves the flag change.
            ModelUserInfo modelUserInfo = SessionManager.getUserInfo(this);
            modelUserInfo.setRating(false);
            SessionManager.saveUserInfo(this, modelUserInfo);
        });

        dialog.setNegativeButton(getString(R.string.btn_text_no_thanks), (dialog1, which) -> {
            dialog1.cancel();
        });

        ratingDialog = dialog.create();
        ratingDialog.setOnShowListener(dialog12 -> {
            Button btnNegative = ratingDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNegative.setTextColor(getResources().getColor(com.lorvera.contactimmo.R.color.colorAzureRadiance));
            btnNegative.setAllCaps(false);
        });

        ratingDialog.show();
    }

    /**
     * Call Api for Rating
     */
    private void callRatingApi() {

        // Posts rating1 as text, for example "3.5". A null response is handled in onRatingSuccess
        // by refreshing the token and calling this method again.
        ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(getApplicationContext());
        if (oauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("rating", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(rating1)));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());

                deleteLogoutPresenter.addUserRating(this, params, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Call API for bug reporting
     */
    private void callSendReportApi() {

        // Posts the report as a "bug_report" mail with the text held in message, and shows the
        // progress bar before the request starts.
        ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
        if (oauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
                params.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "bug_report"));
                params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), message));
                loadProgressBar(this, getString(R.string.msg_please_wait));
                deleteLogoutPresenter.sendMail(this, params, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Logout Dialog
     */
    private void dialogLogout() {

        // Logout confirmation. Confirming shows the red logout banner, calls
        // UserLogoutDeleteAccount(true) and then sends the logout request.
        AlertDialog.Builder builder =  new AlertDialog.Builder(context);
        alertDialogLogout = builder.create();
        alertDialogLogout.setTitle("Avertissement !");
        alertDialogLogout.setMessage("Êtes-vous certain de vouloir\nvous déconnecter ?");

        alertDialogLogout.setButton(AlertDialog.BUTTON_POSITIVE,"Se déconnecter", (dialogParam, which) -> {
                    Alerter.create(SettingsActivity.this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(getString(R.string.logout_st)).show();
                    UserLogoutDeleteAccount(true);
                    callLogoutApi();
                });
        alertDialogLogout.setButton(AlertDialog.BUTTON_NEGATIVE, "Annuler", (dialogParam, which) -> dialogParam.dismiss());
        alertDialogLogout.show();

        // The buttons exist only after show(); both share one LayoutParams object with weight 10,
        // so they share the row equally.
        final Button alertPositiveButton = alertDialogLogout.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button alertNegativeButton = alertDialogLogout.getButton(AlertDialog.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) alertPositiveButton.getLayoutParams();
        layoutParams.weight = 10;
        alertPositiveButton.setLayoutParams(layoutParams);
        alertNegativeButton.setLayoutParams(layoutParams);
    }


    /**
     * Call Logout API.
     */
    private void callLogoutApi() {
        // Sends this device's Android id, stored push token and the type "Android" with the logout
        // request.
        ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(getApplicationContext());

        if (oauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {

                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), com.lorvera.contactimmo.utils.Utility.getAndroidId(getApplicationContext())));
                params.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(getApplicationContext())));
                params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());

                deleteLogoutPresenter.logout(this, params, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * A null response means the request needs a new token. The marker records which action to
     * replay, then the token is refreshed; otherwise the dialog is closed and
     * UserLogoutDeleteAccount is called with isDelete.
     */
    @Override
    public void onLogoutDeleteSuccess(ResponseOauthLogin response, boolean isDelete) {

        if (response == null) {
            if (isDelete) {
                API_AFTER_REFRESH_TOKEN = "Delete User";
            } else {
                API_AFTER_REFRESH_TOKEN = "LOGOUT";
            }
            callRefreshToken();
        } else {
            if (alertDialogLogout != null && alertDialogLogout.isShowing()) {
                alertDialogLogout.dismiss();
            }
            UserLogoutDeleteAccount(isDelete);
        }
    }

    /**
     * Exchanges the stored refresh token for a new one using the current authorization header; the
     * answer arrives in onOauthSuccess.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), oauthLogin.getRefresh_token()));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, params, headers, "");
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }    @Override
    public void onSendMailSuccess(ResponseDefault response) {
        // A null response refreshes the token and replays the report with the same message.
        // Otherwise the report dialog closes and the server's message is shown in green.
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "BUG_REPORT";
            callRefreshToken();
        } else {
            if (reportAlertDialog != null && reportAlertDialog.isShowing()) {
                reportAlertDialog.dismiss();
            }
            Alerter.create(SettingsActivity.this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green)).setText(response.getMessage()).show();
        }
    }

    @Override
    public void onUpdateSetting(ResponseDefault response) {

    }

    /**
     * Same pattern for the rating: a null response refreshes the token and resends rating1; a
     * result closes the star dialog and shows the server's message.
     */
    @Override
    public void onRatingSuccess(ResponseDefault response) {
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "USER_RATING";
            callRefreshToken();
        } else {
            if (ratingDialog != null && ratingDialog.isShowing()) {
                ratingDialog.dismiss();
            }
            Alerter.create(SettingsActivity.this).setText(response.getMessage()).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green)).show();
        }
    }    @Override
    public Context getContext() {
        // No need to implement
        return null;
    }

    /**
     * Lets the presenters show and hide the shared progress bar, for example the one opened before
     * a bug report is sent.
     */
    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    /**
     * Saves the new token before replaying, so the replayed request reads it from the session.
     * Only "LOGOUT", "BUG_REPORT" and "USER_RATING" are replayed, each clearing the marker first;
     * any other value is left as it is.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        SessionManager.saveTokenDetail(this, response);
        switch (API_AFTER_REFRESH_TOKEN) {
            case "LOGOUT":
                API_AFTER_REFRESH_TOKEN = "";
                callLogoutApi();
                break;
            case "BUG_REPORT":
                API_AFTER_REFRESH_TOKEN = "";
                callSendReportApi();
                break;
            case "USER_RATING":
                API_AFTER_REFRESH_TOKEN = "";
                callRatingApi();
                break;
        }
    }

    /**
     * Error messages appear in a red banner; a null message shows nothing.
     */
    @Override
    public void onError(String message) {
        if (message != null) {
            Alerter.create(SettingsActivity.this)
                    .setText(message)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        }
    }

    @Override
    public void onErrorToast(String message) {
        // No need to implement
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // No need to implement
    }



    @Override
    public void onContactEnquery(ResponseUserInfo response) {
        // No need to implement
    }

    @Override
    public void onSocialLoginRegister(String s) {
        // No need to implement
    }

    @Override
    public void onEditProfile(ResponseUserInfo response) {
        // No need to implement
    }

    /**
     * A null response refreshes the token with the "USER_PROFILE" marker. A result is saved to the
     * session first, because SetUserData reads from there before setUpUserListener runs.
     */
    @Override
    public void onUserProfile(ResponseUserInfo response) {
        if (response == null) {
                   API_AFTER_REFRESH_TOKEN = "USER_PROFILE";
                   callRefreshToken();
        } else {
            SessionManager.saveUserInfo(this, response.getUserInfo());
            SetUserData();
            setUpUserListener();
        }
    }
}
