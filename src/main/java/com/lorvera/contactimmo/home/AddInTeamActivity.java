/*
 * Lets the user search a member list fetched from the server and pick one person to add to a team.
 * onCreate sets up a custom action bar whose search field drives filter, builds the adapter over
 * the shared teamlist, and asks TeamCreatePresenter for the list, which comes back through
 * onListMember. Confirming a pick either sends an add-member request when the session user has a
 * team with a nonzero id, or hands the member's details back to the caller through setResult when
 * there is none. A broadcast receiver registered in onResume and unregistered in onPause jumps to
 * SettingsActivity on one notification type.
 */
package com.lorvera.contactimmo.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.AddInTeamAdapter;
import com.lorvera.contactimmo.apiPresenter.TeamCreatePresenter;
import com.lorvera.contactimmo.databinding.ActivityAddInTeamBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.ITeamView;
import com.lorvera.contactimmo.models.MemberDetailsPage;
import com.lorvera.contactimmo.models.ModelTeamMemeber;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.TeamMemeberList;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddInTeamActivity extends BaseActivity implements ITeamView {

    private ActivityAddInTeamBinding binding;
    private Context context;
    TeamCreatePresenter teamCreatePresenter;
    /**
     * Full, unfiltered member list handed to the adapter at construction; onListMember clears and
     * refills this same object in place and then notifies the adapter, while filter never changes
     * it and only passes new lists to the adapter.
     */
    ArrayList<TeamMemeberList.DataBean> teamlist = new ArrayList<>();
    /**
     * Comma-separated member ids from the launching intent; when the user has no team, members
     * whose id appears here are left out of the list.
     */
    String memerid_group = "";
    AddInTeamAdapter addInTeamAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before filter or onListMember run, since both switch views on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_in_team);
        context = AddInTeamActivity.this;
        teamCreatePresenter = new TeamCreatePresenter();
        teamCreatePresenter.setView(this);
        if (getIntent().hasExtra("memerid_group")) {
            memerid_group = getIntent().getStringExtra("memerid_group");
        }


        ActionBar actionBar;
        actionBar = getSupportActionBar();

        // The activity's theme must supply an action bar, because getSupportActionBar returns null
        // otherwise and this line would throw.
        actionBar.setCustomView(R.layout.layout_toolbar_edit_view);
        View view = actionBar.getCustomView();

        final EditText searchEditText = view.findViewById(R.id.searchText);
        ImageView backbutton = view.findViewById(R.id.backbutton);

        // Passing only DISPLAY_SHOW_CUSTOM clears the title and home flags, so the custom search
        // layout is all that shows.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayHomeAsUpEnabled(false);

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Under three characters the list is reset with filter(""), which matches everyone
                // but shows the search prompt instead of the list; for example "Ma" gives the
                // prompt while "Mar" starts real matching.
                if (editable.length() >= 3) {
                    filter(editable.toString());
                } else {
                    filter("");
                }
            }
        });


        // Forces the soft keyboard open so the user can type into the focused search field right
        // away.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        searchEditText.requestFocus();

        addInTeamAdapter = new AddInTeamAdapter(context, teamlist, (position, modelMemeber) -> {

            //Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The positive button is labeled as cancel and has a null listener, so it only closes
            // the dialog; the confirm action sits on the negative button.
            builder.setTitle("Ajouter dans l’équipe").setMessage("Êtes-vous certain de vouloir ajouter cet utilisateur dans l’équipe :\n\n" + modelMemeber.getFirstName() + " " + modelMemeber.getLastName())
                    .setPositiveButton("ANNULER", null)
                    .setNegativeButton("CONFIRMER", (dialog, id) -> {
                        // The same team check as in onListMember picks the path: a real team gets
                        // a server request, otherwise the choice is returned to the caller.
                        if (SessionManager.getUserInfo(AddInTeamActivity.this).getTeam() != null && SessionManager.getUserInfo(AddInTeamActivity.this).getTeam().getTeamId() != 0) {
                            addMemebrList("" + modelMemeber.getId());
                        } else {
                            // Every extra is built by string concatenation, so a null field
                            // arrives as the text "null" rather than as a missing extra.
                            Intent intent = new Intent();
                            intent.putExtra("memeberid", "" + modelMemeber.getId());
                            intent.putExtra("firstname", "" + modelMemeber.getFirstName());
                            intent.putExtra("lastname", "" + modelMemeber.getLastName());
                            intent.putExtra("image", "" + modelMemeber.getProfile_thumb_pic());
                            intent.putExtra("imageuri", "" + modelMemeber.getProfile_pic());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        dialog.dismiss();
                    }).show();
        });
        binding.addInteamRecycler.setAdapter(addInTeamAdapter);
        getMemebrList();
    }

    /**
     * NFD normalization splits accented letters into a base letter plus combining marks, and the
     * regex then strips those marks; for example "Élodie" becomes "Elodie".
     */
    public String deAccent(String str) {
        String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(nfdNormalizedString).replaceAll("");
    }

    /**
     * Matches each member by accent-free, lowercased full name, or by phone containing the raw
     * search text, and updates both the adapter and the empty-state message.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<TeamMemeberList.DataBean> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (TeamMemeberList.DataBean modelTeamMemeber : teamlist) {
            //if the existing elements contains the search input
            String name = deAccent(modelTeamMemeber.getFirstName() + " " + modelTeamMemeber.getLastName());
            String phone = modelTeamMemeber.getPhone();
            // Both sides are lowercased and stripped of accents, so "jose" finds "José Martin";
            // the phone test uses the text unchanged and is therefore case sensitive.
            if (name.toLowerCase().contains(deAccent(text.toLowerCase())) || phone.contains(text)) {
                //adding the element to filtered list
                filterdNames.add(modelTeamMemeber);
            }
        }

        // No match shows the no-result message; a match with empty text means a reset, which shows
        // the search prompt instead of the whole list.
        if (filterdNames.size() == 0) {
            binding.textEmptyList.setText("Aucun utilisateur ne correspond à votre rechercher.");
            binding.textEmptyList.setVisibility(View.VISIBLE);
            binding.addInteamRecycler.setVisibility(View.GONE);
        } else
            {
            if (text.length() == 0) {
                binding.textEmptyList.setText("Faites une recherche pour trouver un membre à ajouter dans votre équipe.");
                binding.textEmptyList.setVisibility(View.VISIBLE);
                binding.addInteamRecycler.setVisibility(View.GONE);
            } else {
                binding.textEmptyList.setVisibility(View.GONE);
                binding.addInteamRecycler.setVisibility(View.VISIBLE);
            }
        }

        //calling a method of the adapter class and passing the filtered list
        addInTeamAdapter.filterList(filterdNames);
    }

    /**
     * Requests the member list with empty lc and search parts, so all searching happens locally in
     * filter; with no token or no connection it does nothing and shows no alert.
     */
    private void getMemebrList() {
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(AddInTeamActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                HashMap<String, String> header = new HashMap<>();
                RequestBody lc = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                RequestBody search = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                RequestBody device_id = RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(AddInTeamActivity.this));
                map.put("lc", lc);
                map.put("search", search);
                map.put("device_id", device_id);
                // Header value is the token type and access token joined by a space, for example
                // "Bearer abc".
                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                teamCreatePresenter.getMemberList(AddInTeamActivity.this, map, header);
            }
        }
    }

    /**
     * Sends the chosen contact and the session team id to the server; the result arrives in
     * onAddTeamMember, and an offline device gets the network failure alert instead.
     */
    private void addMemebrList(String memebrId) {
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(AddInTeamActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                HashMap<String, String> header = new HashMap<>();
                RequestBody lc = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                // Only reached from the confirm dialog after the team was checked to be non-null
                // with a nonzero id.
                RequestBody team_id = RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getUserInfo(this).getTeam().getTeamId() + "");
                RequestBody contact_id = RequestBody.create(MediaType.parse("multipart/form-data"), "" + memebrId);
                map.put("lc", lc);
                map.put("team_id", team_id);
                map.put("contact_id", contact_id);
                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                teamCreatePresenter.addMember(AddInTeamActivity.this, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddInTeamActivity.this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // No items are handled here, so every selection falls through to the base class.
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateTeamMember(ModelTeamMemeber modelTeamMemeber) {

    }

    @Override
    public void onModifiyTeamMember(ModelTeamMemeber modelTeamMemeber) {

    }

    @Override
    public void onListMember(TeamMemeberList modelTeamMemeber) {

        // With a team, the whole server list is shown; without one, members already chosen through
        // memerid_group are excluded.
        if (SessionManager.getUserInfo(this).getTeam() != null && SessionManager.getUserInfo(this).getTeam().getTeamId() != 0) {
            if (modelTeamMemeber != null) {
                teamlist.clear();
                teamlist.addAll(modelTeamMemeber.getData());
                binding.addInteamRecycler.getAdapter().notifyDataSetChanged();
            }
        } else {
            // With the default empty memerid_group, split yields one empty entry, so the exclusion
            // loop still runs and drops only members whose id equals that empty string.
            String[] memberidarray = memerid_group.split(",");
            if (memberidarray != null && memberidarray.length > 0) {
                if (modelTeamMemeber != null) {
                    teamlist.clear();
                    // Each member is compared with each excluded id, ignoring case, and result is
                    // set to 100 on the first hit; for example with "12,40" and members 12, 33 and
                    // 40 only 33 is kept.
                    for (int i = 0; i < modelTeamMemeber.getData().size(); i++) {
                        int result = 0;
                        for (int j = 0; j < memberidarray.length; j++) {
                            if (memberidarray[j].equalsIgnoreCase(modelTeamMemeber.getData().get(i).getId())) {
                                result = 100;
                                break;
                            }
                        }
                        if (result == 0) {
                            teamlist.add(modelTeamMemeber.getData().get(i));
                        }
                    }
                    binding.addInteamRecycler.getAdapter().notifyDataSetChanged();
                }
            } else {
                if (modelTeamMemeber != null) {
                    teamlist.clear();
                    teamlist.addAll(modelTeamMemeber.getData());
                    binding.addInteamRecycler.getAdapter().notifyDataSetChanged();
                }
            }
        }

        // After loading, the recycler stays hidden either way; an empty list shows the no-result
        // text, otherwise the search prompt, and the list only appears once a search of three or
        // more characters matches.
        if (teamlist.size() == 0) {
            binding.textEmptyList.setText("Aucun utilisateur ne correspond à votre rechercher.");
            binding.textEmptyList.setVisibility(View.VISIBLE);
            binding.addInteamRecycler.setVisibility(View.GONE);
        } else {
            binding.textEmptyList.setText("Faites une recherche pour trouver un membre à ajouter dans votre équipe.");
            binding.textEmptyList.setVisibility(View.VISIBLE);
            binding.addInteamRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTeamDetailsMember(MemberDetailsPage MemberDetailsPage) {

    }

    @Override
    public void onAddTeamMember(ResponseDefault responseDefault) {
        // Any non-null response closes the screen; no result is set here, so a caller waiting on a
        // result gets RESULT_CANCELED.
        if (responseDefault != null) {
            finish();
        }
    }

    @Override
    public void onDeleteMember(ResponseDefault responseDefault) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onErrorToast(String message) {
    }

    /**
     * Shows or hides the BaseActivity progress dialog as the presenter starts and ends a request.
     */
    @Override
    public void enableLoadingBar(boolean enable, String title) {
        if (enable) {
            loadProgressBar(AddInTeamActivity.this, title);
        } else {
            dismissProgressBar();
        }

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on the application context here and removed in onPause, so broadcasts are
        // only handled while this screen is in the foreground; the two calls must stay paired,
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        getApplicationContext().registerReceiver(mBroadcastReceiver, new IntentFilter("NEWTEAMDATA"));
    }

    /**
     * Listens for NEWTEAMDATA broadcasts while the activity is resumed.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts on NEWTEAMDATA are expected to carry notify_type; a missing extra leaves
            // action null and the broadcast is ignored.
            String action = intent.getStringExtra("notify_type");
            // For this notification type the user is sent to SettingsActivity and this screen
            // closes; any other type is ignored.
            if ("notification_to_add_team_and_member".equals(action)) {
                Intent intent1 = new Intent(AddInTeamActivity.this, SettingsActivity.class);
                startActivity(intent1);
                finish();
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        getApplicationContext().unregisterReceiver(mBroadcastReceiver);
    }
}
