/*
 * Shows the user's quick email replies fetched from the server and lets them edit one, delete one
 * after confirming, or create a new one. The activity is the view for MessageApiPresenter:
 * onResume requests the list with the stored session token, and the presenter calls back
 * onGetMessagelist, which refills messageResponseList and switches between the empty-state layout
 * and the list. A delete goes through a confirmation dialog, then a delete request, and
 * onDeleteMessageItem fetches the list again. Editing and creating both open
 * AddQuickMessageActivity2, and the fetch in onResume picks up any changes when the user comes
 * back.
 */
package com.lorvera.contactimmo.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuickMessageActivity2 extends BaseActivity implements IMessageView {

    private ActivityQuickMessageBinding binding;
    private Context context;

    MessageApiPresenter messageApiPresenter;
    /**
     * The adapter receives this same list instance, so it is changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<MessageResponseListModule.DataBean> messageResponseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_message);
        context = this;
        messageApiPresenter = new MessageApiPresenter();
        messageApiPresenter.setView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Réponses Emails rapides");

        // Until the first response arrives, only the empty-state layout is visible.
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.quickMessageListRecycler.setVisibility(View.GONE);
        binding.fabButton.setVisibility(View.GONE);
        binding.linearLayoutView.setVisibility(View.GONE);


        // Type "102" from the adapter means edit; any other type starts the delete flow for the
        // item at that position.
        binding.quickMessageListRecycler.setAdapter(new QuickMessageAdapter(context, messageResponseList, (position, type) -> {
            if (type.equalsIgnoreCase("102")) {
                Intent intent = new Intent(context, AddQuickMessageActivity2.class);
                // Each value is concatenated onto "" so every extra is a String; a null field
                // becomes the text "null".
                intent.putExtra("message", "" + messageResponseList.get(position).getMessage());
                intent.putExtra("title", "" + messageResponseList.get(position).getTitle());
                intent.putExtra("image", "" + messageResponseList.get(position).getImage());
                intent.putExtra("messageid", "" + messageResponseList.get(position).getId());
                // The boolean default flag is passed as the text "true" or "false".
                intent.putExtra("defultdata", "" + messageResponseList.get(position).isDefault2());
                intent.putExtra("STATUS", "MESSAGE");
                startActivity(intent);
            } else {
                deletemessageData(messageResponseList.get(position).getId() );
            }
        }));

        // Opens the add screen with no extras, unlike the edit path, so no message id is passed.
        binding.createQuickMessage.setOnClickListener(view -> {
            Intent intent = new Intent(context, AddQuickMessageActivity2.class);
            startActivity(intent);
        });

        binding.fabButton.setOnClickListener(view -> {
            Intent intent = new Intent(context, AddQuickMessageActivity2.class);
            startActivity(intent);
        });

    }

    /**
     * Runs on first display and on every return from the add or edit screen, so the list is always
     * fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMessageDetails();
    }

    /**
     * Does nothing when no token is stored; when offline it shows the network alert instead of
     * sending. The request sends "lc" as empty and "is_email" as "1". The header joins the token
     * type and token with a space, for example a type "Bearer" and token "abc" give "Bearer abc".
     */
    private void getMessageDetails() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                map.put("is_email", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                messageApiPresenter.getMessageList(this,map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }
    /**
     * Sends the id as the multipart field "message_id"; the result arrives in onDeleteMessageItem.
     */
    private void deletemessageid(String messageid) {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("message_id", RequestBody.create(MediaType.parse("multipart/form-data"), messageid));
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                messageApiPresenter.deleterapidresponse(this,map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    private AlertDialog alertDialogMessage;

    /**
     * A new dialog is built on each call, and the field keeps only the latest one. Only the
     * positive button sends the delete request; cancelling just dismisses.
     */
    private void deletemessageData(String id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        alertDialogMessage = builder.create();
        alertDialogMessage.setTitle("Supprimer la réponse");
        alertDialogMessage.setMessage( "Êtes-vous certain de vouloir supprimer cette réponse rapide ? Cette action est irréversible ?");

        alertDialogMessage.setButton(DialogInterface.BUTTON_POSITIVE, "Confirmer la suppression", (dialog, which) -> {
            deletemessageid(id);
        });
        alertDialogMessage.setButton(DialogInterface.BUTTON_NEGATIVE, "Annuler", (dialog, which) -> {
            dialog.dismiss();
        });

        // AlertDialog returns its buttons only after show(), so the styling below has to come
        // after this call.
        alertDialogMessage.show();
        Button nbutton = alertDialogMessage.getButton(DialogInterface.BUTTON_POSITIVE);
        Button pbutton = alertDialogMessage.getButton(DialogInterface.BUTTON_NEGATIVE);
        // The positive button's LayoutParams object is reused for both buttons with weight 10
        // each, so they split the row equally. nbutton holds the positive (confirm) button, which
        // is why it is coloured red.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)nbutton.getLayoutParams();
        layoutParams.weight=10;
        nbutton.setLayoutParams(layoutParams);
        pbutton.setLayoutParams(layoutParams);
        nbutton.setTextColor(Color.RED);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action-bar home arrow acts as back, and action_edit opens the add screen empty, just
        // like the create buttons.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_edit:
                Intent intent = new Intent(context, AddQuickMessageActivity2.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Called by the presenter to show the progress bar with a message around requests, or to hide
     * it.
     */
    @Override
    public void enableLoadingBar(boolean status, String message) {
        if (status) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onErrorToast(String error) {

    }


    @Override
    public void onGetMessagelist(MessageResponseListModule responseModule) {
        // A null response leaves the list and all visibility unchanged. Non-empty data replaces
        // the list and shows the recycler, fab and linearLayoutView while hiding the empty layout;
        // empty data clears the list and does the reverse.
        if (responseModule != null) {
            if (responseModule.getData().size()>0) {
                messageResponseList.clear();
                messageResponseList.addAll(responseModule.getData());
                binding.quickMessageListRecycler.setVisibility(View.VISIBLE);
                binding.linearLayout.setVisibility(View.GONE);
                binding.quickMessageListRecycler.setVisibility(View.VISIBLE);
                binding.fabButton.setVisibility(View.VISIBLE);
                binding.linearLayoutView.setVisibility(View.VISIBLE);
            } else {
                messageResponseList.clear();
                binding.quickMessageListRecycler.setVisibility(View.GONE);
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.quickMessageListRecycler.setVisibility(View.GONE);
                binding.fabButton.setVisibility(View.GONE);
                binding.linearLayoutView.setVisibility(View.GONE);
            }
            // Runs after either branch so the adapter redraws from the changed list, including
            // when it was emptied.
            Objects.requireNonNull(binding.quickMessageListRecycler.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onAddMessage(ResponseDefault responseModule) {
    }

    @Override
    public void onUpdateMessageItem(ResponseDefault responseModule) {

    }

    /**
     * A null response skips the reload, so the deleted item stays visible until the next onResume.
     */
    @Override
    public void onDeleteMessageItem(ResponseDefault responseModule) {
        if (responseModule != null) {
            getMessageDetails();
        }
    }


    @Override
    public void onRemoveMessageImage(ResponseDefault responseModule) {

    }

    /**
     * The presenter receives the activity itself as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void dialogAccountDeactivate(String reason) {

    }

}
