/*
 * Loads the add-module screen through data binding and asks a ModuleDataPresenter for module data
 * as soon as the activity is created. The request goes out only when a saved token exists and the
 * connection check passes, and it carries an empty part map plus an Authorization header built
 * from that token. Results come back through the IModelDataView callbacks. enableLoadingBar drives
 * the progress dialog inherited from BaseActivity, and onModelDataSuccess shows or hides one
 * layout section per response, chosen by its title.
 */
package com.lorvera.contactimmo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.apiPresenter.ModuleDataPresenter;
import com.lorvera.contactimmo.databinding.ActivityAddModuleBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IModelDataView;
import com.lorvera.contactimmo.models.ResponceModelData;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Serves as both the click listener and the presenter's view, so the presenter holds this instance
 * for its callbacks.
 */
public class AddModuleActivity extends BaseActivity implements View.OnClickListener , IModelDataView {

    /**
     * Created in onCreate and used for the single module request sent at startup.
     */
    private ModuleDataPresenter moduleDataPresenter;
    /**
     * Holds the inflated layout; onModelDataSuccess reaches the section containers through it.
     */
    private ActivityAddModuleBinding binding;
    /**
     * Binds the layout and sets the presenter's view before callShowModel runs, so both exist when
     * results are handled.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_module);
        moduleDataPresenter = new ModuleDataPresenter();
        moduleDataPresenter.setView(this);
        callShowModel();
    }


    private void callShowModel() {
        // Without a stored token nothing is sent and no message is shown.
        ResponseOauthLogin tokendetail = SessionManager.getTokenDetail(AddModuleActivity.this);
        if (tokendetail != null) {
            // When offline, an alert is shown instead of sending the request.
            if (NetworkAlertUtility.isInternetConnection2(AddModuleActivity.this)) {
                // The part map stays empty; only the header carries data.
                HashMap<String, RequestBody> map = new HashMap<>();
                HashMap<String, String> headerMap = new HashMap<>();
                // Joins token type and access token with one space, e.g. Bearer and abc123 give
                // "Bearer abc123".
                headerMap.put("Authorization", tokendetail.getToken_type() + " " + tokendetail.getAccess_token());
                moduleDataPresenter.getModule(AddModuleActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddModuleActivity.this);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * True shows the progress dialog with the given text; false dismisses it and ignores the text.
     */
    @Override
    public void enableLoadingBar(boolean enable, String string) {
        if (enable) {
            loadProgressBar(AddModuleActivity.this, string);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onErrorToast(String string) {

    }

    /**
     * Handles one item per call: its title picks the section and its status flag decides
     * visibility.
     */
    @Override
    public void onModelDataSuccess(ResponceModelData model) {
        // A missing item leaves every section as it was.
        if (model.getModelDataList() != null) {
            // Titles compare case-insensitively, so "statut" also matches; true makes the section
            // VISIBLE, false makes it GONE so it takes no layout space.
            if (model.getModelDataList().getTitle().equalsIgnoreCase("Statut")) {
                if (model.getModelDataList().isStatus()) {
                    binding.constraintLayoutStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayoutStatus.setVisibility(View.GONE);
                }
            }
            if (model.getModelDataList().getTitle().equalsIgnoreCase("Note")) {

                if (model.getModelDataList().isStatus()) {
                    binding.constraintLayoutNote.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayoutNote.setVisibility(View.GONE);
                }
            }
            if (model.getModelDataList().getTitle().equalsIgnoreCase("Photos")) {

                if (model.getModelDataList().isStatus()) {
                    binding.constraintLayoutPhotos.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayoutPhotos.setVisibility(View.GONE);
                }
            }
            if (model.getModelDataList().getTitle().equalsIgnoreCase("Recherche")) {

                if (model.getModelDataList().isStatus()) {
                    binding.constraintLayoutResearch.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayoutResearch.setVisibility(View.GONE);
                }
            }
            if (model.getModelDataList().getTitle().equalsIgnoreCase("Estimation")) {

                if (model.getModelDataList().isStatus()) {
                    binding.constraintLayoutEstimation.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayoutEstimation.setVisibility(View.GONE);
                }
            }
            if (model.getModelDataList().getTitle().equalsIgnoreCase("Informations")) {

                if (model.getModelDataList().isStatus()) {
                    binding.constraintLayoutInformation.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayoutInformation.setVisibility(View.GONE);
                }
            }
            // This title holds an accented e written as a Unicode escape and controls the reminder
            // section.
            if (model.getModelDataList().getTitle().equalsIgnoreCase("R\u00e9p. rapides")) {

                if (model.getModelDataList().isStatus()) {
                    binding.constraintLayoutReminder.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayoutReminder.setVisibility(View.GONE);
                }
            }
            // A title matching none of the eight names changes nothing on screen.
            if (model.getModelDataList().getTitle().equalsIgnoreCase("Conjoint")) {

                if (model.getModelDataList().isStatus()) {
                    binding.constraintLayoutConjoint.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayoutConjoint.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void dialogAccountDeactivate(String string) {

    }
}
