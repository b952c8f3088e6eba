/*
 * Builds and edits a team of contacts on one screen, with the "NEWTEAM" intent extra choosing
 * between the create layout and the edit layout. Members picked in AddInTeamActivity come back
 * through onActivityResult into a list that TeamPhotosAdapter draws. The menu's edit action sends
 * that list and the team name to TeamCreatePresenter. Deletes and server reloads go through the
 * same presenter, which answers through the ITeamView callbacks below. The isteamowner and
 * delete_module fields carry state between the confirm dialogs and those callbacks.
 */
package com.lorvera.contactimmo.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.TeamPhotosAdapter;
import com.lorvera.contactimmo.apiPresenter.TeamCreatePresenter;
import com.lorvera.contactimmo.databinding.ActivityNewTeamBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.ITeamView;
import com.lorvera.contactimmo.models.MemberDetailsPage;
import com.lorvera.contactimmo.models.ModelTeamMemeber;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.TeamMemeberList;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewTeamActivity extends BaseActivity implements ITeamView {
    private ActivityNewTeamBinding binding;
    private Context context;
    TeamCreatePresenter teamCreatePresenter;
    /**
     * Holds the "NEWTEAM" extra and starts empty, so the equalsIgnoreCase checks never run on
     * null. Only the value "newTeamEmpty" selects the create layout.
     */
    String NewTeamData = "";
    /**
     * Shared by reference with TeamPhotosAdapter, so each add, remove or clear here must be
     * followed by notifyDataSetChanged for the grid to match.
     */
    List<MemberDetailsPage.DataBean.MemberListBean> list = new ArrayList<>();
    /**
     * Request code that links the add button's startActivityForResult to the branch in
     * onActivityResult.
     */
    private final int ADD_MEMBER_DATA = 185;
    /**
     * Records which path started the last delete: 100 on a row tap, 120 once that row delete is
     * confirmed, 102 for deleting or leaving the whole team. onDeleteMember closes the screen only
     * on 102.
     */
    int delete_module = 0;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the delete and the add notify_type values trigger the same reload from the
            // server. Any other value is ignored.
            String team_create = intent.getStringExtra("notify_type");
            if ("notification_to_delete_team_and_member".equals(team_create)) {
                getTeamDetails();
            } else if ("notification_to_add_team_and_member".equals(team_create)) {
                getTeamDetails();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_team);
        context = this;

        // Without the extra, NewTeamData stays empty and the edit layout is used.
        if (getIntent().hasExtra("NEWTEAM")) {
            NewTeamData = getIntent().getStringExtra("NEWTEAM");
        }

        // Create mode hides the grid, both divider views and the delete or leave row, showing only
        // the empty-list text until members are added.
        if (NewTeamData.equalsIgnoreCase("newTeamEmpty")) {
            getSupportActionBar().setTitle("Nouvelle équipe");
            binding.textEmptyList.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.view11.setVisibility(View.INVISIBLE);
            binding.view12.setVisibility(View.INVISIBLE);
            binding.relativeLayout.setVisibility(View.INVISIBLE);
        } else {
            getSupportActionBar().setTitle("Modifier équipe");

            binding.textEmptyList.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.relativeLayout.setVisibility(View.VISIBLE);
            binding.view11.setVisibility(View.VISIBLE);
            binding.view12.setVisibility(View.VISIBLE);

        }
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        teamCreatePresenter = new TeamCreatePresenter();
        teamCreatePresenter.setView(this);

        // Row callback: when the session already has a team, the removal goes to the server behind
        // a confirm dialog; otherwise the member exists only locally and is dropped at once.
        binding.recyclerView.setAdapter(new TeamPhotosAdapter(context, list, (position, getType) -> {
            if (SessionManager.getUserInfo(this).getTeam() != null && SessionManager.getUserInfo(this).getTeam().getTeamId() != 0) {

                // Marks the row path before the dialog opens; confirming overwrites it with 120.
                delete_module = 100;
                deletemeberData(list.get(position).getMeberId(), 1, position);
            } else {
                list.remove(position);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            // In the dialog path this runs before any confirmed removal, so it sees the unchanged
            // list. onDeleteMember repeats the check after the server answers.
            if (list.size() <= 0) {
                binding.textEmptyList.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }


        }));

        binding.fabButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddInTeamActivity.class);
            // With an existing team, no member ids are passed to the picker. Otherwise the ids
            // already chosen go along as a comma list.
            if (SessionManager.getUserInfo(this).getTeam() != null && SessionManager.getUserInfo(this).getTeam().getTeamId() != 0) {

            } else {
                String memberdataid = "";
                if (list != null && list.size() > 0) {

                    // Joins ids with commas and no leading separator; for ids "4", "9", "12" the
                    // result is "4,9,12".
                    for (int j = 0; j < list.size(); j++) {
                        if (j != 0) {
                            memberdataid = memberdataid + ',' + list.get(j).getMeberId();
                        } else {
                            memberdataid = list.get(j).getMeberId();
                        }
                    }
                }
                intent.putExtra("memerid_group", "" + memberdataid);
            }
            startActivityForResult(intent, ADD_MEMBER_DATA);
        });

        // The delete or leave row works only in edit mode. Type 10 asks the server to delete the
        // team, and position -10 tells the dialog not to remove any row.
        binding.relativeLayout.setOnClickListener(view -> {
            if (!NewTeamData.equalsIgnoreCase("newTeamEmpty")) {
                deletemeber("", 10, -10);
            }
        });


    }


    /**
     * Starts true and is replaced by the server's owner flag in onTeamDetailsMember. The dialogs
     * read it to choose between delete and leave.
     */
    boolean isteamowner = true;

    /**
     * Confirm dialog for deleting one member row. It is shown only when isteamowner is true, so a
     * non-owner tap does nothing.
     */
    private void deletemeberData(String memberId, int type, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (isteamowner) {
            builder.setTitle("Supprimer votre équipe");
            builder.setMessage("Êtes-vous certain de vouloir supprimer votre équipe et ses membres ?");

            builder.setPositiveButton(R.string._confirmer, (dialog, which) -> {
                delete_module = 120;
                getDeleteMemebrDetails(memberId, type);
                dialog.cancel();

                // -10 is the marker for "no row". Any other position is removed locally right
                // after the request is sent, without waiting for the server reply.
                if (position != -10) {
                    list.remove(position);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }


            });
            builder.setNegativeButton(R.string._annuler, (dialog, which) -> {
                dialog.cancel();
            });
            builder.show();
        }


    }


    //Alert Dialog
    private void deletemeber(String memberId, int type, int position) {
        // Confirm dialog for the whole team: an owner deletes it with the given type, while a
        // non-owner leaves it. Both set delete_module to 102, so a non-null server reply closes
        // the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (isteamowner) {
            builder.setTitle("Supprimer votre équipe");

            builder.setMessage("Êtes-vous certain de vouloir supprimer votre équipe et ses membres ?");

            builder.setPositiveButton(R.string._confirmer, (dialog, which) -> {
                delete_module = 102;
                getDeleteMemebrDetails(memberId, type);
                dialog.cancel();
                if (position != -10) {
                    list.remove(position);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }


            });
            builder.setNegativeButton(R.string._annuler, (dialog, which) -> {
                dialog.cancel();
            });
            builder.show();
        } else {
            builder.setTitle("Quitter l'équipe");
            builder.setMessage("Êtes-vous certain de vouloir quitter cette équipe ? Le créateur devra vous ajouter a nous pour vous inclure dans l'équipe.");

            builder.setPositiveButton(R.string._confirmer, (dialog, which) -> {
                delete_module = 102;
                // Leaving always sends type 20, which getDeleteMemebrDetails maps to the same
                // "Team" delete_for value as type 10.
                getDeleteMemebrDetails(memberId, 20);
                dialog.cancel();
                if (position != -10) {
                    list.remove(position);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            });
            builder.setNegativeButton(R.string._annuler, (dialog, which) -> {
                dialog.cancel();
            });
            builder.show();
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            Utility.hideSoftKeyboard(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reloads members and name from the server each time the screen resumes, but only when the
        // session holds a team with a non-zero id.
        if (SessionManager.getUserInfo(this).getTeam() != null && SessionManager.getUserInfo(this).getTeam().getTeamId() != 0) {

            getTeamDetails();

        }
        // Registered on the application context here and unregistered in onPause, so the pair must
        // stay in these two callbacks to avoid a double register or unregister.
        getApplicationContext().registerReceiver(mBroadcastReceiver, new IntentFilter("NEWTEAMDATA"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        getApplicationContext().unregisterReceiver(mBroadcastReceiver);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);

        return true;
    }

    /**
     * Sends the create or rename request. It does nothing without a stored token, and shows the
     * network alert when offline.
     */
    private void CreateTeamList() {
        final ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {


                HashMap<String, RequestBody> map = new HashMap<>();
                // For an existing team only the trimmed name is sent. For a new team the
                // comma-joined member ids go as contact_id, and contact_id is left out when the
                // list is empty.
                if (SessionManager.getUserInfo(this).getTeam() != null && SessionManager.getUserInfo(this).getTeam().getTeamId() != 0) {


                    map.put("team_name", RequestBody.create(MediaType.parse("multipart/form-data"), "" + binding.temanameid.getText().toString().trim()));
                } else {

                    if (list != null && list.size() > 0) {
                        String memberdataid = "";
                        for (int j = 0; j < list.size(); j++) {
                            if (j != 0) {
                                memberdataid = memberdataid + ',' + list.get(j).getMeberId();
                            } else {
                                memberdataid = list.get(j).getMeberId();
                            }
                        }

                        map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + memberdataid));
                    }
                    map.put("team_name", RequestBody.create(MediaType.parse("multipart/form-data"), "" + binding.temanameid.getText().toString().trim()));

                }


                HashMap<String, String> header = new HashMap<>();
                // The header value is the token type and access token joined by one space, the
                // same form every request here uses.
                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                teamCreatePresenter.createTeamMember(NewTeamActivity.this, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(NewTeamActivity.this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result from the member picker is handled. Cancelled or other request codes
        // leave the list untouched.
        if (requestCode == ADD_MEMBER_DATA && resultCode == RESULT_OK) {
            // Each field is set only when its extra is present, so a missing extra leaves that
            // bean field at its default.
            MemberDetailsPage.DataBean.MemberListBean memberListBean = new MemberDetailsPage.DataBean.MemberListBean();

            if (intent.hasExtra("memeberid")) {
                memberListBean.setMeberId("" + intent.getStringExtra("memeberid"));
            }

            if (intent.hasExtra("firstname")) {
                memberListBean.setFirstName("" + intent.getStringExtra("firstname"));
            }
            if (intent.hasExtra("lastname")) {
                memberListBean.setLastName("" + intent.getStringExtra("lastname"));
            }
            if (intent.hasExtra("image")) {
                memberListBean.setImage("" + intent.getStringExtra("image"));
            }

            if (intent.hasExtra("imageuri")) {
                memberListBean.setImageUri("" + intent.getStringExtra("imageuri"));
            }
            // Adding a member always shows the grid, since the list is now non-empty.
            list.add(memberListBean);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            binding.textEmptyList.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_edit:

                // The check uses the raw text length, while CreateTeamList sends the trimmed text.
                if (binding.temanameid.getText().toString().length() > 0) {
                    CreateTeamList();
                } else {
                    Alerter.create(this)
                            .setText(getString(R.string.alert_text_empty_team_name))
                            .setBackgroundDrawable(this.getDrawable(R.drawable.drawable_alerter_red))
                            .show();
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onListMember(TeamMemeberList memberList) {

    }

    @Override
    public void onCreateTeamMember(ModelTeamMemeber memeber) {
        // A non-null reply means the create or rename succeeded, and the screen closes through the
        // back path.
        if (memeber != null) {
            onBackPressed();
        }
    }

    @Override
    public void onModifiyTeamMember(ModelTeamMemeber memeber) {

    }

    @Override
    public void onAddTeamMember(ResponseDefault memeber) {

    }

    @Override
    public void onDeleteMember(ResponseDefault memeber) {
        // A null reply changes nothing. After a team delete or leave (102) the screen finishes.
        // After a row delete it shows the empty text once the last member is gone.
        if (memeber != null) {
            if (delete_module == 102) {
                finish();
            } else {
                if (list.size() <= 0) {
                    binding.textEmptyList.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void dialogAccountDeactivate(String memeber) {

    }

    @Override
    public void onError(String memeber) {
        // Only the exact text "true", in any case, closes the screen. Other error strings leave it
        // open.
        if (memeber.equalsIgnoreCase("true")) {
            finish();
        }


    }

    @Override
    public void onErrorToast(String memeber) {

    }

    @Override
    public Context getContext() {
        return null;
    }


    /**
     * Requests team details for the team id stored in the session. It is silent both without a
     * token and when offline, unlike CreateTeamList, which alerts when offline.
     */
    private void getTeamDetails() {
        final ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {


                HashMap<String, RequestBody> map = new HashMap<>();
                // Sends "lc" as an empty multipart part next to team_id, as getDeleteMemebrDetails
                // also does.
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                map.put("team_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + SessionManager.getUserInfo(this).getTeam().getTeamId()));
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                teamCreatePresenter.teamDetailsMemberCall(this, map, header);
            }
        }

    }

    /**
     * Builds the delete request from the session team id plus a type code: 1 deletes one member
     * and sends its member_id, 10 and 20 both send "Team". Any other code sends no delete_for
     * part.
     */
    private void getDeleteMemebrDetails(String memberId, int type) {
        final ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {


                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                map.put("team_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + SessionManager.getUserInfo(this).getTeam().getTeamId()));
                if (type == 1) {
                    map.put("delete_for", RequestBody.create(MediaType.parse("multipart/form-data"), "Member"));
                    map.put("member_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + memberId));
                } else if (type == 10) {
                    map.put("delete_for", RequestBody.create(MediaType.parse("multipart/form-data"), "Team"));
                } else if (type == 20) {
                    map.put("delete_for", RequestBody.create(MediaType.parse("multipart/form-data"), "Team"));
                }
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                teamCreatePresenter.deleteTeamMeber(this, map, header);
            }
        }
    }

    @Override
    public void onTeamDetailsMember(MemberDetailsPage response) {
        if (response != null) {
            // Fills the name field from the server, so an edit screen always shows the stored team
            // name after a reload.
            binding.temanameid.setText("" + response.getData().getTeamName());
            // Owners keep the add button and see a delete label. Other members lose the add button
            // and see a leave label, which matches the dialog that deletemeber picks.
            isteamowner = response.getData().getIsOwnerdata();
            if (isteamowner) {
                binding.deleteTeamid.setText("Supprimer l’équipe");
                binding.fabButton.setVisibility(View.VISIBLE);
            } else {
                binding.deleteTeamid.setText("Quitter l'équipe");
                binding.fabButton.setVisibility(View.GONE);
            }
            // The list is replaced only when the server returns members. An empty or null member
            // list leaves the old entries in place and only swaps the grid for the empty text.
            if (response.getData().getMemberList() != null && response.getData().getMemberList().size() > 0) {
                list.clear();
                list.addAll(response.getData().getMemberList());

                binding.recyclerView.getAdapter().notifyDataSetChanged();
                binding.textEmptyList.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.textEmptyList.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // Delegates to the progress helpers inherited from BaseActivity, using the presenter's
        // message as the label.
        if (enable) {
            loadProgressBar(NewTeamActivity.this, message);
        } else {
            dismissProgressBar();
        }
    }

}
