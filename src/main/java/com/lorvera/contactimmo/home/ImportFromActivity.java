/*
 * Shows the user's shareable web form link and the leads that came in through it, fetched from a
 * server and listed in a RecyclerView. A switch sends the import-button setting to the server, and
 * a confirmed reset swaps the link for a new one. Each row's menu copies that lead into shared
 * fields, then previews it, deletes it, or saves it as a device contact and reports it through the
 * unique-id, favourite and push requests. The presenters all report back to this activity's
 * callbacks, and delete and push results trigger a full list reload.
 */
package com.lorvera.contactimmo.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.ContactFromWebAdapter;
import com.lorvera.contactimmo.apiPresenter.AddContactPresenter;
import com.lorvera.contactimmo.apiPresenter.ContactFromWebPresenter;
import com.lorvera.contactimmo.apiPresenter.ContactInfoPresenter;
import com.lorvera.contactimmo.apiPresenter.ModuleContactPresenter;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.databinding.ActivityImportFromBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactFromWebView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.models.ModelContactFromWeb;
import com.lorvera.contactimmo.models.ModelResetWebLink;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ModuleGetmodel;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;
import com.lorvera.contactimmo.models.ResponseContactInformationModel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.google.android.play.core.review.ReviewManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImportFromActivity extends BaseActivity implements View.OnClickListener, IContactInformationView
        , IAddContactActivity, IAddContactView, IContactFromWebView, ContactFromWebAdapter.WebContactAdapterClickListener {
    /**
     * Built in the constructor and registered on the application context only between onResume and
     * onPause, for the NEWTEAMDATA action.
     */
    private final BroadcastReceiver mBroadcastReceiver;
    private final String API_AFTER_REFRESH_TOKEN = "";
    private final String message = "";
    ContactInfoPresenter contactInfoPresenter;
    boolean flag_setting = false;
    ReviewManager manager;
    ModuleContactPresenter moduleContactPresenter;
    String time_notification = "";
    /**
     * Id of the lead last picked from the row menu, kept as a string. The delete, push, favourite
     * and unique-id requests read it later, after a dialog, payment screen or permission prompt,
     * so the menu must set it before any of those start.
     */
    String webContctId = "";
    String webContctFName = "";
    String webContctLname = "";
    String webContctEmail = "";
    /**
     * Taken from the launching Intent's "FromPage" extra; "Setting" makes the up button go back
     * instead of restarting the main screen.
     */
    String FromPage = "";
    /**
     * Set by the row menu: a lead type of "Buyer", in any case, becomes "ACQUÉREUR" and every
     * other type becomes "". AddcontactfromContactlist then turns it into the label placed before
     * the company name.
     */
    String profileType = "";
    /**
     * Stays "" when the lead has an empty company name, and an empty value means no organization
     * row is written to the device contact.
     */
    String company_name = "";
    String email = "";
    /**
     * The lead's phone is used twice: as the new device contact's mobile number and as the key for
     * looking that contact back up to get its device id.
     */
    String phoneNumber = "";
    String firstName = "";
    String lastName = "";
    private AddContactPresenter addContactPresenter;
    private final String CONTACT_INFO = "contactimmo1";
    private ActivityImportFromBinding binding;
    private Context context;
    private OauthLoginPresenter oauthLoginPresenter;
    private ModelUserInfo userInfo;
    private AlertDialog alertDialogLogout;
    private AlertDialog reportAlertDialog;
    private AlertDialog ratingDialog;
    private Float rating1;
    private AlertDialog alertDialogdeletemodule;
    /**
     * Holds "1" or "0" and is sent unchanged as the activate_import_button form field, so it must
     * be updated before ActiveImportButton runs.
     */
    private String ActivateImportButton = "";
    private ContactFromWebPresenter contactFromWebPresenter;
    /**
     * The adapter holds this same list object, so responses clear and refill it in place rather
     * than replacing it.
     */
    private ArrayList<ModelContactFromWeb.DataBean> listdata;
    private ContactFromWebAdapter contactFromWebAdapter;

    public ImportFromActivity() {
        this.mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String str = intent.getStringExtra("notify_type");
                if (!"notification_to_delete_team_and_member".equals(str)) {
                    "notification_to_add_team_and_member".equals(str);
                }
            }
        };
    }

    public static int getContactIDFromNumber(String contactNumber, Context context) {
        // Encoding makes characters such as '+', '#' or spaces safe to append as a single path
        // segment of the phone lookup URI.
        contactNumber = Uri.encode(contactNumber);
        int phoneContactID = 0;
        Cursor contactLookupCursor = context.getContentResolver().
                query(Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, contactNumber),
                        new String[]{PhoneLookup.DISPLAY_NAME, PhoneLookup._ID}, null, null, null);
        // If several device contacts share the number, the loop keeps the id of the last row. If
        // none match, 0 is returned, which is never a device contact id.
        while (contactLookupCursor.moveToNext()) {
            phoneContactID = contactLookupCursor.getInt(contactLookupCursor.getColumnIndexOrThrow(PhoneLookup._ID));
        }
        contactLookupCursor.close();
        return phoneContactID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_import_from);
        // Each presenter gets this activity as its view, so request results and loading-bar calls
        // come back to the callbacks below.
        contactFromWebPresenter = new ContactFromWebPresenter();
        contactFromWebPresenter.setView(this);
        moduleContactPresenter = new ModuleContactPresenter();
        moduleContactPresenter.setView(this);
        addContactPresenter = new AddContactPresenter();
        addContactPresenter.setView(this);
        contactInfoPresenter = new ContactInfoPresenter();
        contactInfoPresenter.setView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Formulaire d’import");
        listdata = new ArrayList<>();

        if (getIntent().hasExtra("FromPage")) {
            FromPage = getIntent().getStringExtra("FromPage");
        }
        context = ImportFromActivity.this;
        // The session copy of the user fills the link field and the switch. The shown link stays
        // the stored one until onResumeWebLink replaces it.
        userInfo = SessionManager.getUserInfo(ImportFromActivity.this);
        binding.ProspectsAmsdr.setText(userInfo.getReset_link());
        // The switch is set before its listener is attached, so restoring the saved state here
        // sends no request to the server.
        if (userInfo.isActivateImportButton()) {
            ActivateImportButton = "1";
            binding.switchProspectsActiver.setChecked(true);
            binding.lnyrHideSee.setVisibility(View.VISIBLE);

        } else {
            ActivateImportButton = "0";
            binding.switchProspectsActiver.setChecked(false);
            binding.lnyrHideSee.setVisibility(View.GONE);

        }


        // Each user toggle sends the new value to the server at once and shows or hides the link
        // section to match.
        binding.switchProspectsActiver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ActivateImportButton = "1";
                    binding.lnyrHideSee.setVisibility(View.VISIBLE);

                } else {
                    ActivateImportButton = "0";
                    binding.lnyrHideSee.setVisibility(View.GONE);

                }
                ActiveImportButton();
            }
        });

        // The adapter must be attached before the first fetch, because the response fills
        // listdata, which the adapter already holds.
        setAdapter();
        getContctFromWeb();

        binding.tvShareLink.setOnClickListener(this);
        binding.buttonReset.setOnClickListener(this);
    }

    private void setAdapter() {
        // The layout animation is replayed with scheduleLayoutAnimation each time new data
        // arrives.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_right_to_left);
        contactFromWebAdapter = new ContactFromWebAdapter(this, listdata, ImportFromActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclrContact.setLayoutManager(layoutManager);
        binding.recyclrContact.setLayoutAnimation(controller);
        binding.recyclrContact.setAdapter(contactFromWebAdapter);
        binding.recyclrContact.scheduleLayoutAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration and unregistration use the same application context and the same receiver
        // object, so every pause unregisters what the resume before it registered.
        getApplicationContext().registerReceiver(mBroadcastReceiver, new IntentFilter("NEWTEAMDATA"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        getApplicationContext().unregisterReceiver(mBroadcastReceiver);
    }

    private void getContctFromWeb() {
        // Without a stored token no request is made and nothing is shown; without a connection a
        // network alert appears instead.
        ResponseOauthLogin responseOauthLog = SessionManager.getTokenDetail(ImportFromActivity.this);
        if (responseOauthLog != null) {
            if (NetworkAlertUtility.isInternetConnection2(ImportFromActivity.this)) {
                // The list request sends no form fields; only the Authorization header identifies
                // the user.
                HashMap<String, RequestBody> map = new HashMap<>();
                HashMap<String, String> headers = new HashMap<>();
                // The header is the token type, a space, then the access token; a "Bearer" type
                // gives "Bearer " followed by the token. Every request in this class builds it the
                // same way.
                headers.put("Authorization", responseOauthLog.getToken_type() + " " + responseOauthLog.getAccess_token());
                contactFromWebPresenter.getContactFromWeb(ImportFromActivity.this, map, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(ImportFromActivity.this);

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvShareLink:
                try {
                    // The shared link is read from the text field, so after a reset it is the new
                    // link set by onResetWebLink.
                    String linkToShare = binding.ProspectsAmsdr.getText().toString().trim();

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "";

                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Merci de bien vouloir vous rendre sur le formulaire ci-dessous afin d’ajouter vos informations personnelles :\n" + linkToShare);
                    // Any failure to start the share chooser is caught and silently dropped.
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception ignore) {
                }
                break;
            case R.id.buttonReset:
                ResetLink();
                break;
        }

    }

    @Override
    public void onContactSuccess(ModelContactFromWeb contactFromWeb) {
        // Only a non-null response with a non-empty data list shows the list. A null response,
        // null data or an empty list takes the else branch.
        if (contactFromWeb != null && contactFromWeb.getData() != null && !contactFromWeb.getData().isEmpty() && contactFromWeb.getData().size() > 0) {
            // Clearing before adding means a reload after delete or push replaces the rows instead
            // of appending to them.
            listdata.clear();
            binding.recyclrContact.setVisibility(View.VISIBLE);
            binding.shadowViewContact.setVisibility(View.VISIBLE);
            binding.tvContact.setVisibility(View.VISIBLE);
            listdata.addAll(contactFromWeb.getData());
            contactFromWebAdapter.notifyDataSetChanged();
            binding.recyclrContact.scheduleLayoutAnimation();
        } else {
            binding.recyclrContact.setVisibility(View.GONE);
            binding.shadowViewContact.setVisibility(View.GONE);
            binding.tvContact.setVisibility(View.GONE);
            // With the list hidden, the bottom view gets a fresh full-width LayoutParams with a 10
            // pixel top margin, since setMargins takes pixel values.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 0, 0);
            binding.shadowViewbtm.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // Progress display is handed to BaseActivity's loadProgressBar and dismissProgressBar.
        if (enable) {
            loadProgressBar(context, message);
        } else {

            dismissProgressBar();
        }

    }

    @Override
    public void onMoreClick(View v, ModelContactFromWeb.DataBean data) {
        // Called by the adapter with the tapped row's anchor view and data, which the popup menu
        // copies into the shared fields.
        sideMenu(v, data);
    }

    private void deleteContact() {
        // A confirmed deletion uses webContctId, which the remove menu entry set just before
        // opening this dialog.
        alertDialogdeletemodule = new AlertDialog.Builder(context).create();
        alertDialogdeletemodule.setTitle("Avertissement !");
        alertDialogdeletemodule.setMessage("Êtes-vous sûr de vouloir\nsupprimer le contact?");
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_POSITIVE, "SUPPRIMER DÉFINITIVEMENT", (dialog, which) -> {
            deleteCOntactName();
        });

        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_NEGATIVE, "Annuler", (dialog, which) -> {
            dialog.dismiss();
        });

        // The dialog is shown before getButton is called, because an AlertDialog created by the
        // builder has no buttons until it is shown.
        alertDialogdeletemodule.show();

        Button buttonYes = ((AlertDialog) alertDialogdeletemodule).getButton(DialogInterface.BUTTON_POSITIVE);
        Button buttonNo = ((AlertDialog) alertDialogdeletemodule).getButton(DialogInterface.BUTTON_NEGATIVE);

        // Both buttons get the same LayoutParams object with weight 10, so they share the button
        // row equally. Only the confirm button's text is red.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonYes.getLayoutParams();
        layoutParams.weight = 10;
        buttonYes.setLayoutParams(layoutParams);
        buttonNo.setLayoutParams(layoutParams);
        buttonYes.setTextColor(Color.parseColor("#D0021B"));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The comparison ignores case; any other value, including the default "", opens
                // the main screen and finishes this one.
                if (FromPage.equalsIgnoreCase("Setting")) {
                    onBackPressed();
                } else {
                    startActivity(new Intent(ImportFromActivity.this, MainActivity.class));
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void ResetLink() {
        // The field that holds the delete dialog is reused for the reset confirmation.
        alertDialogdeletemodule = new AlertDialog.Builder(context).create();
        alertDialogdeletemodule.setTitle("Avertissement !");
        alertDialogdeletemodule.setMessage("Êtes-vous sûr de vouloir\nréinitialiser le lien?");
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_POSITIVE, "RÉINITIALISER", (dialog, which) -> {
            ResetWebContctLink();
        });
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_NEGATIVE, "Annuler", (dialog, which) -> {
            dialog.dismiss();
        });

        alertDialogdeletemodule.show();

        Button buttonYes = ((AlertDialog) alertDialogdeletemodule).getButton(DialogInterface.BUTTON_POSITIVE);
        Button buttonNo = ((AlertDialog) alertDialogdeletemodule).getButton(DialogInterface.BUTTON_NEGATIVE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonYes.getLayoutParams();
        layoutParams.weight = 10;
        buttonYes.setLayoutParams(layoutParams);
        buttonNo.setLayoutParams(layoutParams);
        buttonYes.setTextColor(Color.parseColor("#D0021B"));
    }

    private void deleteCOntactName() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map = new HashMap<>();
            // The lead id goes as a multipart text part named contact_id; the success callback
            // reloads the list.
            RequestBody empty_contactId = RequestBody.create(MediaType.parse("multipart/form-data"), "" + webContctId);
            map.put("contact_id", empty_contactId);
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            moduleContactPresenter.DeleteContactInfo(context, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    @Override
    public void onDeleteContactSuccess(ResponseDefault responseDefault) {
        // The list is fetched again so it shows the server's state after the deletion.
        getContctFromWeb();
    }

    private void PushContactToHome() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map = new HashMap<>();
            // Sends the same contact_id form part as the delete request, but to the presenter's
            // push call.
            RequestBody empty_contactId = RequestBody.create(MediaType.parse("multipart/form-data"), "" + webContctId);
            map.put("contact_id", empty_contactId);
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            contactFromWebPresenter.PushWebContactHome(context, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    @Override
    public void onPushSuccess(ResponceAddContactDefault responceAddContact) {
        // The list is reloaded after a push, so the rows come from the server's updated state.
        getContctFromWeb();
    }

    private void callFavriteListApi() {

        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin responseOauthLog = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map = new HashMap<>();
            // The favourite flag is always sent as "1"; this request never clears a favourite.
            RequestBody empty_favorite = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
            map.put("is_favorite", empty_favorite);
            RequestBody empty_contactId = RequestBody.create(MediaType.parse("multipart/form-data"), webContctId);
            map.put("contact_id", empty_contactId);
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLog.getToken_type() + " " + responseOauthLog.getAccess_token());
            contactInfoPresenter.FavContactInfo(context, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    @Override
    public void onAddFaveriteContactSuccess(ResponseDefault responceDefault) {

    }

    private void ActiveImportButton() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map = new HashMap<>();
            // The current "1" or "0" from the switch is sent; the onActiveWeb response is not
            // acted on.
            RequestBody empty_contactId = RequestBody.create(MediaType.parse("multipart/form-data"), ActivateImportButton);
            map.put("activate_import_button", empty_contactId);
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            contactFromWebPresenter.ActiveWebButton(context, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    @Override
    public void onActiveWeb(ResponceAddContactDefault responceAddContact) {
    }

    private void ResetWebContctLink() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map = new HashMap<>();
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            // The reset request sends no form fields; the new link comes back in onResetWebLink.
            contactFromWebPresenter.ResetWebLink(context, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    @Override
    public void onResetWebLink(ModelResetWebLink resetWeb) {
        // The link field changes only when the response and its data are non-null; otherwise the
        // old link stays on screen.
        if (resetWeb != null && resetWeb.getData() != null) {
            binding.ProspectsAmsdr.setText(resetWeb.getData().getResetLink());
        }
    }

    private void sideMenu(View view, ModelContactFromWeb.DataBean data) {
        // The menu is anchored at the row's view with end gravity. Each title is rebuilt as a span
        // over its full length, black for the first three entries and red for remove.
        final PopupMenu sideMenuPopUpMenu = new PopupMenu(this, view, Gravity.END);
        sideMenuPopUpMenu.inflate(R.menu.pop_up_webcontact);
        sideMenuPopUpMenu.show();

        MenuItem preview = sideMenuPopUpMenu.getMenu().findItem(R.id.menu_preview);
        SpannableString s = new SpannableString(preview.getTitle().toString());
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s.length(), 0);
        preview.setTitle(s);

        MenuItem menu_add_to_contact = sideMenuPopUpMenu.getMenu().findItem(R.id.menu_add_to_contact);
        SpannableString menu_add_to_contact1 = new SpannableString(menu_add_to_contact.getTitle().toString());
        menu_add_to_contact1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, menu_add_to_contact1.length(), 0);
        menu_add_to_contact.setTitle(menu_add_to_contact1);

        MenuItem menu_add_n_favourite = sideMenuPopUpMenu.getMenu().findItem(R.id.menu_add_n_favourite);
        SpannableString menu_add_n_favourite1 = new SpannableString(menu_add_n_favourite.getTitle().toString());
        menu_add_n_favourite1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, menu_add_n_favourite1.length(), 0);
        menu_add_n_favourite.setTitle(menu_add_n_favourite1);

        MenuItem menu_remove = sideMenuPopUpMenu.getMenu().findItem(R.id.menu_remove);
        SpannableString menu_remove1 = new SpannableString(menu_remove.getTitle().toString());
        menu_remove1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorRed)), 0, menu_remove1.length(), 0);
        menu_remove.setTitle(menu_remove1);

        // Add-to-favourite, add-to-contact and preview each copy all of the row's fields into the
        // activity fields first. The permission, payment and API steps that follow read those
        // fields rather than the row.
        sideMenuPopUpMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_add_n_favourite:
                    // The subscription end time is compared with currentTimeMillis, so it is read
                    // as epoch milliseconds. Without an active subscription the payment screen
                    // opens with request code 1. onActivityResult maps that code to request 1
                    // (device contact, favourite and push).
                    webContctId = "" + data.getId();
                    webContctFName = data.getFirstName();
                    webContctLname = data.getLastName();
                    webContctEmail = data.getEmail();
                    email = data.getEmail();
                    phoneNumber = data.getPhone();
                    firstName = data.getFirstName();
                    lastName = data.getLastName();

                    profileType = data.getType();
                    // For example, type "buyer" becomes "ACQUÉREUR", while a type such as "Seller"
                    // becomes "" and later yields the "NotAdded" label.
                    if (profileType.equalsIgnoreCase("Buyer")) {
                        profileType = "ACQUÉREUR";
                    } else {
                        profileType = "";
                    }

                    if (data.getCompanyName().isEmpty()) {
                        company_name = "";
                    } else {
                        company_name = data.getCompanyName();
                    }
                    if (SessionManager.getSubscriptionEndTime(ImportFromActivity.this) > System.currentTimeMillis()) {
                        requestContactPermission(1);
                    } else {
                        Intent i = new Intent(ImportFromActivity.this, PaymentActivity.class).putExtra(getResources().getString(R.string.txt_restore), "");
                        startActivityForResult(i, 1);
                    }

                    break;
                case R.id.menu_add_to_contact:
                    // Without an active subscription the payment screen opens with request code 0.
                    // onActivityResult maps that code to request 2 (device contact and push).
                    webContctId = "" + data.getId();
                    webContctFName = data.getFirstName();
                    webContctLname = data.getLastName();
                    webContctEmail = data.getEmail();
                    email = data.getEmail();
                    phoneNumber = data.getPhone();
                    firstName = data.getFirstName();
                    lastName = data.getLastName();

                    profileType = data.getType();
                    if (profileType.equalsIgnoreCase("Buyer")) {
                        profileType = "ACQUÉREUR";
                    } else {
                        profileType = "";
                    }

                    if (data.getCompanyName().isEmpty()) {
                        company_name = "";
                    } else {
                        company_name = data.getCompanyName();
                    }
                    // With an active subscription, request 2 saves the device contact and then
                    // sends the unique-id update and the push, but no favourite.
                    if (SessionManager.getSubscriptionEndTime(ImportFromActivity.this) > System.currentTimeMillis()) {
                        requestContactPermission(2);
                    } else {
                        Intent i = new Intent(ImportFromActivity.this, PaymentActivity.class).putExtra(getResources().getString(R.string.txt_restore), "");
                        startActivityForResult(i, 0);
                    }

                    break;
                case R.id.menu_preview:
                    Intent previewIntent = new Intent(ImportFromActivity.this, ContactDetailsActivity.class);

                    webContctId = "" + data.getId();
                    webContctFName = data.getFirstName();
                    webContctLname = data.getLastName();
                    webContctEmail = data.getEmail();
                    email = data.getEmail();
                    phoneNumber = data.getPhone();
                    firstName = data.getFirstName();
                    lastName = data.getLastName();

                    profileType = data.getType();

                    if (profileType.equalsIgnoreCase("Buyer")) {
                        profileType = "ACQUÉREUR";
                    } else {
                        profileType = "";
                    }

                    if (data.getCompanyName().isEmpty()) {
                        company_name = "";
                    } else {
                        company_name = data.getCompanyName();
                    }

                    // The id is parsed and written back as a decimal string for the preview extra;
                    // an id that is not a plain integer would throw NumberFormatException here.
                    int idd = Integer.parseInt(webContctId);
                    previewIntent.putExtra("Page", "Preview");
                    previewIntent.putExtra("id", "" + idd);
                    startActivity(previewIntent);

                    break;
                case R.id.menu_remove:
                    // Only the id is copied for removal, since deleteCOntactName sends nothing
                    // else.
                    webContctId = "" + data.getId();
                    deleteContact();
                    break;
            }
            // Returning false reports the click as not consumed by this listener.
            return false;
        });
    }

    private void callUpdateApi(String uniquId, String contctId, int code) {
        // The token is read from the application context, and the request is skipped silently when
        // there is no token.
        ResponseOauthLogin responseOauthLog = SessionManager.getTokenDetail(getApplicationContext());
        if (responseOauthLog != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                // unique_id carries the device contact id found by phone lookup, or "0" if none
                // matched; contact_id carries the lead's server id.
                RequestBody empty_uniqueId = RequestBody.create(MediaType.parse("multipart/form-data"), uniquId);
                map.put("unique_id", empty_uniqueId);
                RequestBody empty_contactId = RequestBody.create(MediaType.parse("multipart/form-data"), contctId);
                map.put("contact_id", empty_contactId);

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLog.getToken_type() + " " + responseOauthLog.getAccess_token());

                // The code argument is passed through to the presenter unchanged; both callers
                // pass 200.
                addContactPresenter.UpdateUniqIdContact(getApplicationContext(), map, header, code);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
            }
        }
    }

    private void requestContactPermission(int request) {
        // Both contacts permissions are requested together, and the save only runs when both are
        // granted.
        Dexter.withActivity(this).withPermissions(Manifest.permission.READ_CONTACTS
                , Manifest.permission.WRITE_CONTACTS).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    // The device contact is written before the lookup, so the lookup by phone
                    // number can find it and send its id.
                    AddcontactfromContactlist();
                    if (request == 1) {
                        int contactId = getContactIDFromNumber("" + phoneNumber.trim(), ImportFromActivity.this);
                        // If applyBatch failed and was caught, the lookup can return 0, and "0" is
                        // then sent as the unique id.
                        callUpdateApi("" + contactId, webContctId, 200);
                        // Request 1 adds the favourite call between the unique-id update and the
                        // push; the three requests are started in that order without waiting for
                        // each other.
                        callFavriteListApi();
                        PushContactToHome();
                    } else if (request == 2) {
                        int contactId = getContactIDFromNumber("" + phoneNumber.trim(), ImportFromActivity.this);
                        callUpdateApi("" + contactId, webContctId, 200);
                        PushContactToHome();
                    }
                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // The request continues straight away with no explanation shown to the user.
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> Toast.makeText(ImportFromActivity.this, "Error occurred! ", Toast.LENGTH_SHORT).show()).onSameThread().check();
    }

    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            // Opens this app's system details page so the user can grant the permissions by hand.
            // Request code 101 is not handled in onActivityResult.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String result = "";
        if (data != null) {
            result = data.getStringExtra("result");
        }
        // result stays "" when no Intent comes back, so equalsIgnoreCase runs on a non-null
        // string. The literal "Subscripbed" has to match exactly what the payment screen returns.
        // The menu action set the lead's fields before opening the payment screen, so it now goes
        // on as it would have with a subscription.
        if (requestCode == 0 && result.equalsIgnoreCase("Subscripbed")) {
            requestContactPermission(2);
        }
        if (requestCode == 1 && result.equalsIgnoreCase("Subscripbed")) {
            requestContactPermission(1);
        }
    }

    private void AddcontactfromContactlist() {
        // First and last name are joined by one space, so first name "A" and last name "B" give "A
        // B".
        String displayName = firstName + " " + lastName;
        String mobileNumber = phoneNumber.trim();
        String emailId = email;
        String companyName = "" + company_name;
        String ptyp = "";

        // Only the four listed values get a label, in any case. Since the menu sets profileType to
        // "ACQUÉREUR" or "", a lead here gets either "Acquéreur" or "NotAdded".
        if (profileType.equalsIgnoreCase("VENDEUR")) {
            ptyp = "Vendeur";
        } else if (profileType.equalsIgnoreCase("ACQUÉREUR")) {
            ptyp = "Acquéreur";
        } else if (profileType.equalsIgnoreCase("PARTENAIRE")) {
            ptyp = "Partenaire";
        } else if (profileType.equalsIgnoreCase("AUTRE")) {
            ptyp = "Autre";
        } else {
            ptyp = "NotAdded";
        }

        // The operations are applied as one batch, and each data row points back to the raw
        // contact inserted first.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();

        // A raw contact with null account type and name is stored as a local device contact. It
        // must stay at index 0, because every later back reference uses index 0.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());

        //------------------------------------------------------ Names
        if (displayName != null) {
            // withValueBackReference fills RAW_CONTACT_ID with the id produced by operation 0 when
            // the batch is applied.
            ops.add(ContentProviderOperation.newInsert(
                    ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                            0)
                    .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                            displayName)
                    .build());
        }

        //------------------------------------------------------ Mobile Number
        if (mobileNumber != null) {
            ops.add(ContentProviderOperation.
                    newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.Contacts.Data.RAW_CONTACT_ID,
                            0)
                    .withValue(ContactsContract.Contacts.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobileNumber)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }

        // Adds a home phone row and then a work phone row, both with an empty number, to the same
        // contact.
        ops.add(ContentProviderOperation.
                newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.Contacts.Data.RAW_CONTACT_ID,
                        0)
                .withValue(ContactsContract.Contacts.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "")
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,

                        ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
                .build());

        ops.add(ContentProviderOperation.
                newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.Contacts.Data.RAW_CONTACT_ID,
                        0)
                .withValue(ContactsContract.Contacts.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "")
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                .build());

        //------------------------------------------------------ Email
        if (emailId != null) {
            // The lead's email is stored as a work email on the new contact.
            ops.add(ContentProviderOperation.
                    newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                            0)
                    .withValue(ContactsContract.Contacts.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, emailId)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .build());
        }

        //------------------------------------------------------ Organization
        if (!companyName.equals("")) {
            // The company is written as the label followed by the name in brackets. For example, a
            // "Buyer" lead from company "X" gets "Acquéreur (X)", and any other type gets
            // "NotAdded (X)".
            if (ptyp.length() < 1) {
                ops.add(ContentProviderOperation.newInsert(
                        ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, companyName)
                        .withValue(
                                ContactsContract.CommonDataKinds.Organization.TYPE,
                                ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build());
            } else {
                ops.add(ContentProviderOperation.newInsert(
                        ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, ptyp + " (" + companyName + ")")
                        .withValue(
                                ContactsContract.CommonDataKinds.Organization.TYPE,
                                ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build());
            }

        }

        try {
            // A failure here is caught and shown as a toast with the exception message. The caller
            // still goes on to the lookup and API requests afterwards.
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The presenter callbacks from here on have empty bodies, so those responses leave the screen
     * unchanged.
     */
    @Override
    public void onSearchFeastDate(ResponseDefault responseDefault) {
    }

    @Override
    public void onGetModuleSuccess(ModuleGetmodel getmodelsList) {
    }

    @Override
    public void onAddModuletSuccess(ResponseDefault responseDefault) {
    }

    @Override
    public void onDeleteModuleSuccess(ResponseDefault responseDefault) {
    }

    @Override
    public void onUpdateUniqidSuccess(ResponseDefault responseDefault) {
    }

    @Override
    public void onAddContactSuccess(ResponceAddContactDefault responceAddContactDefault) {
    }

    @Override
    public void onEditContactSuccess(ResponceAddContactDefault responceEditContactDefault) {
    }

    @Override
    public void onGetContactSuccess(ResponseContactInformationModel responseContactInformationModel) {
    }

    @Override
    public void onSaveContactSuccess(ResponseDefault responseDefault) {
    }

    @Override
    public void onDeleteGalleryImage(ResponseDefault responseDefault) {
    }

    @Override
    public Context getContext() {
        return null;
    }
}
