// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Places SDK): opens the AutocompleteActivity stand-in and reads its answer.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public final class Autocomplete {

    static final String EXTRA_WANTS_LAT_LNG = "places_wants_lat_lng";
    static final String EXTRA_COUNTRY = "places_country";
    static final String EXTRA_ADDRESS = "places_address";
    static final String EXTRA_LATITUDE = "places_latitude";
    static final String EXTRA_LONGITUDE = "places_longitude";
    static final String EXTRA_STATUS = "places_status";

    private Autocomplete() {
    }

    /** The typed address; as for an address Places finds, the name is its first part (the street). */
    public static Place getPlaceFromIntent(Intent intent) {
        String address = intent.getStringExtra(EXTRA_ADDRESS);
        LatLng latLng = intent.hasExtra(EXTRA_LATITUDE)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0))
                : null;
        // The id is a name-based UUID of the typed text, so the same address always gets the same
        // id. Real ids come from Places.
        String id = UUID.nameUUIDFromBytes(address.getBytes(StandardCharsets.UTF_8)).toString();
        // The name is the text before the first comma, trimmed: "1 Rue X, Paris" gives "1 Rue X".
        return new Place(id, address.split(",")[0].trim(), address, latLng);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    /** The stand-in screen looks the same in both modes. */
    public static class IntentBuilder {

        private final List<Place.Field> fields;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            // LAT_LNG is the only field this stub checks. Id, name and address are always filled,
            // and a null country means any country.
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_WANTS_LAT_LNG, fields.contains(Place.Field.LAT_LNG))
                    .putExtra(EXTRA_COUNTRY, country);
        }
    }
}
