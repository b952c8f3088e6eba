/*
 * Collects a reminder's title, description, recurrence and target contacts, then sends them as
 * multipart text parts through ReminderPresenter. A new reminder goes to addReminder; an existing
 * one goes to updateReminder with an extra reminder_id part. Targets make a round trip through
 * ContactsReminderActivity: the current comma-separated category codes and contact ids go out as
 * extras and come back in onActivityResult, after which showTargets recounts them. The presenter
 * answers through the IReminderView callbacks, and only the add and update replies are acted on; a
 * reply that arrives closes the screen.
 */
package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.apiPresenter.ReminderPresenter;
import com.lorvera.contactimmo.databinding.ActivityAppRemindersBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IReminderView;
import com.lorvera.contactimmo.models.RemiderListModel;
import com.lorvera.contactimmo.models.ReminderListHomeModel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Creates a saved reminder, or edits the one in LISTDATA when UpdateData is "REMINDERLIST": title,
 * description, recurrence and the contacts it targets (category codes and contact ids chosen in
 * ContactsReminderActivity). The category counts received from ReminderSettingActivity are passed
 * on to that screen.
 */
public class AppRemindersActivity extends BaseActivity implements IReminderView {

    /**
     * Request code that onActivityResult checks to recognise the contact chooser's result.
     */
    private static final int REQUEST_CONTACTS = 1234;
    /**
     * Extra keys copied unchanged from this screen's own intent to ContactsReminderActivity; a key
     * absent here is forwarded as a null string extra.
     */
    private static final String[] COUNTS = {"Buyer-Prospect", "Buyer-Client", "Buyer-En-signature", "Buyer-Ambassadeur",
            "Buyer-Aucun", "Seller-Prospect", "Seller-Client", "Seller-En-signature", "Seller-Ambassadeur", "Seller-Aucun",
            "Partner", "Other", "Favorites"};
    /**
     * The chosen label itself is sent as the recurrence value, so the server receives these exact
     * strings.
     */
    private static final String[] RECURRENCES = {"Une seule fois", "Tous les jours", "Toutes les semaines", "Tous les mois", "Tous les ans"};

    private ActivityAppRemindersBinding binding;
    private ReminderPresenter reminderPresenter;
    /** The reminder being edited, null for a new one. */
    private RemiderListModel.DataBean reminder;
    /**
     * Comma-separated values sent as contact_type and contact_id; onCreate turns a null from the
     * saved reminder into an empty string.
     */
    String contact_type_flag = "";
    String contact_ids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_reminders);
        reminderPresenter = new ReminderPresenter();
        reminderPresenter.setView(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Nouveau rappel");

        // Edit mode: the reminder field is set only here, and whether it is null later decides
        // between addReminder and updateReminder.
        if ("REMINDERLIST".equals(getIntent().getStringExtra("UpdateData"))) {
            reminder = getIntent().getParcelableExtra("LISTDATA");
            getSupportActionBar().setTitle("Modifier le rappel");
            binding.editTextTitle.setText(reminder.getTitle());
            binding.editTextDescription.setText(reminder.getDescription());
            // A missing or empty recurrence keeps the layout's default text, and that text is what
            // saveReminder sends.
            if (reminder.getRecurrence() != null && !reminder.getRecurrence().isEmpty()) {
                binding.textViewRecurrence.setText(reminder.getRecurrence());
            }
            contact_type_flag = reminder.getContactType() == null ? "" : reminder.getContactType();
            contact_ids = reminder.getContactId() == null ? "" : reminder.getContactId();
            showTargets();
        }

        // The current selection is passed in so the chooser can show it, and the result comes back
        // under REQUEST_CONTACTS.
        binding.textViewContactType.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContactsReminderActivity.class);
            // Empty values stay out.
            if (!contact_type_flag.isEmpty()) {
                intent.putExtra("UPDATEREMINDER", contact_type_flag);
            }
            if (!contact_ids.isEmpty()) {
                intent.putExtra("UPDATECONTACTIDS", contact_ids);
            }
            for (String count : COUNTS) {
                intent.putExtra(count, getIntent().getStringExtra(count));
            }
            startActivityForResult(intent, REQUEST_CONTACTS);
        });

        binding.textViewRecurrence.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("Récurrence")
                .setItems(RECURRENCES, (dialog, which) -> binding.textViewRecurrence.setText(RECURRENCES[which]))
                .show());

        binding.buttonSave.setOnClickListener(v -> saveReminder());
    }

    /** Shows how many categories and contacts the reminder targets. */
    private void showTargets() {
        // The isEmpty checks are needed because splitting an empty string yields one element. For
        // example, "2,5" and "10,11,12" give 2 and 3, shown as "2 catégorie(s), 3 contact(s)"; two
        // empty strings show the prompt instead.
        int categories = contact_type_flag.isEmpty() ? 0 : contact_type_flag.split(",").length;
        int contacts = contact_ids.isEmpty() ? 0 : contact_ids.split(",").length;
        binding.textViewContactType.setText(categories + contacts == 0 ? "Choisir les contacts"
                : categories + " catégorie(s), " + contacts + " contact(s)");
    }

    private void saveReminder() {
        // The title is the only required field; the description, recurrence and targets may all be
        // empty.
        String title = binding.editTextTitle.getText().toString().trim();
        if (title.isEmpty()) {
            binding.textInputLayoutTitle.setError("Veuillez saisir un titre");
            return;
        }
        binding.textInputLayoutTitle.setError(null);
        // Without a stored token, nothing is sent and no message is shown.
        ResponseOauthLogin login = SessionManager.getTokenDetail(this);
        if (login != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), title));
                map.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextDescription.getText().toString().trim()));
                map.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), contact_type_flag));
                map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), contact_ids));
                map.put("recurrence", RequestBody.create(MediaType.parse("multipart/form-data"), binding.textViewRecurrence.getText().toString()));
                HashMap<String, String> headers = new HashMap<>();
                // The header reads "token_type access_token", for example "Bearer abc123".
                headers.put("Authorization", login.getToken_type() + " " + login.getAccess_token());
                if (reminder != null) {
                    // String concatenation turns the id into text for the form part.
                    map.put("reminder_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + reminder.getId()));
                    reminderPresenter.updateReminder(this, map, headers);
                } else {
                    reminderPresenter.addReminder(this, map, headers);
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or one with no data keeps the previous selection and label.
        if (requestCode == REQUEST_CONTACTS && resultCode == Activity.RESULT_OK && data != null) {
            contact_type_flag = data.getStringExtra("contact_type_flag");
            contact_ids = data.getStringExtra("contact_ids_data");
            showTargets();
        }
    }

    /** A saved reminder closes the screen; ReminderSettingActivity reloads its list on resume. */
    private void onSaved(ResponseDefault response) {
        // With a null reply the screen stays open; failures are reported through onErrorToast
        // instead.
        if (response != null) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onaddreminder(ResponseDefault response) {
        onSaved(response);
    }

    @Override
    public void updateReminderList(ResponseDefault response) {
        onSaved(response);
    }

    @Override
    public void enableLoadingBar(boolean enabled, String msg) {
        // The msg argument is ignored; only the progress bar is toggled.
        binding.progressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back, so the screen closes without saving.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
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

    /**
     * This screen only issues add and update requests, so this callback and the other list,
     * delete, setting and task callbacks are left empty.
     */
    @Override
    public void onReminderList(ReminderListHomeModel model) {
    }

    @Override
    public void ondeletereminder(ResponseDefault model) {
    }

    @Override
    public void getReminderList(RemiderListModel model) {
    }

    @Override
    public void updateReminderSetting(ResponseDefault model) {
    }

    @Override
    public void onUpdateReminderOrderTask(ResponseDefault model) {
    }

    @Override
    public void onReadReminderAddTask(ResponseDefault model) {
    }

    @Override
    public void onReadReminderReadTask(ResponseDefault model) {
    }
}
