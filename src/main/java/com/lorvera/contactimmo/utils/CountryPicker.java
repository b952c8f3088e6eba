package com.lorvera.contactimmo.utils;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.Locale;

/**
 * Country list with dial codes, from the same arrays as the sign-in screen: countryCodes entries
 * read "Name (+dial)" and countryUniCodes holds the two-letter codes at the same indices. The
 * stored user's dial code is preselected, else the device locale's country.
 */
public class CountryPicker extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private CountryPickerListener listener;

    public static CountryPicker newInstance(String title) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] countries = getResources().getStringArray(R.array.countryCodes);
        String[] codes = getResources().getStringArray(R.array.countryUniCodes);
        ModelUserInfo userInfo = SessionManager.getUserInfo(requireContext());
        String localeCountry = Locale.getDefault().getCountry();

        String[] labels = new String[countries.length];
        int selected = -1;
        for (int i = 0; i < countries.length; i++) {
            labels[i] = flag(codes[i]) + " " + countries[i];
            if (userInfo != null && userInfo.getCountryCode() != null) {
                if (selected == -1 && countries[i].endsWith("(" + userInfo.getCountryCode() + ")")) {
                    selected = i;
                }
            } else if (selected == -1 && codes[i].equals(localeCountry)) {
                selected = i;
            }
        }

        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(ARG_TITLE))
                .setSingleChoiceItems(labels, selected, (dialog, which) -> {
                    String[] parts = countries[which].split("\\(");
                    String dialCode = parts[1].substring(0, parts[1].length() - 1);
                    // There are no flag drawables, only emoji flags, so no resource id is passed.
                    // After the system recreates the picker, no screen has set a listener: it only closes.
                    if (listener != null) {
                        listener.onSelectCountry(parts[0].trim(), codes[which], dialCode, 0);
                    } else {
                        dismiss();
                    }
                })
                .create();
    }

    /**
     * "FR" becomes the two regional indicator symbols that render as the French flag.
     */
    private static String flag(String code) {
        int first = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6;
        int second = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6;
        return new String(Character.toChars(first)) + new String(Character.toChars(second));
    }

    public interface CountryPickerListener {
        void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
    }
}
