package com.lorvera.contactimmo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.adapters.ContactMainListAdapter;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.databinding.FragmentContactsBinding;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.home.ContactDetailsActivity;
import com.lorvera.contactimmo.models.ResponceContactDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tab 0 "CONTACTS": the user's contacts from get_contact, reloaded on every resume and pull to
 * refresh. A tap opens the contact's details.
 */
public class ContactsFragment extends Fragment implements ContactMainListAdapter.ContactAdapterClickListener {

    public ArrayList<ResponceContactDefault.DataBean> modelContactsList;
    private FragmentContactsBinding binding;
    private ContactMainListAdapter contactMainListAdapter;

    public ContactsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_contacts, container, false));
        modelContactsList = new ArrayList<>();
        contactMainListAdapter = new ContactMainListAdapter(getActivity(), modelContactsList, this);
        binding.recyclerView.setAdapter(contactMainListAdapter);
        binding.recyclerView.setIndexBarColor(R.color.colorWhite);
        binding.recyclerView.setIndexBarStrokeColor("#00FFFFFF");
        binding.recyclerView.setIndexBarTextColor(R.color.colorBlack80);
        binding.swipeRefresh.setOnRefreshListener(this::update);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        update();
    }

    /**
     * Fetches the contact list again and shows it, or the empty state when there is none. Callers
     * may have emptied modelContactsList before, so the rows are redrawn first.
     */
    public void update() {
        contactMainListAdapter.notifyDataSetChanged();
        if (!NetworkAlertUtility.isInternetConnection2(getActivity())) {
            binding.swipeRefresh.setRefreshing(false);
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            return;
        }
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(getActivity());
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

        AppController.getInstance().getApiInterface().getContact(map, mapHeader).enqueue(new Callback<ResponceContactDefault>() {
            @Override
            public void onResponse(Call<ResponceContactDefault> call, Response<ResponceContactDefault> response) {
                binding.swipeRefresh.setRefreshing(false);
                if (response.code() == 200 && response.body() != null) {
                    modelContactsList.clear();
                    if (response.body().getData() != null) {
                        modelContactsList.addAll(response.body().getData());
                    }
                    binding.constraintLayoutEmpty.setVisibility(modelContactsList.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.constraintLayoutFill.setVisibility(modelContactsList.isEmpty() ? View.GONE : View.VISIBLE);
                    contactMainListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponceContactDefault> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onEditcontact(View view, ResponceContactDefault.DataBean datamodel) {
        Intent intent = new Intent(getActivity(), ContactDetailsActivity.class);
        intent.putExtra("id", datamodel.getId() + "");
        startActivity(intent);
    }

    @Override
    public void onSingleclikcontact(int position, ResponceContactDefault.DataBean datamodel, boolean isChecked) {
    }

    @Override
    public void onTouchcontact(View view, ResponceContactDefault.DataBean datamodel) {
    }
}
