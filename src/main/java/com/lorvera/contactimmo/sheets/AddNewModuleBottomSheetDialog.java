/*
 * Builds and shows a bottom sheet for adding a module, all inside the constructor, so creating an
 * instance is what puts the sheet on screen. It inflates the add-module layout with data binding,
 * sets it as the content of a themed BottomSheetDialog, passes both to Utils.setupHeight for
 * sizing, and then shows the dialog.
 */
package com.lorvera.contactimmo.sheets;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.databinding.BottomSheetAddNewModuleBinding;
import com.lorvera.contactimmo.models.ContactGallerModel;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class AddNewModuleBottomSheetDialog {
    private List<ContactGallerModel> uriList;
    private ModuleAdapter moduleadpter;

    public AddNewModuleBottomSheetDialog(Activity activity) {

        SessionManager.GetModuleContactList(activity);

        final BottomSheetDialog mContactImmoBottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme1);

        // Inflated with a null parent and attachToParent false, because setContentView on the next
        // line attaches the root to the dialog.
        BottomSheetAddNewModuleBinding bottomSheetAddNewModuleBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_add_new_module, null, false);
        mContactImmoBottomSheetDialog.setContentView(bottomSheetAddNewModuleBinding.getRoot());


        // Runs after setContentView, so the views it receives already belong to the dialog's
        // window.
        Utils.setupHeight(activity, mContactImmoBottomSheetDialog, bottomSheetAddNewModuleBinding);


        mContactImmoBottomSheetDialog.show();
    }
}
