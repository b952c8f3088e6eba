package com.lorvera.contactimmo.home;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.AddressAdapter;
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
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ResponseContactInformationModel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.storage.SessionManager;
import com.tapadoo.alerter.Alerter;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipListener;
import java.util.List;

/**
 * Contact detail screen. Shows the contact's module sections and favorite state.
 */
public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity, ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {

    private ActivityContactDetailsBinding binding;

    private PhotosAdapter imageAdapter;
    /**
     * Photo slots shown by imageAdapter, written by index from photoType upward.
     */
    private List<ContactGallerModel> uriList;
    private int photoType;

    AddressAdapter addressAdapter;
    /**
     * Cities from the research section, rebuilt on each contact response and shown as chips.
     */
    List<ModelAddress> listCity;

    ChipCloud deleteableCloud;

    // Contact basic fields (populated from the contact information response)
    String email_et, name_et, last_name_et, Phone_et, Code_et, company_name_et, address_et, id_et, user_id, image_et, notes_txt, unique_id;
    int statusID;
    String type_et, other_userid, latitude_101, longithude_102;
    /**
     * Contact_STS holds the status text shown under the name, or "" when the status is hidden.
     */
    String ContactName, Contact_STS, module_typ_status;

    // Conjoint (spouse) and information fields
    int conjoint_id, information_id;
    String spousecont_id, spose_frstlst_name, spose_lst_name, spouse_phone;

    // Estimation / research fields
    int estimation_id, recherche_id;
    String estimat_amnt, maxi_budgt;

    List<ResponseContactInformationModel.DataBean.QuickAnswerBean> rapidResponseList;

    // UI state flags
    private boolean isFav;
    /**
     * When true, the next contact response skips adding city chips, then the flag resets to false.
     */
    private boolean edit_flag;

    /**
     * Passed to updatemoduledesign, and set to false when the contact has no module added.
     */
    boolean mouleupdate;

    @Override
    public void onGetContactSuccess(ResponseContactInformationModel responseContactInformationModel) {
        // The small progress bar is dismissed before any check, so it also closes on a null
        // response.
        dismissProgressBarSmall();
        if (responseContactInformationModel != null) {
            // Only this try guards the basic contact fields. If anything in it throws, the name
            // falls back to the "name" and "last_name" intent extras, and only when the intent
            // carries "name".
            try {
                if (responseContactInformationModel.getData().getContact() != null) {
                    last_name_et = responseContactInformationModel.getData().getContact().getLastName();
                    Phone_et = responseContactInformationModel.getData().getContact().getPhone();
                    // String concatenation turns the id into text. other_userid and user_id always
                    // hold the same value.
                    other_userid = "" + responseContactInformationModel.getData().getContact().getUserId();
                    unique_id = responseContactInformationModel.getData().getContact().getContactUniqueId();
                    company_name_et = responseContactInformationModel.getData().getContact().getCompanyName();
                    address_et = responseContactInformationModel.getData().getContact().getAddress();
                    id_et = "" + responseContactInformationModel.getData().getContact().getId();
                    type_et = responseContactInformationModel.getData().getContact().getType();
                    email_et = responseContactInformationModel.getData().getContact().getEmail();
                    image_et = responseContactInformationModel.getData().getContact().getImage();
                    name_et = responseContactInformationModel.getData().getContact().getFirstName();
                    Code_et = responseContactInformationModel.getData().getContact().getCountryCode();
                    user_id = "" + responseContactInformationModel.getData().getContact().getUserId();
                    // Coordinates are stored as text. A null wrapper value would become the text
                    // "null".
                    latitude_101 = "" + responseContactInformationModel.getData().getContact().getLatitude();
                    longithude_102 = "" + responseContactInformationModel.getData().getContact().getLongitude();

                    // The contact's feast date fills the party field first. A non-empty
                    // information feast_day set further down overwrites the same field, so that
                    // value wins when both exist.
                    if (responseContactInformationModel.getData().getContact().getFeast_date() != null && responseContactInformationModel.getData().getContact().getFeast_date().length() > 0) {
                        binding.editTextInfParty.setText(parseDateget2("" + responseContactInformationModel.getData().getContact().getFeast_date()));
                        binding.dateInfofest.setVisibility(View.VISIBLE);
                    }

                    // Display name rule: "first last" when both are non-empty, otherwise the
                    // non-empty one. When both are empty, the empty last name is shown. A null
                    // first name throws here and drops into the catch below.
                    if (name_et.length() > 0 && last_name_et.length() > 0) {
                        binding.textView4.setText(name_et + " " + last_name_et);
                        ContactName = name_et + " " + last_name_et;
                    } else if (name_et.length() > 0) {
                        binding.textView4.setText(name_et);
                        ContactName = name_et;
                    } else {
                        binding.textView4.setText(last_name_et);
                        ContactName = last_name_et;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                if (getIntent().hasExtra("name")) {
                    name_et = getIntent().getStringExtra("name");
                    last_name_et = getIntent().getStringExtra("last_name");
                    if (name_et.length() > 0 && last_name_et.length() > 0) {
                        binding.textView4.setText(name_et + " " + last_name_et);
                        ContactName = name_et + " " + last_name_et;
                    } else if (name_et.length() > 0) {
                        binding.textView4.setText(name_et);
                        ContactName = name_et;
                    } else {
                        binding.textView4.setText(last_name_et);
                        ContactName = last_name_et;
                    }
                }
            }
            // This block runs outside the try, so a null contact throws here. The star is filled
            // only for favorites.
            if (responseContactInformationModel.getData().getContact().isIsFavorite()) {
                isFav = true;
                binding.imgFavourite.setImageDrawable(isFav ? getDrawable(R.drawable.ic_star_fill_24px) : getDrawable(R.drawable.ic_menu_star));

            } else {
                isFav = false;
                binding.imgFavourite.setImageDrawable(isFav ? getDrawable(R.drawable.ic_star_fill_24px) : getDrawable(R.drawable.ic_menu_star));

            }

            // type_et must be non-null at this point. Buyer and Seller take their status from
            // getStatus(); every other type uses the contact's ContactStatus2. In both paths
            // "Aucun" hides the label and clears Contact_STS.
            if (type_et.equalsIgnoreCase("Buyer")||type_et.equalsIgnoreCase("Seller")){
                // A status id of 0 counts as no status. The label and Contact_STS keep whatever
                // they held before.
                if (responseContactInformationModel.getData().getStatus() != null && responseContactInformationModel.getData().getStatus().getStatusId() != 0) {
                    statusID = responseContactInformationModel.getData().getStatus().getStatusId();
                    if (responseContactInformationModel.getData().getStatus().getContactStatus().length() > 0) {
                        binding.textViewDetail2.setText("" + responseContactInformationModel.getData().getStatus().getContactStatus());
                        Contact_STS = responseContactInformationModel.getData().getStatus().getContactStatus();
                        binding.textViewDetail2.setVisibility(View.VISIBLE);
                        if (responseContactInformationModel.getData().getStatus().getContactStatus().equalsIgnoreCase("Aucun")) {
                            binding.textViewDetail2.setVisibility(View.GONE);
                            Contact_STS = "";
                        }
                    }else {
                        binding.textViewDetail2.setVisibility(View.VISIBLE);
                        binding.textViewDetail2.setText("" + responseContactInformationModel.getData().getStatus().getContactStatus());
                        Contact_STS = "";
                    }
                }
            }else {
                try {
                    if (responseContactInformationModel.getData().getContact() != null ) {
                        binding.textViewDetail2.setText("" + responseContactInformationModel.getData().getContact().getContactStatus2());
                    }
                    Contact_STS = responseContactInformationModel.getData().getContact().getContactStatus2();
                    binding.textViewDetail2.setVisibility(View.VISIBLE);

                    if (responseContactInformationModel.getData().getContact().getContactStatus2().equalsIgnoreCase("Aucun")){
                        binding.textViewDetail2.setVisibility(View.GONE);
                        Contact_STS="";
                    }
                }catch (Exception e){e.printStackTrace();}

            }

            if (responseContactInformationModel.getData().getNotes() != null) {
                binding.editTextNote.setText("" + responseContactInformationModel.getData().getNotes().getNotes());
                notes_txt = "" + responseContactInformationModel.getData().getNotes().getNotes();
                // Moves the cursor to the end of the loaded note.
                int pos = binding.editTextNote.getText().length();
                binding.editTextNote.setSelection(pos);

            }
            if (responseContactInformationModel.getData().getEstimation() != null && responseContactInformationModel.getData().getEstimation().getId() != 0) {
                estimation_id = responseContactInformationModel.getData().getEstimation().getId();
                // The amount goes through addspace both for display and for estimat_amnt, so the
                // stored value matches what is shown.
                binding.editTextEstAmount.setText(addspace("" + responseContactInformationModel.getData().getEstimation().getEstimationAmount()));
                estimat_amnt = addspace("" + responseContactInformationModel.getData().getEstimation().getEstimationAmount());
                binding.editTextEstCity.setText("" + responseContactInformationModel.getData().getEstimation().getEstimationCity());

                // A null estimation date throws here, because only the length is checked.
                if (responseContactInformationModel.getData().getEstimation().getEstimationDate().length() > 0) {
                    binding.textViewEstDate.setText(parseDateget("" + responseContactInformationModel.getData().getEstimation().getEstimationDate()));
                    binding.dateEst.setVisibility(View.VISIBLE);
                } else {
                    binding.dateEst.setVisibility(View.GONE);
                }
                binding.editTextRsHoType2.setText("" + responseContactInformationModel.getData().getEstimation().getHousingTypeEstimation());
                binding.editTextRsHoType2.setAllCaps(true);
                try {
                // The bedroom estimate is a string. "0" leaves the field as it was, and a
                // non-numeric or null value is only logged.
                if (Integer.parseInt(responseContactInformationModel.getData().getEstimation().getBedroomEstimation())!=0){
                binding.editTextRsRoomMin2.setText("" + responseContactInformationModel.getData().getEstimation().getBedroomEstimation());}
                }catch (Exception e){ e.printStackTrace();}


            }
            if (responseContactInformationModel.getData().getRecherche() != null && responseContactInformationModel.getData().getRecherche().getId() != 0) {
                recherche_id = responseContactInformationModel.getData().getRecherche().getId();
                binding.editTextRsHoType.setText("" + responseContactInformationModel.getData().getRecherche().getHousingType());
                binding.editTextRsHoType.setAllCaps(true);
                // The research bedroom count is numeric, and 0 leaves the field unchanged.
                if (responseContactInformationModel.getData().getRecherche().getBedroom()!=0){
                    binding.editTextRsRoomMin.setText("" + responseContactInformationModel.getData().getRecherche().getBedroom());
                }
                try {
                // A budget of "0" keeps the budget row as it was. A null budget throws inside this
                // try and is only logged.
                if (!responseContactInformationModel.getData().getRecherche().getMaxBudget().equalsIgnoreCase("0")){
                maxi_budgt = addspace("" + responseContactInformationModel.getData().getRecherche().getMaxBudget());
                binding.editTextRsMaxBud.setText(addspace("" + responseContactInformationModel.getData().getRecherche().getMaxBudget()));
                    binding.budgetprise.setVisibility(View.VISIBLE);
                }
                }catch (Exception e){ e.printStackTrace();}

                // The city list is rebuilt from the research addresses on every response, so
                // repeated calls don't grow listCity.
                listCity.clear();
                try {
                    for (int i = 0; i < responseContactInformationModel.getData().getRecherche().getContactAddress().size(); i++) {
                        ModelAddress modelAddress = new ModelAddress();
                        modelAddress.setCity(responseContactInformationModel.getData().getRecherche().getContactAddress().get(i).getAddress());
                        modelAddress.setLat(responseContactInformationModel.getData().getRecherche().getContactAddress().get(i).getAddressLat());
                        modelAddress.setLng(responseContactInformationModel.getData().getRecherche().getContactAddress().get(i).getAddressLng());
                        listCity.add(modelAddress);
                        addressAdapter = new AddressAdapter(ContactDetailsActivity.this, listCity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // When edit_flag is set, the chips are skipped for exactly one response and the
                // flag is reset. Otherwise one chip per city is appended, and nothing here removes
                // chips added earlier.
                if (edit_flag) {
                    edit_flag = false;
                } else {
                    for (int j = 0; j < listCity.size(); j++) {
                        deleteableCloud.addChip("" + listCity.get(j).getCity(), null);
                    }
                }
            }
            if (responseContactInformationModel.getData().getContact().getCountryCode() != null && responseContactInformationModel.getData().getContact().getCountryCode().length() > 0) {
                Code_et = responseContactInformationModel.getData().getContact().getCountryCode();
            }

            // The information id arrives as a string. A non-numeric value throws from parseInt,
            // and nothing in this method catches it.
            if (responseContactInformationModel.getData().getInformation().getId() != null && responseContactInformationModel.getData().getInformation().getId().length() > 0) {
                information_id = Integer.parseInt(responseContactInformationModel.getData().getInformation().getId());

                if (responseContactInformationModel.getData().getInformation().getDob().length() > 0) {
                    binding.textViewInfDate.setText(parseDateget("" + responseContactInformationModel.getData().getInformation().getDob()));
                    binding.dateInfo1.setVisibility(View.VISIBLE);
                } else {
                    binding.dateInfo1.setVisibility(View.GONE);
                }

                if (responseContactInformationModel.getData().getInformation().getFeast_day() != null && responseContactInformationModel.getData().getInformation().getFeast_day().length() > 0) {
                    binding.editTextInfParty.setText(parseDateget2("" + responseContactInformationModel.getData().getInformation().getFeast_day()));
                    binding.dateInfofest.setVisibility(View.VISIBLE);
                }

                binding.editTextInfCity.setText("" + responseContactInformationModel.getData().getInformation().getCity());
                if (responseContactInformationModel.getData().getInformation().getTransactionDate().length() > 0) {
                    binding.editTextInfTra.setText(parseDateget("" + responseContactInformationModel.getData().getInformation().getTransactionDate()));
                    binding.dateInfo3.setVisibility(View.VISIBLE);

                }else {binding.dateInfo3.setVisibility(View.GONE);}

                if (responseContactInformationModel.getData().getInformation().getFirstContactDate().length() > 0) {
                    binding.editTextInfCon1.setText(parseDateget("" + responseContactInformationModel.getData().getInformation().getFirstContactDate()));
                    binding.dateInfo2.setVisibility(View.VISIBLE);
                }else {
                    binding.dateInfo2.setVisibility(View.GONE);
                }
                // The owner value is a string. "Yes" shows "Oui", "No" shows "Non", and any other
                // value shows an empty field with a hint and hides the row.
                if (responseContactInformationModel.getData().getInformation().isIsOwner().equalsIgnoreCase("Yes")) {
                    binding.editTextInfOwn.setText("Oui");
                    binding.dateDeja.setVisibility(View.VISIBLE);
                } else if (responseContactInformationModel.getData().getInformation().isIsOwner().equalsIgnoreCase("No")) {
                    binding.editTextInfOwn.setText("Non");
                    binding.dateDeja.setVisibility(View.VISIBLE);
                } else {
                    binding.editTextInfOwn.setText("");
                    binding.editTextInfOwn.setHint("Déjà propriétaire ?");
                    binding.dateDeja.setVisibility(View.GONE);
                }
            }

            // A conjoint id of 0 means no spouse record. All spouse fields and views keep their
            // previous state.
            if (responseContactInformationModel.getData().getConjoint() != null && responseContactInformationModel.getData().getConjoint().getId() != 0) {
                conjoint_id = responseContactInformationModel.getData().getConjoint().getId();

                    // A spouse linked to an existing contact shows that contact's card and hides
                    // the add-from-list, manual and "or" options. Without a link those options
                    // reappear and spousecont_id is cleared.
                    if (responseContactInformationModel.getData().getConjoint().getSpouseContactContactId() != null && !responseContactInformationModel.getData().getConjoint().getSpouseContactContactId().isEmpty()) {
                        spousecont_id = responseContactInformationModel.getData().getConjoint().getSpouseContactContactId();
                        binding.rltvSpouse.setVisibility(View.VISIBLE);
                        binding.textaddFromList.setVisibility(View.GONE);
                        binding.lnyrManual.setVisibility(View.GONE);
                        binding.lnyrOr.setVisibility(View.GONE);

                        // API 24 and up need the flags overload of Html.fromHtml. Both branches
                        // render the bold last name followed by the first name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.textUserName.setText(Html.fromHtml("<b>" + responseContactInformationModel.getData().getConjoint().getSpouseContactLastName() + "</b> " + responseContactInformationModel.getData().getConjoint().getSpouseContactFirstName(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                        } else {
                            binding.textUserName.setText(Html.fromHtml("<b>" + responseContactInformationModel.getData().getConjoint().getSpouseContactLastName() + "</b> " + responseContactInformationModel.getData().getConjoint().getSpouseContactFirstName()));
                        }
                    } else {
                        binding.rltvSpouse.setVisibility(View.GONE);
                        binding.textaddFromList.setVisibility(View.VISIBLE);
                        binding.lnyrManual.setVisibility(View.VISIBLE);
                        binding.lnyrOr.setVisibility(View.VISIBLE);
                        spousecont_id = "";
                    }

                if (responseContactInformationModel.getData().getConjoint().getSpouseDob().length() > 0) {
                    binding.textViewCnDate.setText(parseDateget("" + responseContactInformationModel.getData().getConjoint().getSpouseDob()));
                    binding.dateConj.setVisibility(View.VISIBLE);
                }else {
                    binding.dateConj.setVisibility(View.GONE);
                }

                if (responseContactInformationModel.getData().getConjoint().getSpouseFeastDate() != null && responseContactInformationModel.getData().getConjoint().getSpouseFeastDate().length() > 0) {
                    binding.editText5.setText(parseDateget2("" + responseContactInformationModel.getData().getConjoint().getSpouseFeastDate()));
                    binding.dateConjfeat.setVisibility(View.VISIBLE);
                }

                binding.textViewName.setText("" + responseContactInformationModel.getData().getConjoint().getSpouseLastName());
                spose_lst_name = "" + responseContactInformationModel.getData().getConjoint().getSpouseLastName();
                binding.editText2.setText("" + responseContactInformationModel.getData().getConjoint().getSpouseFirstName());
                spose_frstlst_name = "" + responseContactInformationModel.getData().getConjoint().getSpouseFirstName();

                if (responseContactInformationModel.getData().getConjoint().getSpousePhone().length() > 0) {
                    binding.editText3.setText("" + responseContactInformationModel.getData().getConjoint().getSpousePhone());
                    spouse_phone = responseContactInformationModel.getData().getConjoint().getSpousePhone();
                }
            }

            // Gallery entries are placed starting at slot photoType, and offsets of 6 or more are
            // dropped. For example, with photoType 2 and 5 images, images 0..3 fill slots 2..5 and
            // image 4 is skipped. set() only replaces an existing element, so uriList must already
            // be long enough for every slot written.
            if (responseContactInformationModel.getData().getContactgallaryList() != null && responseContactInformationModel.getData().getContactgallaryList().size() > 0) {

                for (int i = 0; i < responseContactInformationModel.getData().getContactgallaryList().size(); i++) {
                    ContactGallerModel contactGallerModel = new ContactGallerModel();

                    // The stored position is the index in the server list, not the slot in
                    // uriList.
                    contactGallerModel.setPostion(i);
                    contactGallerModel.setId(responseContactInformationModel.getData().getContactgallaryList().get(i).getId());
                    contactGallerModel.setUserId(responseContactInformationModel.getData().getContactgallaryList().get(i).getUserId());
                    contactGallerModel.setImageName(Uri.parse(responseContactInformationModel.getData().getContactgallaryList().get(i).getImageName()));
                    // at most 6 photo slots
                    if ((photoType + i) < 6) {
                        uriList.set(photoType + i, contactGallerModel);
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }

            // The contact type is applied before the module sections are shown or hidden.
            getContacttype(responseContactInformationModel.getData().getContact().getType());

            // flag becomes true when at least one module is added, and it decides the empty-module
            // mode below.
            boolean flag = false;
            if (responseContactInformationModel.getData().getModuleList() != null && responseContactInformationModel.getData().getModuleList().size() > 0) {
                for (int i = 0; i < responseContactInformationModel.getData().getModuleList().size(); i++) {
                    if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                        flag = true;
                    }

                    // Module ids map to sections: 1 status, 2 notes, 3 photos (card and list), 4
                    // research, 5 estimation, 6 information, 7 conjoint, 8 quick response.
                    // Sections whose id is missing from the list keep their current visibility.
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 1) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewStatus.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewStatus.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 2) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewNotes.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewNotes.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 3) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewPhotos.setVisibility(View.VISIBLE);
                            binding.recyclerViewPhotos.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewPhotos.setVisibility(View.GONE);
                            binding.recyclerViewPhotos.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 4) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewResearch.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewResearch.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 5) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewEstimation.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewEstimation.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 6) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewInformation.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewInformation.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 7) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewConjoint.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewConjoint.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 8) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewQuickResponse.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewQuickResponse.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // no module added: switch to module selection mode
            if (!flag) {
                // mouleupdate is reset before updatemoduledesign reads it. All menu actions except
                // button_ok are shown.
                mouleupdate = false;
                showOption(R.id.Ajouter);
                showOption(R.id.modifyProfile);
                showOption(R.id.modifyModule);
                showOption(R.id.editContect);
                showOption(R.id.deleteContect);
                hideOption(R.id.button_ok);
                binding.textEmptyList.setVisibility(View.VISIBLE);
                binding.textEmptyList.setText(getString(R.string.emptymodule2));
                updatemoduledesign(mouleupdate);
            }else {
                binding.textEmptyList.setVisibility(View.GONE);
            }

            if (String.valueOf(responseContactInformationModel.getData().getContact().getUserId()).equalsIgnoreCase("" + SessionManager.getUserInfo(getApplicationContext()).getId())) {
                binding.imageShare.setVisibility(View.GONE);
            } else {
                binding.imageShare.setVisibility(View.VISIBLE);
            }
        }

        // Quick answers are replaced only by a non-empty list. A null or empty list leaves the
        // previous answers on screen.
        if (responseContactInformationModel != null && responseContactInformationModel.getData().getQuickAnswer() != null && responseContactInformationModel.getData().getQuickAnswer().size() > 0) {
            rapidResponseList.clear();
            rapidResponseList.addAll(responseContactInformationModel.getData().getQuickAnswer());
            binding.reminderlist.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onAddFaveriteContactSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            Alerter.create(this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(responseDefault.getMessage())
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        if (!module_typ_status.equalsIgnoreCase("ContactType")) {
            if (enable) {
                loadProgressBar(this, msg);
            } else {
                dismissProgressBar();
            }
        }
    }
}
