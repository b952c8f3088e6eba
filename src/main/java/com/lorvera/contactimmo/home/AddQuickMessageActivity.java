package com.lorvera.contactimmo.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.apiPresenter.MessageApiPresenter;
import com.lorvera.contactimmo.databinding.ActivityAddQuickMessageBinding;
import com.lorvera.contactimmo.extra.FileUtil;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IMessageView;
import com.lorvera.contactimmo.models.MessageResponseListModule;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.tapadoo.alerter.Alerter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import id.zelory.compressor.Compressor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Editor of one SMS quick reply. Without extras it creates a reply (addNewRapidResponse); with
 * STATUS "MESSAGE" it updates the reply the list passed (updateNewRapidResponse). The image is
 * optional: picked from the gallery, sent compressed with the save, and removed with the close
 * icon (removeResponseImg at once when the reply already has one on the server).
 */
public class AddQuickMessageActivity extends BaseActivity implements IMessageView {
    private ActivityAddQuickMessageBinding binding;
    private MessageApiPresenter messageApiPresenter;
    /**
     * Id of the reply being edited, "" for a new one.
     */
    private String messageId = "";
    /**
     * URL of the image the reply has on the server, "" when it has none.
     */
    private String imageUrl = "";

    /**
     * The e-mail editor (AddQuickMessageActivity2) answers true.
     */
    protected boolean isEmail() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_quick_message);
        messageApiPresenter = new MessageApiPresenter();
        messageApiPresenter.setView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if ("MESSAGE".equals(getIntent().getStringExtra("STATUS"))) {
            getSupportActionBar().setTitle("Modifier la réponse");
            messageId = getIntent().getStringExtra("messageid");
            binding.textViewName.setText(getIntent().getStringExtra("title"));
            binding.messageAboutid.setText(getIntent().getStringExtra("message"));
            // A default reply keeps its title; only its text changes.
            binding.textViewName.setEnabled(!"true".equals(getIntent().getStringExtra("defultdata")));
            // The list passes a missing image as "" or as the text "null".
            String image = getIntent().getStringExtra("image");
            if (!image.isEmpty() && !image.equals("null")) {
                imageUrl = image;
                showImage(Uri.parse(image));
            }
        } else {
            getSupportActionBar().setTitle(isEmail() ? "Nouvelle réponse e-mail" : "Nouvelle réponse SMS");
        }
        if (isEmail()) {
            binding.mailid.setText("Texte de l'e-mail (le titre en est l'objet)");
        }
        binding.relativeLayoutPickImage.setOnClickListener(v -> openGallery());
        binding.closeimage.setOnClickListener(v -> removeImage());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_edit) {
            if (binding.textViewName.getText().toString().trim().isEmpty()) {
                binding.textViewName.requestFocus();
                showAlert(getString(R.string.alert_text_empty_title));
            } else if (binding.messageAboutid.getText().toString().trim().isEmpty()) {
                binding.messageAboutid.requestFocus();
                showAlert(getString(R.string.alert_text_empty_message));
            } else {
                callSaveApi();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showAlert(String text) {
        Alerter.create(this)
                .setText(text)
                .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK && data != null) {
            captureMediaFile = data.getData();
            showImage(captureMediaFile);
        }
    }

    private void showImage(Uri uri) {
        ImageLoadInView.setImage(binding.imageviewid, uri);
        binding.cameraImage.setVisibility(View.GONE);
        binding.closeimage.setVisibility(View.VISIBLE);
    }

    private void hideImage() {
        binding.imageviewid.setImageDrawable(null);
        binding.cameraImage.setVisibility(View.VISIBLE);
        binding.closeimage.setVisibility(View.GONE);
    }

    /**
     * A picked image is only dropped; the image stored with the reply is removed on the server.
     */
    private void removeImage() {
        captureMediaFile = null;
        if (imageUrl.isEmpty()) {
            hideImage();
            return;
        }
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("message_id", RequestBody.create(MediaType.parse("multipart/form-data"), messageId));
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                messageApiPresenter.removeresponseImageCall(this, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    private void callSaveApi() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), binding.textViewName.getText().toString().trim()));
                map.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), binding.messageAboutid.getText().toString().trim()));
                map.put("is_email", RequestBody.create(MediaType.parse("multipart/form-data"), isEmail() ? "1" : "0"));

                // If copying or compressing the picked image fails, nothing is saved and an alert is shown.
                MultipartBody.Part image = null;
                if (captureMediaFile != null) {
                    try {
                        File compressed = new Compressor(this)
                                .setQuality(70)
                                .compressToFile(FileUtil.from(this, captureMediaFile));
                        image = MultipartBody.Part.createFormData("image", Utility.getFileName(this, Uri.fromFile(compressed)), RequestBody.create(MediaType.parse("image/*"), compressed));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Alerter.create(this).setText("Impossible de charger la photo.").setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
                        return;
                    }
                }
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                if (messageId.isEmpty()) {
                    messageApiPresenter.getAddMessage(this, map, header, image);
                } else {
                    map.put("message_id", RequestBody.create(MediaType.parse("multipart/form-data"), messageId));
                    messageApiPresenter.getUpdateMessage(this, map, header, image);
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Saved: back to the list, which reloads on resume.
     */
    @Override
    public void onAddMessage(ResponseDefault response) {
        if (response != null) {
            finish();
        }
    }

    @Override
    public void onUpdateMessageItem(ResponseDefault response) {
        if (response != null) {
            finish();
        }
    }

    @Override
    public void onRemoveMessageImage(ResponseDefault response) {
        if (response != null) {
            imageUrl = "";
            hideImage();
        }
    }

    @Override
    public void onGetMessagelist(MessageResponseListModule response) {

    }

    @Override
    public void onDeleteMessageItem(ResponseDefault response) {

    }

    @Override
    public void enableLoadingBar(boolean enabled, String message) {
        if (enabled) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
