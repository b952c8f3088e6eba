/*
 * Lists the user's quick SMS replies fetched from the server and lets the user open one for
 * editing, delete it or create a new one. The list is requested again in every onResume, so
 * changes made in AddQuickMessageActivity show on return, and again after a delete succeeds. The
 * adapter is bound once to messageResponseList, which onGetMessagelist refills in place before
 * notifying it; that callback also switches between the list views and the empty-state layout.
 * Requests go through MessageApiPresenter, which answers through the IMessageView methods here.
 */
package com.lorvera.contactimmo.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.QuickMessageAdapter;
import com.lorvera.contactimmo.apiPresenter.MessageApiPresenter;
import com.lorvera.contactimmo.databinding.ActivityQuickMessageBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IMessageView;
import com.lorvera.contactimmo.models.MessageResponseListModule;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuickMessageActivity extends BaseActivity implements IMessageView {
    private ActivityQuickMessageBinding binding;
    private AlertDialog alertDialogMessage;
    private Context context;
    MessageApiPresenter messageApiPresenter;
    /**
     * Backing list shared with the adapter. It must be changed in place, not replaced, for the
     * adapter to see updates.
     */
    ArrayList<MessageResponseListModule.DataBean> messageResponseList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_message);
        context = QuickMessageActivity.this;
        messageApiPresenter = new MessageApiPresenter();
        messageApiPresenter.setView(this);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.getSupportActionBar().setTitle("Réponses rapide SMS");

        // The screen starts in the empty state until the first list response arrives.
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.quickMessageListRecycler.setVisibility(View.GONE);
        binding.fabButton.setVisibility(View.GONE);
        binding.linearLayoutView.setVisibility(View.GONE);

        // The adapter's callback passes a row position and an action key. "102" opens that row in
        // the editor; any other key asks whether to delete it.
        binding.quickMessageListRecycler.setAdapter(new QuickMessageAdapter(context, messageResponseList, (position, responseKey) ->
        {
            if (responseKey.equalsIgnoreCase("102")) {
                Intent intent = new Intent(context, AddQuickMessageActivity.class);
                // Each value is made into a String with "" +, so the editor receives every field
                // as text, including the id and the isDefault2 boolean.
                intent.putExtra("message", "" + messageResponseList.get(position).getMessage());
                intent.putExtra("title", "" + messageResponseList.get(position).getTitle());
                intent.putExtra("image", "" + messageResponseList.get(position).getImage());
                intent.putExtra("messageid", "" + messageResponseList.get(position).getId());
                intent.putExtra("defultdata", "" + messageResponseList.get(position).isDefault2());
                // Only this path sets STATUS; the create buttons below start the editor with no
                // extras.
                intent.putExtra("STATUS", "MESSAGE");

                startActivity(intent);
            }
            else {
                deletemessageData(messageResponseList.get(position).getId());
            }

        }));

        // The create button and the FAB both open an empty editor. Which of them is visible
        // depends on whether the list is empty.
        binding.createQuickMessage.setOnClickListener(view -> {
            Intent intent = new Intent(context, AddQuickMessageActivity.class);
            startActivity(intent);
        });
        binding.fabButton.setOnClickListener(view -> {
            Intent intent = new Intent(context, AddQuickMessageActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here covers both the first display and the return from the editor.
        getMessageDetails();
    }

    /*messagedetails*/
    private void getMessageDetails() {
        // With no token or no connection, nothing is sent and no alert is shown, so the screen
        // stays as it was.
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> hashMap = new HashMap<String, RequestBody>();
                HashMap<String, String> header = new HashMap<String, String>();
                hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                hashMap.put("is_email", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));

                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                messageApiPresenter.getMessageList(this, hashMap, header);
            }
        }
    }

    /*deletemessage*/
    private void deletemessageid(String idMessage) {
        // Unlike the list fetch, a missing connection here shows the network alert; a missing
        // token sends nothing. A successful delete comes back through onDeleteMessageItem, which
        // reloads the list.
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> hashMap = new HashMap<String, RequestBody>();
                HashMap<String, String> header = new HashMap<String, String>();

                hashMap.put("message_id", RequestBody.create(MediaType.parse("multipart/form-data"), idMessage));
                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                messageApiPresenter.deleterapidresponse(this, hashMap, header);
            } else
            {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }


    /**
     * Asks for confirmation before deleting; only the positive button sends the delete request.
     */
    private void deletemessageData(String messageId) {
        // setting for alert
        alertDialogMessage = new AlertDialog.Builder(context).create();
        alertDialogMessage.setTitle("Supprimer la réponse");//Delete Message
        alertDialogMessage.setMessage("Êtes-vous certain de vouloir supprimer cette réponse rapide ? Cette action est irréversible ?");
        alertDialogMessage.setButton(AlertDialog.BUTTON_POSITIVE, "Confirmer la suppression", (DialogInterface.OnClickListener) (dialog, which) -> {
            deletemessageid(messageId);
        });


        alertDialogMessage.setButton(DialogInterface.BUTTON_NEGATIVE, "Annuler", (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.dismiss();
        });
        // The dialog buttons exist only after show(), so they are fetched and restyled afterwards.
        alertDialogMessage.show();

        final Button myPositiveButton = alertDialogMessage.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button myNegativeButton = alertDialogMessage.getButton(AlertDialog.BUTTON_NEGATIVE);
        // Both buttons get the same params object with weight 10, so they carry equal weight in
        // the button row.
        LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) myPositiveButton.getLayoutParams();
        positiveButtonLL.weight = 10;
        myPositiveButton.setLayoutParams(positiveButtonLL);
        myNegativeButton.setLayoutParams(positiveButtonLL);


        myPositiveButton.setTextColor(Color.RED);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returning true marks the up arrow as handled.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_edit) {
            startActivity(new Intent(context, AddQuickMessageActivity.class));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onAddMessage(ResponseDefault response) {

    }

    @Override
    public void onGetMessagelist(MessageResponseListModule response) {
        if (response != null) {
            // Both branches clear the list before the adapter is notified, so an empty response
            // also removes old rows.
            if (response.getData().size() > 0) {

                messageResponseList.clear();
                messageResponseList.addAll(response.getData());

                // A non-empty list shows the list, the FAB and linearLayoutView, and hides the
                // empty layout.
                binding.quickMessageListRecycler.setVisibility(View.VISIBLE);
                binding.linearLayout.setVisibility(View.GONE);
                binding.quickMessageListRecycler.setVisibility(View.VISIBLE);
                binding.fabButton.setVisibility(View.VISIBLE);
                binding.linearLayoutView.setVisibility(View.VISIBLE);

            } else {
                // An empty list brings back the empty layout with its create button and hides the
                // list views.
                messageResponseList.clear();
                binding.quickMessageListRecycler.setVisibility(View.GONE);
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.quickMessageListRecycler.setVisibility(View.GONE);
                binding.fabButton.setVisibility(View.GONE);
                binding.linearLayoutView.setVisibility(View.GONE);

            }
            // One notify after either branch refreshes the adapter from the updated list.
            binding.quickMessageListRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onRemoveMessageImage(ResponseDefault response) {

    }

    @Override
    public void onDeleteMessageItem(ResponseDefault response) {
        // A non-null delete response triggers a new fetch instead of removing the row locally.
        if (response != null) {

            getMessageDetails();

        }

    }

    @Override
    public void onUpdateMessageItem(ResponseDefault response) {

    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void enableLoadingBar(boolean loading, String message) {
        // Shows or hides the base activity's progress dialog when the presenter asks.
        if (loading) {
            loadProgressBar(QuickMessageActivity.this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void dialogAccountDeactivate(String response) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public Context getContext() {
        return QuickMessageActivity.this;
    }
}
