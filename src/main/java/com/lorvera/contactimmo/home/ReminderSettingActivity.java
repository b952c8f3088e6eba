/*
 * Shows the user's saved reminders and the three reminder switches with a daily notification time,
 * and keeps both in step with the server through ReminderPresenter and ProfilePresenter. On
 * create, the profile is fetched and its flags and UTC time fill the switches and the time label,
 * with the time converted to local time. Each switch change or picked time then posts all three
 * flags together with that time converted back to UTC. The reminder list reloads on every resume
 * and after each delete. Tapping an item opens AppRemindersActivity for editing or asks to confirm
 * a delete, and the add button passes the category counts from the last list response to the same
 * screen.
 */
package com.lorvera.contactimmo.home;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.ReminderListAdapter;
import com.lorvera.contactimmo.apiPresenter.ProfilePresenter;
import com.lorvera.contactimmo.apiPresenter.ReminderPresenter;
import com.lorvera.contactimmo.databinding.ActivityReminderSettingBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IProfileView;
import com.lorvera.contactimmo.interfaces.IReminderView;
import com.lorvera.contactimmo.models.RemiderListModel;
import com.lorvera.contactimmo.models.ReminderListHomeModel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.ResponseUserInfo;
import com.lorvera.contactimmo.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The presenters deliver their results to the IReminderView and IProfileView methods below, and
 * the list adapter reports taps through onclikReminder.
 */
public class ReminderSettingActivity extends BaseActivity implements IReminderView,
        ReminderListAdapter.ClickListener, IProfileView {
    private static final String KEY_TITLE        = "title_key";
    private static final String KEY_ACTIVE       = "active_key";
    private static final String KEY_DATE         = "date_key";
    private static final String KEY_TIME         = "time_key";
    private static final String KEY_REPEAT       = "repeat_key";
    private static final String KEY_REPEAT_NO    = "repeat_no_key";
    private static final String KEY_REPEAT_TYPE  = "repeat_type_key";
    /**
     * Lengths in milliseconds: a minute is 60 000 and a day is 86 400 000, and the month value is
     * a fixed 30 days (30 × 86 400 000 = 2 592 000 000).
     */
    private static final long   milMinute        = 60000L;
    private static final long   milHour          = 3600000L;
    private static final long   milDay           = 86400000L;
    private static final long   milWeek          = 604800000L;
    private static final long   milMonth         = 2592000000L;
    private  Calendar mCalendar;
    private String mDate, mTime, mTitle, mActive, mRepeat, mRepeatNo, mRepeatType;
    private int mYear, mMonth, mHour, mMinute, mDay;
    long mRepeatTime;
    Context context;
    private ActivityReminderSettingBinding binding;

    private ReminderPresenter reminderPresenter;
    private ProfilePresenter profilePresenter;

    /**
     * The adapter holds this same list instance, so it is refilled in place and not replaced.
     */
    List<RemiderListModel.DataBean> rDataBeanList = new ArrayList<>();

    AlertDialog alertDialogdeletemodule;
    ReminderListAdapter reminderListAdapter;

    /**
     * Defaults used until the profile response sets the real values. Each switch listener
     * overwrites its own flag.
     */
    boolean birthdayRemind=true;
    boolean holidayRemind=false;
    boolean pushRemind=false;
    String time_notification="";

    /**
     * Starts as a blank model and is replaced by each non-null list response. Its category counts
     * become the extras for AppRemindersActivity.
     */
    RemiderListModel remiderListModel ;

    /**
     * Builds the adapter once over rDataBeanList and passes this activity as its click listener,
     * so getReminderList only has to mutate the list and notify.
     */
    private void setAdapter() {
        reminderListAdapter = new ReminderListAdapter(rDataBeanList, ReminderSettingActivity.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.reminderlist.setLayoutManager(mLayoutManager);
        binding.reminderlist.setItemAnimator(new DefaultItemAnimator());
        binding.reminderlist.setAdapter(reminderListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder_setting);
        context=this;
        reminderPresenter = new ReminderPresenter();
        // Registering this activity as the view sends reminder callbacks such as getReminderList
        // and updateReminderSetting back here.
        reminderPresenter.setView(this);

        remiderListModel = new RemiderListModel();

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        // The repeat defaults are one, a Minute type, active and repeating.
        mActive = "true";
        mRepeat = "true";
        mRepeatNo = Integer.toString(1);
        mRepeatType = "Minute";

        mCalendar = Calendar.getInstance();
        mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        mMinute = mCalendar.get(Calendar.MINUTE);
        mYear = mCalendar.get(Calendar.YEAR);
        // Calendar months count from 0, so March (index 2) is stored as 3.
        mMonth = mCalendar.get(Calendar.MONTH) + 1;
        mDay = mCalendar.get(Calendar.DATE);
        // Neither string is zero-padded, so five past nine on the 5th of March gives a time of
        // "9:5" and a date starting "5/3/".
        mDate = mDay+"/"+mMonth+"/"+mYear ;
        mTime = mHour+":"+mMinute;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Rappels automatiques");

        setAdapter();
        // The profile fetch seeds the switches and the time. The list itself loads in onResume,
        // which runs after onCreate.
        getUserProfile();

        binding.textView26.setOnClickListener(v ->
        {
            // Tapping the time label opens the picker, which writes its result back into this same
            // label.
            showTimePickerDialog22(context,binding.textView26);
        });

        binding.fab.setOnClickListener(v ->
        {
            Intent intent=new Intent(context,AppRemindersActivity.class);

            // Every count is turned into a string with "" + so it travels as a String extra.
            // Before the first list response, the values come from the blank model.
            intent.putExtra("Buyer-Prospect",""+remiderListModel.getBuyerProspect());
            intent.putExtra("Buyer-Client",""+remiderListModel.getBuyerClient());
            intent.putExtra("Buyer-En-signature",""+remiderListModel.getBuyerEnsignature());
            intent.putExtra("Buyer-Ambassadeur",""+remiderListModel.getBuyerAmbassadeur());
            intent.putExtra("Buyer-Aucun",""+remiderListModel.getBuyerAucun());

            intent.putExtra("Seller-Prospect",""+remiderListModel.getSellerProspect());
            intent.putExtra("Seller-Client",""+remiderListModel.getSellerClient());
            intent.putExtra("Seller-En-signature",""+remiderListModel.getSellerEnsignature());
            intent.putExtra("Seller-Ambassadeur",""+remiderListModel.getSellerAmbassadeur());
            intent.putExtra("Seller-Aucun",""+remiderListModel.getSellerAucun());

            intent.putExtra("Partner",""+remiderListModel.getPartner());
            intent.putExtra("Other",""+remiderListModel.getOther());
            intent.putExtra("Favorites",""+remiderListModel.getFavorites());

            startActivity(intent);
        });


        // Each switch stores its new state and then at once posts the full settings, so all three
        // flags and the current time label are sent together on every change.
        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                birthdayRemind=isChecked;
                getReminderSettingData();
            }
        });

        binding.switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                holidayRemind=isChecked;
                getReminderSettingData();
            }
        });

        binding.switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pushRemind=isChecked;
                getReminderSettingData();
            }
        });
    }
    /**
     * Sets the process-wide default locale to France before showing the picker. The dialog opens
     * at 10:00 in 12-hour mode whatever the current time, and the chosen time is written unpadded
     * as "H:m", then saved at once.
     */
    public void showTimePickerDialog22(Context context, TextView textView){

        Locale.setDefault(Locale.FRANCE);
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        TimePickerDialog dialog = new TimePickerDialog(context, (view, hourOfDay, minute1) -> {
            textView.setText(hourOfDay+":"+minute1);
            getReminderSettingData();

        }, 10, 0, false);
        dialog.show();

    }




    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on each resume, so reminders added or edited in
        // AppRemindersActivity show up on return.
        getReminderlistData();
    }

    /**
     * Requests the reminder list with an empty body and the stored token. If there is no session
     * or no connection, it does nothing and shows no alert.
     */
    private void getReminderlistData() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ReminderSettingActivity.this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(ReminderSettingActivity.this)) {
                HashMap<String, RequestBody> param = new HashMap<>();
                HashMap<String, String> header = new HashMap<>();
                // The header value is the token type, one space, then the access token.
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                reminderPresenter.getReminderList(ReminderSettingActivity.this, param, header);
            }
        }
    }

    private void getReminderSettingData() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ReminderSettingActivity.this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(ReminderSettingActivity.this)) {
                HashMap<String, RequestBody> param = new HashMap<>();
                // Takes the time from the label, in the unpadded "H:m" form written by the picker
                // or by utcToLocalTime.
                time_notification=binding.textView26.getText().toString();

                Date dt = null;
                // The text is stored as hour:minute, so ":00" is appended to fit the HH:mm:ss
                // pattern.
                String dateStop =time_notification+":00";

                // With no date fields, the parsed Date falls on 1 January 1970 in the device's
                // default zone. The local-to-UTC shift below therefore uses that date's offset.
                // Single digits such as "9:5:00" still parse, because numeric fields are not
                // width-checked when parsing.
                SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm:ss");

                try {
                    dt = displayFormat.parse(dateStop);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The notification time is sent to the server in UTC
                SimpleDateFormat displayFormat1 = new SimpleDateFormat("HH:mm");
                displayFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
                // For example, 9:05 on a device one hour ahead of UTC becomes "08:05". The result
                // is always two-digit HH:mm, unlike the label.
                time_notification=displayFormat1.format(dt);

                // Each boolean is sent as the string "1" or "0". All three fields are always
                // present in the request.
                if(birthdayRemind)
                {
                    param.put("is_birthday_remind", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                }
                else
                {
                    param.put("is_birthday_remind", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                }

                if(holidayRemind)
                {
                    param.put("is_holiday_remind", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                }
                else
                {
                    param.put("is_holiday_remind", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                }

                if(pushRemind)
                {
                    param.put("remind_by_push_notification", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                }
                else
                {
                    param.put("remind_by_push_notification", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                }

                // This is the UTC HH:mm string produced above, not the text shown on screen.
                param.put("time_of_notification", RequestBody.create(MediaType.parse("multipart/form-data"), ""+time_notification));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                reminderPresenter.getReminderSetting(ReminderSettingActivity.this, param, header);
            }
            else
            {
                // With a session but no connection, a network alert is shown instead of sending
                // anything.
                NetworkAlertUtility.showNetworkFailureAlert(ReminderSettingActivity.this);
            }
        }
    }

    @Override
    public void ondeletereminder(ResponseDefault myresponse) {
        // After the server confirms a delete, the list is fetched again rather than the item being
        // removed locally.
        getReminderlistData();
    }

    @Override
    public void getReminderList(RemiderListModel myresponse) {

        // A null response changes nothing on screen and keeps the previous model.
        if(myresponse != null )
        {
            // A non-empty list replaces the shared list contents and is shown, and the "add new"
            // hint is hidden.
            if(myresponse.getData().size() > 0)
            {
                rDataBeanList.clear();
                rDataBeanList.addAll(myresponse.getData());

                binding.reminderlist.getAdapter().notifyDataSetChanged();
                binding.reminderlist.setVisibility(View.VISIBLE);
                binding.textViewAddNew.setVisibility(View.GONE);
            }
            else
            {
                // On an empty response only the visibility flips, so the list is hidden and the
                // hint is shown.
                binding.reminderlist.setVisibility(View.GONE);
                binding.textViewAddNew.setVisibility(View.VISIBLE);
            }

            // The response is kept, so later button taps read its category counts.
            remiderListModel=myresponse;
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String variation) {
        if(enable)
        {
            // The variation argument is ignored, and any request toggles the same progress bar.
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onclikReminder(View view, int position, int type) {

        // Type 101 from the adapter means a delete. Any other type opens the reminder for editing.
        if(type==101)
        {
            deleteReminder(""+rDataBeanList.get(position).getId());
        }
        else
        {
            Intent intent=new Intent(context,AppRemindersActivity.class);
            // The "REMINDERLIST" flag and the list item tell AppRemindersActivity to edit an
            // existing reminder. Without them it treats the launch as a new one, as the add button
            // does.
            intent.putExtra("UpdateData","REMINDERLIST");
            intent.putExtra("LISTDATA",rDataBeanList.get(position));

            intent.putExtra("Buyer-Prospect",""+remiderListModel.getBuyerProspect());
            intent.putExtra("Buyer-Client",""+remiderListModel.getBuyerClient());
            intent.putExtra("Buyer-En-signature",""+remiderListModel.getBuyerEnsignature());
            intent.putExtra("Buyer-Ambassadeur",""+remiderListModel.getBuyerAmbassadeur());
            intent.putExtra("Buyer-Aucun",""+remiderListModel.getBuyerAucun());

            intent.putExtra("Seller-Prospect",""+remiderListModel.getSellerProspect());
            intent.putExtra("Seller-Client",""+remiderListModel.getSellerClient());
            intent.putExtra("Seller-En-signature",""+remiderListModel.getSellerEnsignature());
            intent.putExtra("Seller-Ambassadeur",""+remiderListModel.getSellerAmbassadeur());
            intent.putExtra("Seller-Aucun",""+remiderListModel.getSellerAucun());

            intent.putExtra("Partner",""+remiderListModel.getPartner());
            intent.putExtra("Other",""+remiderListModel.getOther());
            intent.putExtra("Favorites",""+remiderListModel.getFavorites());
            startActivity(intent);
        }
    }

    /**
     * Asks for confirmation. Only the positive button sends the delete, and the negative one just
     * closes the dialog.
     */
    private void deleteReminder(String ids) {
        alertDialogdeletemodule = new AlertDialog.Builder(context).create();
        alertDialogdeletemodule.setTitle("Avertissement !");
        alertDialogdeletemodule.setMessage("Êtes-vous sûr de vouloir\n" +"supprimer le rappel?");

        alertDialogdeletemodule.setButton(AlertDialog.BUTTON_POSITIVE, "CONFIRMER", (dialog, which) -> {
            getDeleteReminderData(ids);
        });
        alertDialogdeletemodule.setButton(AlertDialog.BUTTON_NEGATIVE, "Annuler", (dialog, which) -> {
            dialog.dismiss();
        });

        // The dialog must be shown before getButton is called, because AlertDialog creates its
        // buttons only when shown.
        alertDialogdeletemodule.show();
        Button buttonpositive = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_POSITIVE);
        Button buttonneutral = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_NEGATIVE);
        // One LayoutParams object with weight 10 is given to both buttons, so they share the row
        // width equally.
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) buttonpositive.getLayoutParams();
        llParams.weight = 10;
        buttonpositive.setLayoutParams(llParams);
        buttonneutral.setLayoutParams(llParams);
        // The confirm button text is coloured red to mark the destructive action.
        buttonpositive.setTextColor(Color.parseColor("#D0021B"));
    }

    private void getDeleteReminderData(String s) {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ReminderSettingActivity.this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(ReminderSettingActivity.this)) {
                HashMap<String, RequestBody> param = new HashMap<>();
                // The reminder id goes as a multipart field. The result comes back through
                // ondeletereminder.
                param.put("reminder_id", RequestBody.create(MediaType.parse("multipart/form-data"), ""+s));
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                reminderPresenter.deleteReminder(ReminderSettingActivity.this, param, header);
            }
            else
            {
                NetworkAlertUtility.showNetworkFailureAlert(ReminderSettingActivity.this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The action bar up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getUserProfile() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ReminderSettingActivity.this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(ReminderSettingActivity.this)) {
                HashMap<String, RequestBody> param = new HashMap<>();
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                // Requests the profile with an empty body and an empty final argument. The answer
                // arrives in onUserProfile.
                profilePresenter.viewUserProfile(ReminderSettingActivity.this, param, header, "");
            }
            else
            {
                NetworkAlertUtility.showNetworkFailureAlert(ReminderSettingActivity.this);
            }
        }
    }




    @Override
    public void updateReminderSetting(ResponseDefault myresponse) {

        // Shows the server's message in a green banner after the settings are saved.
        Alerter.create(ReminderSettingActivity.this)
                .setText(myresponse.getMessage())
                .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                .show();

    }

    @Override
    public void onUserProfile(ResponseUserInfo responseUserInfo) {

        if (responseUserInfo != null) {
            // The fresh user info is saved to the session before the screen uses it.
            SessionManager.saveUserInfo(ReminderSettingActivity.this, responseUserInfo.getUserInfo());
            // The flags are set before the switches below are toggled. A switch whose state
            // changes fires its listener, which posts settings, and this order makes that post
            // carry the server's own flags.
            birthdayRemind = responseUserInfo.getUserInfo().isBirthdayRemind();
            holidayRemind = responseUserInfo.getUserInfo().isHolidayRemind();
            pushRemind = responseUserInfo.getUserInfo().isRemindByPushNotification();

            // The label is replaced only when the server sent a non-empty time. Otherwise it keeps
            // whatever it showed before.
            if(responseUserInfo.getUserInfo().getTimeOfNotification() != null && responseUserInfo.getUserInfo().getTimeOfNotification().length() > 0)
            {
                binding.textView26.setText(utcToLocalTime(responseUserInfo.getUserInfo().getTimeOfNotification()));
            }

            if(responseUserInfo.getUserInfo().isBirthdayRemind())
            {
                binding.switch1.setChecked(true);
            }
            else
            {
                binding.switch1.setChecked(false);
            }

            if(responseUserInfo.getUserInfo().isHolidayRemind())
            {
                binding.switch2.setChecked(true);
            }
            else
            {
                binding.switch2.setChecked(false);
            }

            if(responseUserInfo.getUserInfo().isRemindByPushNotification())
            {
                binding.switch3.setChecked(true);
            }
            else
            {
                binding.switch3.setChecked(false);
            }

            setUpUserListener();
        }
    }

    /**
     * Reverses the conversion done in getReminderSettingData. The "HH:mm" value is read as UTC on
     * 1 January 1970 and then given in the device zone.
     */
    private String utcToLocalTime(String utcTime) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("HH:mm");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Calendar local = Calendar.getInstance();
            local.setTime(utcFormat.parse(utcTime));
            // The result is unpadded, so "08:05" from the server becomes "9:5" on a device one
            // hour ahead of UTC.
            return local.get(Calendar.HOUR_OF_DAY) + ":" + local.get(Calendar.MINUTE);
        } catch (ParseException e) {
            // If the text cannot be parsed, it is shown unchanged.
            return utcTime;
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * The remaining profile and reminder callbacks have no use on this screen, so their bodies are
     * empty.
     */
    @Override
    public void onContactEnquery(ResponseUserInfo myresponse) {

    }

    @Override
    public void updateReminderList(ResponseDefault myresponse) {

    }

    @Override
    public void onaddreminder(ResponseDefault myresponse) {

    }
    @Override
    public void onUpdateSetting(ResponseDefault myresponse) {

    }
    @Override
    public void onReminderList(ReminderListHomeModel mreminderListModel) {

    }
    @Override
    public void onReadReminderReadTask(ResponseDefault myresponse) {

    }
    @Override
    public void onReadReminderAddTask(ResponseDefault myresponse) {

    }
    @Override
    public void onUpdateReminderOrderTask(ResponseDefault myresponse) {

    }
    @Override
    public void onEditProfile(ResponseUserInfo myresponse) {

    }
    @Override
    public void dialogAccountDeactivate(String message) {

    }
    @Override
    public void onErrorToast(String message) {

    }

}
