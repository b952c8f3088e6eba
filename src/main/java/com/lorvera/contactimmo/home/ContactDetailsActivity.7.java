package com.lorvera.contactimmo.home;

import android.app.Activity;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.PhotosAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ContactGallerModel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.utils.Utils;
import com.tapadoo.alerter.Alerter;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import fisk.chipcloud.ChipListener;
import java.util.List;

public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity, ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {

    private ActivityContactDetailsBinding binding;
    private Activity context;

    String module_typ_status;
    /**
     * These ids stay zero until a save response supplies them.
     */
    int statusID,notes_id,estimation_id,recherche_id,information_id,conjoint_id;
    private int photoType ;

    private PhotosAdapter imageAdapter;
    private List<ContactGallerModel> uriList;


    private boolean isMessage;

    /**
     * Handles the result of saving a contact: shows the message, stores the returned ids
     * and replaces the saved photo entry in the gallery.
     */
    @Override
    public void onSaveContactSuccess(ResponseDefault rd) {

        // A null response does nothing, not even hiding the keyboard.
        if (rd != null) {
            Utils.hideKeyboard(context ,binding.constraintLayout002);

            // For the ContactType module no alert is shown; the contact list is reloaded instead.
            // module_typ_status must be non-null here.
            if (isMessage && !module_typ_status.equalsIgnoreCase("ContactType") ) {
                Alerter.create(this)
                        .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                        .setText(rd.getMessage())
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            }

            // Each id below is overwritten only when the response carries a nonzero value, so zero
            // means "not returned" and the previously stored id is kept.
            if (rd.getData() != null && rd.getData().getStatus_id() != 0)
                statusID = rd.getData().getStatus_id();

            if(module_typ_status.equalsIgnoreCase("ContactType")){
                callContactListApi();
            }



            if (rd.getData()!=null  && rd.getData().getNotes_id() != 0){
                notes_id = rd.getData().getNotes_id();
            }



            if (rd.getData()!=null  && rd.getData().getEstimation_id() != 0)
                estimation_id = rd.getData().getEstimation_id();


            if (rd.getData()!=null  && rd.getData().getRecherche_id() != 0)
                recherche_id = rd.getData().getRecherche_id();

            if (rd.getData()!=null  && rd.getData().getInformation_id() != 0)
                information_id = rd.getData().getInformation_id();

            if (rd.getData()!=null  && rd.getData().getConjoint_id() != 0)
                conjoint_id = rd.getData().getConjoint_id();




            // A nonzero gallery id replaces the entry at index photoType with a new model that
            // keeps only the old image name, so photoType must be a valid index into uriList when
            // this runs.
            if (rd.getData()!=null  && rd.getData().getGallery_id() != 0) {

                ContactGallerModel galleryModel = new ContactGallerModel();
                galleryModel.setPostion(photoType);
                galleryModel.setId(rd.getData().getGallery_id());
                galleryModel.setImageName(uriList.get(photoType).getImageName());
                uriList.set(photoType, galleryModel);
                imageAdapter.notifyDataSetChanged();
            }


        }
    }

}
