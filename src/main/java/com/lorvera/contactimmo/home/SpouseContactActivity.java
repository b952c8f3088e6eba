/*
 * Lets the user pick a spouse for one contact from a searchable list. On creation it asks
 * SpouseContactPresenter for candidate contacts for CONTACTID. It sorts the reply by surname and
 * shows it in a RecyclerView with an index bar, and typing narrows the rows ignoring case and
 * accents. Tapping a row sends a save request through SaveSpousePresenter; on success the chosen
 * name and id go back to the caller with result code 5. Back and the up arrow also return code 5,
 * but with empty strings.
 */
package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.SpouseContactListAdapter;
import com.lorvera.contactimmo.apiPresenter.SaveSpousePresenter;
import com.lorvera.contactimmo.apiPresenter.SpouseContactPresenter;
import com.lorvera.contactimmo.databinding.ActivitySpouseContactListBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.interfaces.ISpouseContactListView;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.Save_Spouse_Model;
import com.lorvera.contactimmo.models.SpouseContact_Model;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Receives list and save callbacks from the two presenters and row taps from the adapter; onClick
 * has no cases, so view clicks do nothing here.
 */
public class SpouseContactActivity extends BaseActivity implements View.OnClickListener, ISpouseContactListView, ISaveSpouseView, SpouseContactListAdapter.OnClickListenerItem {

    private String fromActivity = null;
    /**
     * True while the search field holds text, set in afterTextChanged before filter runs.
     */
    private boolean flag = false;

    String shortcut_data = "";
    String type_status = "";
    /**
     * Id of the contact whose spouse is being chosen, sent as contact_id in both requests; stays
     * "" when the intent has no CONTACTID extra.
     */
    String CONTACTID = "";
    /**
     * The tapped row's position, name and id are kept in these fields so onSaveSpouseSuccess can
     * return them once the asynchronous save answers.
     */
    int pos = 0;
    String cont_name = "";
    String spousecont_id = "";

    /**
     * Full sorted list, and the same instance handed to the adapter in setAdapter, so
     * onContactListSuccess refills it in place; filter builds new lists and leaves this one
     * intact.
     */
    private ArrayList<SpouseContact_Model.DataBean> modelSpouseContactsList;
    SpouseContactListAdapter spouseContactListAdapter;

    private SpouseContactPresenter spouseContactPresenter;
    private SaveSpousePresenter saveSpousePresenter;

    ModelUserInfo userInfo;

    private static String unique_id = "";

    private ActivitySpouseContactListBinding binding;

    private String searchKeyword = "";
    private String search_txt = "";

    private Activity context;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding must exist before any later step touches the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spouse_contact_list);

        context = SpouseContactActivity.this;

        // Created before setAdapter so the adapter is built around this exact list.
        modelSpouseContactsList = new ArrayList<>();
        userInfo = SessionManager.getUserInfo(this);


        // shortcut_data becomes "mainpage" only when the main_page extra equals "0", ignoring
        // case.
        if (getIntent().hasExtra("main_page")) {
            if (getIntent().getStringExtra("main_page").equalsIgnoreCase("0")) {
                shortcut_data = "mainpage";
            }
        }

        // Each presenter gets this activity as its view, so its loading, error and success
        // callbacks land in the methods below.
        spouseContactPresenter = new SpouseContactPresenter();
        spouseContactPresenter.setView(this);

        saveSpousePresenter = new SaveSpousePresenter();
        saveSpousePresenter.setView(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Contacts");
        binding.editText.setHint("Rechercher un contact...");

        /*
         * CONTACT LIST START
         * */
        if (getIntent().hasExtra("CONTACTID")) {
            CONTACTID = getIntent().getStringExtra("CONTACTID");
        }


        // OPEN KEYBOARD
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard at once so the user can type a search straight away.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        binding.editText.requestFocus();

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An emptied field does not call filter(); the adapter is given the full list
                // again.
                if (editable.length() > 0) {
                    flag = true;
                    search_txt = editable.toString();
                    // Each keystroke filters the full list again, so deleting characters widens
                    // the results as well as narrowing them.
                    filter(editable.toString());
                } else {
                    flag = false;
                    spouseContactListAdapter.filterList(modelSpouseContactsList);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // With an empty field the empty view appears only when no contacts were loaded
                    // at all.
                    binding.constraintLayoutEmpty.setVisibility(modelSpouseContactsList.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });

        // The adapter must exist before the request goes out, because the response handler calls
        // notifyDataSetChanged on it and the TextWatcher uses it.
        setAdapter();
        callSpouseContactApi();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        // The shared profile menu is reused here with its edit action hidden.
        menu.findItem(R.id.action_edit).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow ends the screen exactly like onBackPressed: code 5 with empty NAME and
        // CONTCT_ID, which the caller reads as no choice made.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            intent.putExtra("NAME", "");
            intent.putExtra("CONTCT_ID", "");
            setResult(5, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setAdapter() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_right_to_left);
        spouseContactListAdapter = new SpouseContactListAdapter(context, modelSpouseContactsList, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(spouseContactListAdapter);
        // Replays the right-to-left entrance animation on the next layout pass.
        binding.recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
        }

    }

    //calling function for contact list
    private void callSpouseContactApi() {

        // With no stored token or no connection, no request is sent and nothing is shown to the
        // user; the same holds in callSaveSpouseApi.
        ResponseOauthLogin tokenObject = SessionManager.getTokenDetail(this);

        if (tokenObject != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {

                HashMap<String, RequestBody> map = new HashMap<>();
                // Every field goes as a multipart/form-data part; CONTACTID may be "" if the extra
                // was missing.
                map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), CONTACTID));
                map.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));
                map.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));

                HashMap<String, String> headers = new HashMap<>();
                // The header joins token type and access token with one space, e.g. type "Bearer"
                // and token "abc" give "Bearer abc".
                headers.put("Authorization", tokenObject.getToken_type() + " " + tokenObject.getAccess_token());

                spouseContactPresenter.SpouseContactList(SpouseContactActivity.this, map, headers);
            }
        }
    }

    //calling function for SAVE Spouse
    private void callSaveSpouseApi() {

        ResponseOauthLogin tokenObject = SessionManager.getTokenDetail(this);

        if (tokenObject != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {

                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), CONTACTID));
                // spousecont_id was set by onClickItem just before this call.
                map.put("spouse_contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), spousecont_id));
                map.put("module_id", RequestBody.create(MediaType.parse("multipart/form-data"), "7"));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokenObject.getToken_type() + " " + tokenObject.getAccess_token());

                saveSpousePresenter.SaveSpouseContact(this, map, headers);
            }
        }
    }

    //FILTER BY NAME AND SHOW EMPTY VIEW
    private void filter(String text) {
        ArrayList<SpouseContact_Model.DataBean> filteredSpouses = new ArrayList<>();

        for (SpouseContact_Model.DataBean item : modelSpouseContactsList) {
            if (text.isEmpty() && text.equalsIgnoreCase("")) {
            } else {

                // Both sides are lowercased and stripped of accents before the substring test, so
                // "Élodie Martin" matches "elo" as well as "die mar".
                String fullname = deAccent(item.getFirst_name() + " " + item.getLast_name());
                String id = item.getId();
                //if the existing elements contains the search input
                if (fullname.toLowerCase().contains(deAccent(text.toLowerCase()))) {
                    //adding the element to filtered list
                    filteredSpouses.add(item);
                }
            }
        }

        // The adapter shows the new subset; modelSpouseContactsList keeps every contact for later
        // searches.
        spouseContactListAdapter.filterList(filteredSpouses);

        if (flag) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.constraintLayoutEmpty.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.constraintLayoutEmpty.setVisibility(View.VISIBLE);
        }

        // The final visibility depends only on whether anything matched, e.g. "zz" with no match
        // hides the list and shows the empty view.
        if (filteredSpouses.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.constraintLayoutEmpty.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.constraintLayoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickItem(int position, String item, String id) {
        pos = position;
        cont_name = item;
        spousecont_id = id;
        // The row's data is stored first because the save reply comes back asynchronously and
        // needs the name and id.
        callSaveSpouseApi();

    }

    //STRIP ACCENTS
    public String deAccent(String str) {
        // NFD splits a letter such as "é" into "e" plus a combining acute; the pattern then
        // removes such marks, leaving "e".
        String nfdNormalizedString = java.text.Normalizer.normalize(str, java.text.Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(nfdNormalizedString).replaceAll("");
    }

    //ON BACK PRESS EVENT
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("NAME", "");
        intent.putExtra("CONTCT_ID", "");
        setResult(5, intent);
        finish();
    }

    @Override
    public void enableLoadingBar(boolean isLoading, String error) {
        // The progress dialog helpers come from BaseActivity; the error text is passed as the
        // dialog message while loading.
        if (isLoading) {
            loadProgressBar(this, error);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String error) {
        // Failures from either presenter show as a red Alerter banner with the server's message.
        Alerter.create(this).setText(error).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void dialogAccountDeactivate(String error) {

    }


    /*SPOUSE CONTACT LIST RESPONSE*/
    @Override
    public void onContactListSuccess(SpouseContact_Model mModels) {

        // Clearing first means an empty or null reply leaves no stale contacts, and the else
        // branch swaps the filled layout for the empty view.
        modelSpouseContactsList.clear();

        if (mModels != null && mModels.getData() != null && !mModels.getData().isEmpty() && mModels.getData().size() > 0) {

            modelSpouseContactsList.clear();

            // Index bar styling mixes resource ids for the background and text colours with a hex
            // string for the stroke colour.
            binding.recyclerView.setIndexBarColor(R.color.colorWhite);
            binding.recyclerView.setIndexBarStrokeColor("#FFFFFF");
            binding.recyclerView.setIndexBarTextColor(R.color.colorBlack80);
            binding.recyclerView.setIndexTextSize(16);
            binding.recyclerView.setIndexbarWidth(50);

            binding.constraintLayoutEmpty.setVisibility(View.GONE);
            binding.constraintLayoutFill.setVisibility(View.VISIBLE);


            // Sorts the response list in place with String.compareTo, which is case-sensitive: "de
            // Smet" sorts after "Zola" because lowercase letters follow uppercase in UTF-16.
            Collections.sort(mModels.getData(), new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SpouseContact_Model.DataBean p1 = (SpouseContact_Model.DataBean) o1;
                    SpouseContact_Model.DataBean p2 = (SpouseContact_Model.DataBean) o2;

                    // Contacts without a last name sort by their first name: a contact with last
                    // name "" and first name "Marc" sorts as "Marc". A missing name sorts as "".
                    String last_name1 = p1.getLast_name() != null && p1.getLast_name().length() > 0 ? p1.getLast_name() : (p1.getFirst_name() != null ? p1.getFirst_name() : "");
                    String last_name2 = p2.getLast_name() != null && p2.getLast_name().length() > 0 ? p2.getLast_name() : (p2.getFirst_name() != null ? p2.getFirst_name() : "");

                    return last_name1.compareTo(last_name2);
                }
            });

            // Copying into the shared list and notifying shows the sorted contacts; a search typed
            // before the reply arrived is not reapplied.
            modelSpouseContactsList.addAll(mModels.getData());
            spouseContactListAdapter.notifyDataSetChanged();
            binding.recyclerView.scheduleLayoutAnimation();
        } else {
            binding.constraintLayoutEmpty.setVisibility(View.VISIBLE);
            binding.constraintLayoutFill.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchContactListSuccess(SpouseContact_Model mModels) {

    }


    /*SAVE SPOUSE RESPONSE */
    @Override
    public void onSaveSpouseSuccess(Save_Spouse_Model mModels) {

        // On success a green banner shows the server message, then the tapped contact's name and
        // id are returned under NAME and CONTCT_ID with code 5 and the screen closes.
        if (mModels != null) {
            Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green)).setText(mModels.getMessage()).setTextAppearance(R.style.TextAppearence).show();
            Intent intent = new Intent();
            intent.putExtra("NAME", cont_name);
            intent.putExtra("CONTCT_ID", spousecont_id);
            setResult(5, intent);
            finish();
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself; setAdapter uses it to build the layout manager.
        return this;
    }
}
