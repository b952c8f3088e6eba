// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Places SDK): the user types an address, located with Android's Geocoder.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private Geocoder geocoder;
    private EditText editTextAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this);
        editTextAddress = new EditText(this);
        editTextAddress.setHint("Saisissez une adresse");
        editTextAddress.setSingleLine(true);
        Button buttonOk = new Button(this);
        buttonOk.setText("OK");
        buttonOk.setOnClickListener(v -> findPlace());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(editTextAddress);
        layout.addView(buttonOk);
        setContentView(layout);
    }

    /** The Geocoder this screen locates addresses with (tests give it their answers). */
    public Geocoder getGeocoder() {
        return geocoder;
    }

    /**
     * Returns the typed address. When the caller asked for coordinates, an address the Geocoder
     * cannot place in the requested country is an error, as an unknown place would be.
     */
    private void findPlace() {
        String address = editTextAddress.getText().toString().trim();
        if (address.isEmpty()) {
            return;
        }
        // Without LAT_LNG, the typed text is returned unchecked. The real widget only returns
        // places it has found.
        if (!getIntent().getBooleanExtra(Autocomplete.EXTRA_WANTS_LAT_LNG, false)) {
            returnPlace(address, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(address, 5, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> returnLocated(address, addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> returnError(new Status(CommonStatusCodes.NETWORK_ERROR, errorMessage)));
                }
            });
        } else {
            try {
                returnLocated(address, geocoder.getFromLocationName(address, 5));
            } catch (IOException e) {
                returnError(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
            }
        }
    }

    private void returnLocated(String address, List<Address> addresses) {
        String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        if (addresses != null) {
            for (Address found : addresses) {
                // The country is applied after the lookup: the first result with coordinates whose
                // country code matches, ignoring case, wins. The real widget narrows its
                // suggestions instead, and it keeps the user searching rather than ending with an
                // error.
                if (found.hasLatitude() && found.hasLongitude()
                        && (country == null || country.equalsIgnoreCase(found.getCountryCode()))) {
                    returnPlace(address, found);
                    return;
                }
            }
        }
        returnError(new Status(CommonStatusCodes.ERROR, "Adresse introuvable : " + address));
    }

    /** located is null when no coordinates were asked for. */
    private void returnPlace(String address, Address located) {
        // The address returned is the text as typed, not a formatted address from the Geocoder.
        Intent result = new Intent().putExtra(Autocomplete.EXTRA_ADDRESS, address);
        if (located != null) {
            result.putExtra(Autocomplete.EXTRA_LATITUDE, located.getLatitude())
                    .putExtra(Autocomplete.EXTRA_LONGITUDE, located.getLongitude());
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private void returnError(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }
}
