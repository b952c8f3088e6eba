/*
 * Opens a full-height location search bottom sheet from its constructor. Tapping the text field
 * launches the Places Autocomplete overlay, limited to one country and asking for address, place
 * ID and coordinates. The overlay is started with the host activity's startActivityForResult, so
 * the chosen place goes to that activity's result handler and not to this class. Before showing,
 * the sheet forces the soft keyboard visible and focuses the field. Tapping the root view hides
 * the keyboard, and the back image dismisses the sheet.
 */
package com.lorvera.contactimmo.sheets;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.BottomSheetSearchLocationBinding;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchLocationBottomSheetDialog {

    /**
     * The host activity must check for this same value in its result handler to tell the
     * autocomplete selection apart from other results.
     */
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 109;
    /**
     * Two-letter country code given to setCountry, which limits autocomplete suggestions to that
     * country.
     */
    private final String countryCode = "FR";

    public SearchLocationBottomSheetDialog(Activity activity) {

        final BottomSheetDialog mContactImmoBottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);

        BottomSheetSearchLocationBinding bottomSheetSearchLocationBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_search_location, null, false);
        mContactImmoBottomSheetDialog.setContentView(bottomSheetSearchLocationBinding.getRoot());

        // These layout params are changed in place to the full display height in pixels.
        // Resources.getSystem() gives the metrics of the whole display, not those of this
        // activity's window.
        ViewGroup.LayoutParams params = bottomSheetSearchLocationBinding.bottomSheetListView.getLayoutParams();
        activity.getResources();
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        params.height = dm.heightPixels;
        Utils.setupFullHeight(activity, mContactImmoBottomSheetDialog);

        List<String> data = new ArrayList<>();
        data.add("Paul Leroy");
        data.add("Paul Leroy");
        data.add("Paul Leroy");
        data.add("Paul Leroy");
        data.add("Paul Leroy");
        data.add("Paul Leroy");

        bottomSheetSearchLocationBinding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these three fields are requested, so the returned Place carries address, ID
                // and LatLng, and its getters for any other field return null.
                List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.ID, Place.Field.LAT_LNG);
                //Create Intent

                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountry(countryCode).build(activity);

                //Start activity result
                activity.startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
            }
        });

        bottomSheetSearchLocationBinding.getRoot().setOnClickListener(view -> Utils.hideKeyboard(activity, bottomSheetSearchLocationBinding.editText));
        bottomSheetSearchLocationBinding.imageViewBack.setOnClickListener(view -> mContactImmoBottomSheetDialog.dismiss());

        // Forces the keyboard open and resizes the window so the sheet stays above it. This is set
        // before requestFocus and show so it takes effect on the first display.
        mContactImmoBottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomSheetSearchLocationBinding.editText.requestFocus();
        mContactImmoBottomSheetDialog.show();
    }

}
