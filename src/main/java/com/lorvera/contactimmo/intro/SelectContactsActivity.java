/*
 * Shows the user's contacts as a tickable list, pre-ticks those whose ids the caller passed, and
 * hands the final choice back as an activity result. The contacts are fetched once in onCreate,
 * and onRetriveAllContactSuccess applies the incoming ids to each item as it arrives. Filtering,
 * counting and row ticking follow the same shownList and contactList pattern as the phone import
 * screen, and reuse its searchable to compare names.
 */
package com.lorvera.contactimmo.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.SearchContcatListAdapter;
import com.lorvera.contactimmo.apiPresenter.UserContactPresenter;
import com.lorvera.contactimmo.databinding.ActivityChooseContactsBinding;
import com.lorvera.contactimmo.interfaces.IUserContactView;
import com.lorvera.contactimmo.models.DefaultContactList;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.RetriveContactListModel;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Picks the contacts a reminder targets (from ContactsReminderActivity, request 1235): the
 * user's contacts (retrieveContactListOnReminder) with the ids of UPDATECONTACTIDS ticked;
 * "Valider" returns the ticked ids, comma-separated, in contact_ids_data.
 */
public class SelectContactsActivity extends BaseActivity implements IUserContactView, SearchContcatListAdapter.AdapterClickListener {
    private ActivityChooseContactsBinding binding;
    private final ArrayList<RetriveContactListModel.DataBean> contactList = new ArrayList<>();
    /**
     * The rows the adapter shows: contactList, or the part of it the search keeps.
     */
    private ArrayList<RetriveContactListModel.DataBean> shownList = contactList;
    private SearchContcatListAdapter adapter;
    /**
     * Ids are kept as strings and compared with "" + getId(). The list is empty when the caller
     * passes none.
     */
    private List<String> selectedIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_contacts);
        if (getIntent().hasExtra("UPDATECONTACTIDS")) {
            // The extra must be comma-separated without spaces. "3,7" gives ["3","7"], while "3,
            // 7" gives " 7", which matches no id.
            selectedIds = Arrays.asList(getIntent().getStringExtra("UPDATECONTACTIDS").split(","));
        }

        adapter = new SearchContcatListAdapter(contactList, this, this);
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
                filter(editable.toString());
            }
        });
        binding.checkBoxAll.setOnClickListener(view -> {
            for (RetriveContactListModel.DataBean contact : contactList) {
                // Also ticks the contacts the search hides.
                contact.setIscheck(binding.checkBoxAll.isChecked());
            }
            adapter.notifyDataSetChanged();
            showCount();
        });
        // No result is set here, so the caller receives the default cancelled result.
        binding.textViewSkip.setOnClickListener(view -> finish());
        binding.buttonImport.setOnClickListener(view -> {
            StringBuilder ids = new StringBuilder();
            for (RetriveContactListModel.DataBean contact : contactList) {
                if (contact.isIscheck()) {
                    // Ticked ids are joined with commas, so ids 3 and 7 give "3,7". With none
                    // ticked, an empty string is still returned with RESULT_OK.
                    ids.append(ids.length() > 0 ? "," : "").append(contact.getId());
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("contact_ids_data", ids.toString()));
            finish();
        });

        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        // Without a stored token no request is made and the list stays empty.
        if (tokenDetail != null) {
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            UserContactPresenter userContactPresenter = new UserContactPresenter();
            userContactPresenter.setView(this);
            // The presenter is only held in this local variable. The call sends no form parts,
            // only the header.
            userContactPresenter.getRetriveAllContact(this, new HashMap<String, RequestBody>(), header);
        }
    }

    private void filter(String text) {
        shownList = new ArrayList<>();
        for (RetriveContactListModel.DataBean contact : contactList) {
            if (ChooseContacts1Activity.searchable(contact.getLastName() + " " + contact.getFirstName()).contains(ChooseContacts1Activity.searchable(text.trim()))) {
                shownList.add(contact);
            }
        }
        adapter.filterList(shownList);
    }

    private void showCount() {
        int count = 0;
        for (RetriveContactListModel.DataBean contact : contactList) {
            count += contact.isIscheck() ? 1 : 0;
        }
        binding.textViewCount.setText(count + (count > 1 ? " contacts sélectionnés" : " contact sélectionné"));
    }

    @Override
    public void userRowClicked(View view, int postion) {
        // postion counts within the filtered rows, matching the list last handed to the adapter.
        RetriveContactListModel.DataBean contact = shownList.get(postion);
        contact.setIscheck(!contact.isIscheck());
        // Unticking any row clears the "all" box.
        if (!contact.isIscheck()) {
            binding.checkBoxAll.setChecked(false);
        }
        showCount();
    }

    @Override
    public void followButtonClicked(View view, int postion) {
    }

    @Override
    public void onRetriveAllContactSuccess(RetriveContactListModel retriveContactListModel) {
        if (retriveContactListModel != null && retriveContactListModel.getData() != null) {
            contactList.clear();
            for (RetriveContactListModel.DataBean contact : retriveContactListModel.getData()) {
                // Ticks are set from the caller's ids on every reply, so a later reply would reset
                // any manual ticks.
                contact.setIscheck(selectedIds.contains("" + contact.getId()));
                contactList.add(contact);
            }
            // Applies the current search again so that shownList and the adapter hold the new
            // items.
            filter(binding.editText.getText().toString());
            showCount();
        }
    }

    @Override
    public void onUserContactListSuccess(DefaultContactList defaultContactList) {
    }

    @Override
    public void onSaveContactListSuccess(DefaultContactList defaultContactList) {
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
