package com.lorvera.contactimmo.extra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvera.contactimmo.R;

/**
 * Sheet offering camera or gallery for a photo. The host activity implements BottomSheetListener
 * and receives the tapped view (textCamera or textGallery); "cancel" only closes the sheet.
 */
public class BottomSheetImageChooserDialog extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_photo_dialog, container, false);
        BottomSheetListener listener = (BottomSheetListener) requireActivity();
        View.OnClickListener choiceClick = v -> {
            listener.onButtonClicked(v);
            dismiss();
        };
        view.findViewById(R.id.textCamera).setOnClickListener(choiceClick);
        view.findViewById(R.id.textGallery).setOnClickListener(choiceClick);
        view.findViewById(R.id.textCancel).setOnClickListener(v -> dismiss());
        return view;
    }

    public interface BottomSheetListener {
        void onButtonClicked(View view);
    }
}
