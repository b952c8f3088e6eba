/*
 * Runs the phone-contact import in three steps: read the phone's contacts once READ_CONTACTS is
 * granted, upload them, then send the user's choice back. The reply to the upload refills
 * contactList, which alone holds the ticks. The search box only narrows shownList, which must
 * always be the list the adapter shows so that a row position points at the same contact. Row
 * clicks and the "all" checkbox both change ticks and both refresh the counter. A successful
 * import and Skip both open the home screen and close the activities below it in the task.
 */
package com.lorvera.contactimmo.intro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.SearchUserListAdapter;
import com.lorvera.contactimmo.apiPresenter.ContactAllPresenter;
import com.lorvera.contactimmo.apiPresenter.UserContactPresenter;
import com.lorvera.contactimmo.databinding.ActivityChooseContacts1Binding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.interfaces.ISelectView;
import com.lorvera.contactimmo.interfaces.IUserContactView;
import com.lorvera.contactimmo.models.DefaultContactList;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.RetriveContactListModel;
import com.lorvera.contactimmo.storage.SessionManager;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jagerfield.mobilecontactslibrary.Contact.Contact;
import jagerfield.mobilecontactslibrary.ImportContacts;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Imports the phone's contacts: they are sent to the server (save_user_contact_list),
 * which answers with those not yet in the app; the ticked ones (importContactList), or all of them
 * with "Tout" (selectAllContact), become contacts and the home screen opens.
 */
public class ChooseContacts1Activity extends BaseActivity implements IUserContactView, ISelectView, SearchUserListAdapter.SearchUserListAdapterClickListener {
    /**
     * Request code passed to requestPermissions. The result handler does not check it, since this
     * is the only request this screen makes.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private ActivityChooseContacts1Binding binding;
    private UserContactPresenter userContactPresenter;
    private ContactAllPresenter contactAllPresenter;
    /**
     * Filled only from the server's reply, never directly from the phone. The ticks live on these
     * items.
     */
    private final ArrayList<DefaultContactList.DataBean.ContactListBean> contactList = new ArrayList<>();
    /**
     * The rows the adapter shows: contactList, or the part of it the search keeps.
     */
    private ArrayList<DefaultContactList.DataBean.ContactListBean> shownList = contactList;
    private SearchUserListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_contacts1);
        userContactPresenter = new UserContactPresenter();
        userContactPresenter.setView(this);
        contactAllPresenter = new ContactAllPresenter();
        contactAllPresenter.setView(this);

        // The adapter starts on contactList itself, which matches the initial value of shownList.
        adapter = new SearchUserListAdapter(contactList, this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit filters again from the full list, so deleting characters widens the
                // results again.
                filter(editable.toString());
            }
        });
        binding.checkBoxAll.setOnClickListener(view -> {
            // Ticks or unticks every contact, including those the search hides, so the count can
            // exceed the number of visible rows.
            for (DefaultContactList.DataBean.ContactListBean contact : contactList) {
                contact.setCheck(binding.checkBoxAll.isChecked());
            }
            adapter.notifyDataSetChanged();
            showCount();
        });
        binding.textViewSkip.setOnClickListener(view -> openHome());
        binding.buttonImport.setOnClickListener(view -> importContacts());

        // Settings opens this screen without asking for the permission first.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // If the permission is already held, the upload starts at once; otherwise it waits for
            // onRequestPermissionsResult.
            sendPhoneContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is cancelled, counts as a refusal. Without
        // the permission the screen closes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendPhoneContacts();
        } else {
            finish();
        }
    }

    private HashMap<String, String> authorization() {
        // The header is rebuilt on each call from the stored token.
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
        return header;
    }

    /**
     * Each phone contact goes as {unique_id, first_name, last_name, phone, email} in the JSON list
     * part contact_list; unique_id is its id on the phone.
     */
    private void sendPhoneContacts() {
        // Without a stored token or a connection nothing is sent and the list stays empty, with no
        // message shown.
        if (SessionManager.getTokenDetail(this) != null && NetworkAlertUtility.isInternetConnection(this)) {
            List<Map<String, String>> phoneContacts = new ArrayList<>();
            for (Contact contact : new ImportContacts(this).getContacts()) {
                // LinkedHashMap keeps the five keys in this order in each JSON object.
                Map<String, String> phoneContact = new LinkedHashMap<>();
                phoneContact.put("unique_id", "" + contact.getId());
                phoneContact.put("first_name", contact.getFirstName());
                phoneContact.put("last_name", contact.getLastName());
                phoneContact.put("phone", contact.getPhone());
                phoneContact.put("email", contact.getEmail());
                phoneContacts.add(phoneContact);
            }
            HashMap<String, RequestBody> map = new HashMap<>();
            // The whole list goes as one JSON array string in a single multipart part.
            map.put("contact_list", RequestBody.create(MediaType.parse("multipart/form-data"), new Gson().toJson(phoneContacts)));
            userContactPresenter.getSaveContactList(this, map, authorization());
        }
    }

    private void importContacts() {
        HashMap<String, RequestBody> map = new HashMap<>();
        // With "all" checked the individual ticks are not sent: the select-all request carries no
        // form parts, only the header.
        if (binding.checkBoxAll.isChecked()) {
            contactAllPresenter.getSelectAllContactList(this, map, authorization());
            return;
        }
        StringBuilder uniqueIds = new StringBuilder();
        for (DefaultContactList.DataBean.ContactListBean contact : contactList) {
            if (contact.isCheck()) {
                // Joins the ticked ids with commas and no spaces, so ticks on ids 4 and 9 give
                // "4,9". Rows hidden by the search count too, because contactList is walked rather
                // than shownList.
                uniqueIds.append(uniqueIds.length() > 0 ? "," : "").append(contact.getUniqueId());
            }
        }
        if (uniqueIds.length() == 0) {
            // Nothing ticked: a toast is shown and no request is made.
            Toast.makeText(this, "Sélectionnez au moins un contact", Toast.LENGTH_SHORT).show();
        } else {
            map.put("unique_ids", RequestBody.create(MediaType.parse("multipart/form-data"), uniqueIds.toString()));
            contactAllPresenter.getSelectContactList(this, map, authorization());
        }
    }

    /** Accents and case are ignored: "helene" finds "Hélène". */
    static String searchable(String text) {
        // NFD splits each accented letter into a base letter plus a combining mark. The regex then
        // drops the marks, and the text is lowercased.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
    }

    private void filter(String text) {
        shownList = new ArrayList<>();
        for (DefaultContactList.DataBean.ContactListBean contact : contactList) {
            // Matches the query anywhere in "last first", so "pont m" finds Dupont Marie but
            // "marie d" does not. An empty or blank query keeps every contact.
            if (searchable(contact.getLastName() + " " + contact.getFirstName()).contains(searchable(text.trim()))) {
                shownList.add(contact);
            }
        }
        // shownList is a new list each time, even when nothing is filtered out, and the adapter is
        // handed that same instance.
        adapter.filterList(shownList);
    }

    private void showCount() {
        int count = 0;
        for (DefaultContactList.DataBean.ContactListBean contact : contactList) {
            count += contact.isCheck() ? 1 : 0;
        }
        // The plural form is used only above one: 0 and 1 give "contact sélectionné", while 3
        // gives "3 contacts sélectionnés".
        binding.textViewCount.setText(count + (count > 1 ? " contacts sélectionnés" : " contact sélectionné"));
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        // finishAffinity closes this activity and those under it in the task, so Back does not
        // return to the import screens.
        finishAffinity();
    }

    @Override
    public void userRowClicked(View view, int postion) {
        // postion counts within the filtered rows, hence shownList rather than contactList.
        DefaultContactList.DataBean.ContactListBean contact = shownList.get(postion);
        contact.setCheck(!contact.isCheck());
        if (!contact.isCheck()) {
            // Unticking any row clears "all", so the import falls back to sending only the ticked
            // ids. Ticking every row by hand does not set "all" again.
            binding.checkBoxAll.setChecked(false);
        }
        showCount();
    }

    @Override
    public void followButtonClicked(View view, int postion) {
    }

    @Override
    public void onSaveContactListSuccess(DefaultContactList defaultContactList) {
        if (defaultContactList != null && defaultContactList.getData() != null) {
            contactList.clear();
            // The server's list replaces the previous one. The current search text is then applied
            // again so that shownList and the adapter follow the new items.
            contactList.addAll(defaultContactList.getData().getContactList());
            filter(binding.editText.getText().toString());
            showCount();
        }
    }

    @Override
    public void onUserContactListSuccess(DefaultContactList defaultContactList) {
    }

    @Override
    public void onRetriveAllContactSuccess(RetriveContactListModel retriveContactListModel) {
    }

    @Override
    public void onSelectContact(ResponseDefault response) {
        // Both import replies are handled the same way.
        onSelectAllContact(response);
    }

    @Override
    public void onSelectAllContact(ResponseDefault response) {
        // A null reply keeps the user on this screen.
        if (response != null) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            openHome();
        }
    }

    @Override
    public void enableLoadingBar(boolean enabled, String msg) {
        binding.progressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dialogAccountDeactivate(String message) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
