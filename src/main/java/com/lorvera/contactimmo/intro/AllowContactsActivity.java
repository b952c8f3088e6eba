/*
 * Asks for access to the device contacts before the contact-selection step, or lets the user skip
 * to the main screen. Access that is already granted, or granted through the system prompt, leads
 * to ChooseContacts1Activity. The request-code constant links the prompt to its result handler.
 */
package com.lorvera.contactimmo.intro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.databinding.ActivityAllowContactsBinding;
import com.lorvera.contactimmo.home.MainActivity;

public class AllowContactsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAllowContactsBinding binding;
    /**
     * Request code that onRequestPermissionsResult matches; results carrying any other code are
     * ignored.
     */
    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allow_contacts);
        context = this;
        binding.buttonNext.setOnClickListener(this);
        binding.textViewLater.setOnClickListener(this);
    }

    /*access contact permission*/
    private void requestContactPermission() {
        // Should we show an explanation?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reached only on Android M and newer, where contacts access is a runtime permission.
            // On older versions this method does nothing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // If the user has refused before, an explanation dialog is shown first. The
                // permission request is tied to the dialog's dismissal, so closing it by OK or any
                // other way opens the system prompt.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.read_contact));
                    builder.setPositiveButton(getString(R.string.rean_contact_ok), null);
                    builder.setMessage(getString(R.string.rean_contact_message));
                    builder.setOnDismissListener(dialogInterface -> requestPermissions(
                            new String[]{Manifest.permission.READ_CONTACTS},
                            PERMISSIONS_REQUEST_READ_CONTACTS));
                    builder.show();
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_CONTACTS},
                            PERMISSIONS_REQUEST_READ_CONTACTS);
                }
            }
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS: {

                // An empty result array means the request was cancelled. Both that case and a
                // denial leave the user on this screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, ChooseContacts1Activity.class));
                    finishAffinity();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonNext:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED) {
                    // When access is already granted, this screen stays on the back stack. The
                    // grant path in onRequestPermissionsResult, by contrast, clears the task.
                    startActivity(new Intent(this, ChooseContacts1Activity.class));
                } else {
                    requestContactPermission();
                }
                break;
            case R.id.textViewLater:
                // Skipping opens the main screen without finishing this activity.
                startActivity(new Intent(context, MainActivity.class));
                break;
        }
    }
}
