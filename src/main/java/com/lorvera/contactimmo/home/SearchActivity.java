/*
 * Runs one server search each time the keyboard's search key is pressed and lists the hits. It
 * works in one of two modes, fixed at creation by the "Home" extra. In goods mode the request goes
 * through BiensPresenter, and the results are taken in by onSearchBiensListSuccess. In contact
 * mode the activity calls the API itself and handles the reply inline. Both paths end in
 * showResults, which refills in place the list the RecyclerView's adapter was built on, so the
 * same adapter shows each new result set.
 */
package com.lorvera.contactimmo.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.BiensMainListAdapter;
import com.lorvera.contactimmo.adapters.ContactMainListAdapter;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.apiPresenter.BiensPresenter;
import com.lorvera.contactimmo.databinding.ActivitySearchBinding;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.fragments.BiensFragment;
import com.lorvera.contactimmo.interfaces.IBiensListView;
import com.lorvera.contactimmo.models.ResponceBiensDefault;
import com.lorvera.contactimmo.models.ResponceContactDefault;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the user's contacts, or his properties when started with "Home" = "Goods", through
 * search_contact. The search key of the keyboard sends the typed text; a tap opens the details.
 */
public class SearchActivity extends BaseActivity implements IBiensListView, ContactMainListAdapter.ContactAdapterClickListener,
        BiensMainListAdapter.BiensAdapterClickListener {

    private ActivitySearchBinding binding;
    /**
     * Default mode. Any value other than "Goods" searches contacts, and the value is sent
     * unchanged as search_type.
     */
    private String home = "Contact";
    /**
     * Both lists are final because each adapter keeps the instance it was given. Results are
     * copied into them and never swapped in.
     */
    private final ArrayList<ResponceContactDefault.DataBean> modelContactsList = new ArrayList<>();
    private final ArrayList<ResponceBiensDefault.DataBean> modelBiensList = new ArrayList<>();
    private BiensPresenter biensPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The launcher shortcut starts this screen without "Home": it searches contacts.
        if (getIntent().hasExtra("Home")) {
            home = getIntent().getStringExtra("Home");
        }
        if (home.equals("Goods")) {
            // biensPresenter is only created in goods mode, and search relies on it being non-null
            // to pick the goods path.
            biensPresenter = new BiensPresenter();
            biensPresenter.setView(this);
            binding.recyclerView.setAdapter(new BiensMainListAdapter(this, modelBiensList, this));
        } else {
            binding.recyclerView.setAdapter(new ContactMainListAdapter(this, modelContactsList, this));
        }

        binding.imageViewBack.setOnClickListener(v -> finish());
        binding.imageViewClear.setOnClickListener(v -> binding.editText.setText(""));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear icon only while the field has text. Emptying the field,
                // including through the clear icon, hides it again.
                binding.imageViewClear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed. Returning false for any other action leaves its
            // default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(this);
                // Leading and trailing spaces are dropped, so "  villa " is sent as "villa", and
                // all-blank input sends nothing.
                search(binding.editText.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String text) {
        if (text.isEmpty()) {
            return;
        }
        // When offline, an alert is shown and no request is built.
        if (!NetworkAlertUtility.isInternetConnection2(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
            return;
        }
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
        HashMap<String, RequestBody> map = new HashMap<>();
        // Each field is a multipart text part: search holds the query and search_type the mode
        // string.
        map.put("search", RequestBody.create(MediaType.parse("multipart/form-data"), text));
        map.put("search_type", RequestBody.create(MediaType.parse("multipart/form-data"), home));
        HashMap<String, String> mapHeader = new HashMap<>();
        // The header value is the token type, a space, then the access token. For example, type
        // "Bearer" gives "Bearer <access token>".
        mapHeader.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

        // On the goods path the request leaves without the lc part, and this method does not show
        // the loading bar itself.
        if (biensPresenter != null) {
            biensPresenter.getSearchBiensList(this, map, mapHeader);
            return;
        }
        // Only the contact search sends lc, the app's default language code.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().getSearch(map, mapHeader).enqueue(new Callback<ResponceContactDefault>() {
            @Override
            public void onResponse(Call<ResponceContactDefault> call, Response<ResponceContactDefault> response) {
                enableLoadingBar(false, "");
                // Any other status, or an empty body, only hides the bar, and the rows of the
                // previous search stay as they were.
                if (response.code() == 200 && response.body() != null) {
                    showResults(modelContactsList, response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponceContactDefault> call, Throwable t) {
                enableLoadingBar(false, "");
                // A network failure or an unreadable reply ends in a generic error message.
                onErrorToast(getString(R.string.msg_something_went_wrong));
            }
        });
    }

    /** Replaces the rows with the results; none shows "Aucun résultat". */
    private <T> void showResults(ArrayList<T> rows, List<T> results) {
        // Clearing first means a new search never appends to the last one. A null result list
        // leaves the rows empty and the empty label shown.
        rows.clear();
        if (results != null) {
            rows.addAll(results);
        }
        binding.textEmptyList.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter was set in onCreate, so it is not null here. A full refresh is used because
        // the whole list may have changed.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onSearchBiensListSuccess(ResponceBiensDefault response) {
        // A null reply keeps the rows of the last search.
        if (response != null) {
            showResults(modelBiensList, response.getData());
        }
    }

    @Override
    public void onEditcontact(View view, ResponceContactDefault.DataBean datamodel) {
        Intent intent = new Intent(this, ContactDetailsActivity.class);
        // Contact ids are passed as strings under "id", while goods ids go under "goods_id" in the
        // overload below.
        intent.putExtra("id", datamodel.getId() + "");
        startActivity(intent);
    }

    @Override
    public void onEditcontact(View view, ResponceBiensDefault.DataBean model) {
        Intent intent = new Intent(this, BiensDetailsActivity.class);
        intent.putExtra("goods_id", model.getId() + "");
        startActivity(intent);
    }

    @Override
    public void onClickShareBiens(View view, ResponceBiensDefault.DataBean model) {
        BiensFragment.shareBiens(this, model);
    }

    @Override
    public void onSingleclikcontact(int position, ResponceContactDefault.DataBean datamodel, boolean isChecked) {
    }

    @Override
    public void onSingleclikcontact(int aBoolean, ResponceBiensDefault.DataBean aBoolean2, boolean isSelect) {
    }

    @Override
    public void onTouchcontact(View view, ResponceContactDefault.DataBean datamodel) {
    }

    @Override
    public void onBiensListSuccess(ResponceBiensDefault responseOauthLogin) {
    }

    @Override
    public void onUpdateBiensListSuccess(ResponseDefault responceDefault) {
    }

    @Override
    public void enableLoadingBar(boolean enabled, String msg) {
        // msg is ignored; only the progress bar is toggled.
        binding.progressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorToast(String s) {
        onError(s);
    }

    @Override
    public void dialogAccountDeactivate(String message) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
