package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.PhotosAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.databinding.BottomSheetAddNewModuleBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.models.ModuleGetmodel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tapadoo.alerter.Alerter;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;
import fisk.chipcloud.ChipListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Contact detail screen. It is the callback target for the module, contact, spouse and information
 * views, for the location and quick-response adapters, for the image chooser, for chips and for
 * the date picker.
 */
public class ContactDetailsActivity extends BaseActivity implements IContactInformationView,
        ISaveSpouseView, IAddContactActivity, ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation,
        ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView,
        ChipListener, DatePickerDialog.OnDateSetListener {
    private ActivityContactDetailsBinding binding;

    private Activity context;
    BottomSheetDialog moduledioloag;
    int calfrom;
    private ModuleAdapter moduleadpter;
    private List<ModuleGetmodel.DataBean> uriList2;
    int moduleid;
    private PhotosAdapter imageAdapter;
    /**
     * Contact values read by shareContacts and createVCF.
     */
    String name_et, last_name_et, Phone_et, email_et, company_name_et, address_et;
    /**
     * The chips in chipsInput mirror this list one-to-one.
     */
    List<ModelAddress> listCity;
    ChipCloudConfig deleteableConfig;
    ChipCloud deleteableCloud;


    public void fetecalendar(int calfrom) {
        // Kept on the instance because the picker reports back through this activity's onDateSet
        // after this method has returned.
        this.calfrom = calfrom;
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        String strDate = "";
        if (calfrom == 103) {
            // The field holds only day and month. The current year is appended so the "dd MMM
            // yyyy" pattern can parse it.
            strDate = parseDatget(binding.editTextInfParty.getText().toString() + " " + c.get(Calendar.YEAR));
        } else {
            strDate = parseDatget(binding.editText5.getText().toString() + " " + c.get(Calendar.YEAR));
        }
        int defaultYear, defaultMonth, defaultDay;
        defaultYear = mYear;
        defaultMonth = 0;
        defaultDay = 1;
        // parseDatget returns null when the text does not parse, so the picker then keeps month 0,
        // day 1 of the current year.
        if (strDate != null && strDate.length() > 2) {
            // strDate is yyyy-MM-dd, keep the "MM-dd" part
            String str = strDate.substring(5);
            String[] getSplit = str.split("-", 2);
            // The month is lowered by one because Calendar months start at 0, so "03" becomes 2.
            defaultMonth = Integer.parseInt(getSplit[0]) - 1;
            defaultDay = Integer.parseInt(getSplit[1]);
        }
        // For 103 and 105, the default comes from the field and the latest selectable day is 31
        // December of this year (month 11, since months are 0-based). Any other caller starts at
        // January 1990 and cannot go past today.
        if (calfrom == 103 || calfrom == 105) {
            defaultYear = mYear;
            showDate(defaultYear, defaultMonth, defaultDay, c.get(Calendar.YEAR), 11, 31);
        } else {
            defaultYear = 1990;
            showDate(defaultYear, 0, 1, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        }
    }

    /**
     * Months are 0-based here, as Calendar.MONTH gives them.
     */
    void showDate(int defaultyear, int defaultmonth, int defaultdate, int year, int month, int date) {
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .showTitle(false)
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(defaultyear, defaultmonth, defaultdate)
                .maxDate(year, month, date)
                .build()
                .show();
    }

    /**
     * The formats use the device's default locale, so MMM and MMMM month names must be in that
     * locale to parse. This helper and the four below return null on unparseable input.
     */
    private String parseDate(String time) {
        String inputPattern = "dd-MM-yyyy";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Expects the full month name (MMMM), unlike parseDatget, which takes the short form.
     */
    private String parseDatesend(String time) {
        String inputPattern = "dd MMMM yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Inverse of parseDateget: turns "dd MMM yyyy" into "yyyy-MM-dd".
     */
    private String parseDatget(String time) {
        String inputPattern = "dd MMM yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    private String parseDateget(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Same as parseDateget, but the year is dropped from the output.
     */
    private String parseDateget2(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void onDeleteGalleryImage(ResponseDefault responseDefault) {
        // A null response leaves the gallery unchanged.
        if (responseDefault != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteModuleSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            // The module list is reloaded only after a non-null response.
            callContactListApi();
        }
    }

    @Override
    public void onGetModuleSuccess(ModuleGetmodel contact_list) {
        if (contact_list != null) {
            SessionManager.saveModuletlist(ContactDetailsActivity.this, contact_list);
            ModuleGetmodel moduleGetmodel = SessionManager.GetModuleContactList(context);

            uriList2 = new ArrayList<>();
            // Keeps only modules not yet added. If all of them are added, the alert is shown
            // instead of the sheet.
            for (int i = 0; i < moduleGetmodel.getData().size(); i++) {
                if (!moduleGetmodel.getData().get(i).isIsAdded()) {
                    uriList2.add(moduleGetmodel.getData().get(i));
                }
            }

            if (uriList2 != null && uriList2.size() > 0) {
                AddNewModuleBottomSheetDialog2(context);
            } else {
                Alerter.create(this)
                        .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                        .setText(getString(R.string.modulenull))
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            }
        }
    }

    public void AddNewModuleBottomSheetDialog2(Activity context) {
        // A new sheet is built on each call and kept in moduledioloag so onItemClick can dismiss
        // it.
        moduledioloag = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme1);
        BottomSheetAddNewModuleBinding bottomSheetAddNewModuleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_add_new_module, null, false);
        moduledioloag.setContentView(bottomSheetAddNewModuleBinding.getRoot());
        Utils.setupHeight(context, moduledioloag, bottomSheetAddNewModuleBinding);
        {
            moduleadpter = new ModuleAdapter(this.context, uriList2, ContactDetailsActivity.this);
            // Four modules per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            bottomSheetAddNewModuleBinding.recylerviewModule.setLayoutManager(gridLayoutManager);
            bottomSheetAddNewModuleBinding.recylerviewModule.setItemAnimator(new DefaultItemAnimator());
            bottomSheetAddNewModuleBinding.recylerviewModule.setAdapter(moduleadpter);
        }
        moduledioloag.show();
    }

    @Override
    public void onAddModuletSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            // Relies on moduleid being set in onItemClick before the add request. Ids outside 1 to
            // 8 change nothing.
            if (moduleid == 1) {
                binding.shadowViewStatus.setVisibility(View.VISIBLE);
            }
            if (moduleid == 2) {
                binding.shadowViewNotes.setVisibility(View.VISIBLE);
            }
            if (moduleid == 3) {
                // The photos module also needs its list made visible, not only its section.
                binding.shadowViewPhotos.setVisibility(View.VISIBLE);
                binding.recyclerViewPhotos.setVisibility(View.VISIBLE);
            }
            if (moduleid == 4) {
                binding.shadowViewResearch.setVisibility(View.VISIBLE);
            }
            if (moduleid == 5) {
                binding.shadowViewEstimation.setVisibility(View.VISIBLE);
            }
            if (moduleid == 6) {
                binding.shadowViewInformation.setVisibility(View.VISIBLE);
            }
            if (moduleid == 7) {
                binding.shadowViewConjoint.setVisibility(View.VISIBLE);
            }
            if (moduleid == 8) {
                binding.shadowViewQuickResponse.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(int position, String value) {
        // The position indexes uriList2, the same list the adapter was built from. The id is kept
        // so onAddModuletSuccess knows which section to show.
        moduleid = uriList2.get(position).getId();

        addModuleName(moduleid);
        moduledioloag.dismiss();
    }

    /**
     * Reused by both deleteModule and deleteContact; each call replaces the previous dialog.
     */
    private AlertDialog alertDialogdeletemodule;


    private void deleteModule(int moduleid) {

        alertDialogdeletemodule = new AlertDialog.Builder(context).create();
        alertDialogdeletemodule.setTitle("Avertissement !");
        alertDialogdeletemodule.setMessage("Êtes-vous certain de vouloir supprimer ce module ? L'ensemble des informations enregistrées dans celui-ci seront supprimées définitivement.");
        // Uses the moduleid parameter, not the field of the same name.
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_POSITIVE, "CONFIRMER", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteModuleName(moduleid);

            }
        });
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_NEGATIVE, "Annuler", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogdeletemodule.show();
        // getButton returns the buttons only once the dialog has been shown, so this styling must
        // come after show().
        Button btn_positive = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btn_negative = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_NEGATIVE);
        // One LayoutParams instance is shared by both buttons, and their equal weights split the
        // row evenly.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn_positive.getLayoutParams();
        layoutParams.weight = 10;
        btn_positive.setLayoutParams(layoutParams);
        btn_negative.setLayoutParams(layoutParams);
        btn_positive.setTextColor(Color.RED);

    }

    private void deleteContact() {
        alertDialogdeletemodule = new AlertDialog.Builder(context).create();
        alertDialogdeletemodule.setTitle("Avertissement !");
        alertDialogdeletemodule.setMessage("Êtes-vous sûr de vouloir\n" +
                "supprimer le contact?");
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_POSITIVE, "SUPPRIMER DÉFINITIVEMENT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteCOntactName();
            }
        });
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_NEGATIVE, "Annuler", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogdeletemodule.show();
        Button btn_positive = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btn_negative = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn_positive.getLayoutParams();
        layoutParams.weight = 10;
        btn_positive.setLayoutParams(layoutParams);
        btn_negative.setLayoutParams(layoutParams);
        btn_positive.setTextColor(Color.parseColor("#D0021B"));

    }

    /**
     * Finishes regardless of the response, including null.
     */
    @Override
    public void onDeleteContactSuccess(ResponseDefault responseDefault) {
        finish();
    }

    @Override
    public void onItemClickLocation(int position, String value) {
        // Removing an entry shifts the later positions, so the whole chip cloud is rebuilt from
        // listCity instead of dropping a single chip. Chips stay in listCity order.
        listCity.remove(position);
        deleteableCloud.removeAllChips(true);
        deleteableCloud = new ChipCloud(ContactDetailsActivity.this, binding.chipsInput, deleteableConfig);
        if (listCity.size() > 0) {
            for (int i = 0; i < listCity.size(); i++) {
                deleteableCloud.addChip("" + listCity.get(i).getCity(), null);
            }
        }
    }

    boolean createVcfClicked;

    public void shareContacts(int type) {
        getApplicationContext();
        createVcfClicked = true;
        // 1001 shares the contact as a vCard file; any other type shares plain text.
        if (type == 1001) {
            createVCF();
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/Contacts.vcf");
            File to = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/Contacts.vcf");
            file.renameTo(to);

            Uri uri = Uri.fromFile(file);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("file/text");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, "");

            startActivity(Intent.createChooser(share, "Partage via"));

        } else {
            StringBuffer sb=new StringBuffer();
            sb.append("\nNom : " + name_et + " " + last_name_et);

            // Each line is added only when its field is non-empty. company_name_et, Phone_et,
            // email_et and address_et must be non-null, since length() is called on them.
            if (company_name_et.length()>0) {
                sb.append("\nEntreprise : " + company_name_et);
            }
            if (Phone_et.length()>0) {
                sb.append("\nTel : " + Phone_et);
            }
            if (email_et.length()>0) {
                sb.append("\nEmail : " + email_et);
            }
            if (address_et.length()>0) {
                sb.append("\nAdresse : " + address_et);
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");

            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, ""+sb.toString());

            startActivity(Intent.createChooser(share, "Partage via"));
        }
    }

    public void createVCF() {
        // lets the shared file:// Uri pass without a FileUriExposedException
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        try {

            String filePathLocation = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + "/Contacts.vcf/";
            File gpxfile = new File(filePathLocation);

            FileWriter writer = new FileWriter(gpxfile);
            StringBuffer sb1 = new StringBuffer();
            sb1.append("\nBEGIN:VCARD");

            sb1.append("\nVERSION:2.1");
            // The phone line is always written, even when empty. Address and email are written
            // only when present.
            sb1.append("\nFN:" + name_et + " " + last_name_et);
            sb1.append("\nTEL;TYPE=WORK:"+Phone_et);
            if (address_et.length()>0) {
                // The two empty components before the address are the post-office box and extended
                // address of the vCard ADR value, so the text lands in the street field.
                sb1.append("\nADR;TYPE=WORK:;;"+address_et);
            }
            if (email_et.length()>0) {
                sb1.append("\nEMAIL;TYPE=PREF,INTERNET:"+email_et);
            }
            sb1.append("\nEND:VCARD");

            try {
                writer.append(sb1);
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            writer.close();

        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    ArrayList<ModelOfLocation> locationArrayList;

    int FLAG_DATA;
    private int temp;

    private void pickPlace(int flag) {
        if (flag == 1) {
            // Records which caller started the pick before any screen opens.
            FLAG_DATA = 1;
            List<String> strings = new ArrayList<>();
            List<String> testList = new ArrayList<>();
            ArrayList<ModelOfLocation> temp = SessionManager.getArraylistData(this);
            int obj = locationArrayList.size();
            // Nothing is saved yet, so the full-screen Places autocomplete opens directly. It is
            // limited to France and returns address, id and coordinates, and the result comes back
            // with request code 109.
            if (temp == null || temp.size() <= 0) {
                List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                        Place.Field.ID, Place.Field.LAT_LNG);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .setCountry("FR")
                        .build(this.getContext());
                startActivityForResult(intent, 109);
            } else {
                for (int i = 0; i < temp.size(); i++) {
                    testList.add(temp.get(i).getAddress());
                }

                boolean contained = false;
                for (int k = 0; k < testList.size(); k++) {
                    // Trimmed text of two characters or fewer never counts as a match, so short
                    // input always leads to the saved-location sheet. For example, "  ab  " trims
                    // to "ab", which has length 2.
                    if (!(binding.editTextEstCity.getText().toString().trim().length() <= 2))
                        if (testList.get(k).contains(binding.editTextEstCity.getText().toString().trim())) {
                            contained = true;
                        }

                }
                // A saved address containing the typed city sends the user to the autocomplete
                // instead of the saved list.
                if (contained) {
                    // Set the fields to specify which types of place data to return.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                            Place.Field.ID, Place.Field.LAT_LNG);
                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(this.getContext());
                    startActivityForResult(intent, 109);
                } else {
                    SearchLocationBottomSheetDialog(1);
                }
            }
        } else if (flag == 2) {
            // Here temp is still the int field. The local list named temp, declared a few lines
            // down, shadows it for the rest of this branch.
            temp = 1;
            FLAG_DATA = 2;
            int mauList = listCity.size();
            List<String> temp11 = new ArrayList<>();
            List<String> tempList = new ArrayList<>();
            List<String> tempListMean = new ArrayList<>();
            ArrayList<ModelOfLocation> temp = SessionManager.getArraylistData(this);
            int obj = locationArrayList.size();
            // With no saved list or no chosen cities, the autocomplete opens only when nothing is
            // saved. Otherwise the saved list is offered.
            if (temp == null || listCity == null || listCity.size() <= 0) {
                if (temp == null || temp.size() <= 0) {
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                            Place.Field.ID, Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(this.getContext());
                    startActivityForResult(intent, 110);
                } else {
                    SearchLocationBottomSheetDialog(2);

                }

            } else {
                for (int i = 0; i < listCity.size(); i++) {
                    tempList.add(listCity.get(i).getCity());
                }
                if (temp != null && temp.size() > 0) {
                    for (int i = 0; i < temp.size(); i++) {
                        tempListMean.add(temp.get(i).getCity());
                    }
                }
                // More saved cities than chosen ones means at least one saved city is still
                // unpicked, so the saved list is offered first.
                if (tempListMean.size() > tempList.size()) {
                    SearchLocationBottomSheetDialog(2);

                } else if (tempListMean.size() == tempList.size()) {
                    Collections.sort(tempListMean);
                    Collections.sort(tempList);
                    if (tempListMean.equals(tempList)) {
                        List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                                Place.Field.ID, Place.Field.LAT_LNG);
                        Intent intent = new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields)
                                .setCountry("FR")
                                .build(this.getContext());
                        startActivityForResult(intent, 110);
                    } else {
                        SearchLocationBottomSheetDialog(2);
                    }

                } else {
                    // an empty saved list counts as not contained
                    boolean containsAll = !tempListMean.isEmpty();

                    // There are fewer saved cities than chosen ones. If every saved city is
                    // already a chip, the saved list has nothing new to offer, so the autocomplete
                    // opens.
                    for (String check : tempListMean) {
                        if (!tempList.contains(check)) {
                            containsAll = false;
                            break;
                        }
                    }
                    if (containsAll) {
                        List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                                Place.Field.ID, Place.Field.LAT_LNG);
                        Intent intent = new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields)
                                .setCountry("FR")
                                .build(this.getContext());
                        startActivityForResult(intent, 110);
                    } else {
                        SearchLocationBottomSheetDialog(2);
                    }
                }
            }
        } else if (flag == 3) {
            FLAG_DATA = 3;
            List<String> strings = new ArrayList<>();
            List<String> testList = new ArrayList<>();
            ArrayList<ModelOfLocation> temp = SessionManager.getArraylistData(this);
            int obj = locationArrayList.size();
            // Same flow as flag 1, but it reads editTextInfCity and uses request code 115.
            if (temp == null || temp.size() <= 0) {
                List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                        Place.Field.ID, Place.Field.LAT_LNG);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .setCountry("FR")
                        .build(this.getContext());
                startActivityForResult(intent, 115);
            } else {
                for (int i = 0; i < temp.size(); i++) {
                    testList.add(temp.get(i).getAddress());
                }

                boolean contained = false;
                for (int k = 0; k < testList.size(); k++) {
                    // Same rule as for editTextEstCity: only trimmed text longer than two
                    // characters is matched against saved addresses.
                    if (!(binding.editTextInfCity.getText().toString().trim().length() <= 2))
                        if (testList.get(k).contains(binding.editTextInfCity.getText().toString().trim())) {
                            contained = true;
                        }

                }

                if (contained) {
                    // Set the fields to specify which types of place data to return.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                            Place.Field.ID, Place.Field.LAT_LNG);
                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(this.getContext());
                    startActivityForResult(intent, 115);
                } else {
                    SearchLocationBottomSheetDialog(3);

                }
            }
        }
    }

}
