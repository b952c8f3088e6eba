/*
 * Creates or edits one property record. When started with a "goods_id" extra it loads that record
 * and fills the form; without one the form starts blank. Each form value is kept both in a view
 * and in a string field. The type list, the status dialog, the date picker, the contact screens
 * and Places autocomplete write to both, and a small clear view next to each field empties it.
 * Images upload one at a time as soon as they are picked, and their server names collect in
 * goodsImageList. Saving from the menu checks permissions, runs validation, then AddNewBienApi
 * sends every value as multipart parts with the session's Authorization header.
 */
package com.lorvera.contactimmo.home;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.GoodsImageAdapter;
import com.lorvera.contactimmo.apiPresenter.AddBienPresenter;
import com.lorvera.contactimmo.apiPresenter.AddGoodsImagePresenter;
import com.lorvera.contactimmo.apiPresenter.BiensDetailsPresenter;
import com.lorvera.contactimmo.databinding.ActivityAddBienBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.extra.FileUtil;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IAddBienView;
import com.lorvera.contactimmo.interfaces.IAddGoodsImageView;
import com.lorvera.contactimmo.interfaces.IBiensDetailsView;
import com.lorvera.contactimmo.models.ModelAddGoodsImage;
import com.lorvera.contactimmo.models.ModelUri;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;
import com.lorvera.contactimmo.models.ResponceBiensDetailsDefault;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tapadoo.alerter.Alerter;
import com.yalantis.ucrop.UCrop;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lv.chi.photopicker.PhotoPickerFragment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the view interfaces of three presenters, plus the image chooser sheet, the adapter's
 * delete callback and the photo picker callback, so every asynchronous result comes back to a
 * method of this activity.
 */
public class AddBiensActivity extends BaseActivity implements  View.OnClickListener ,
        IAddBienView ,IAddGoodsImageView, BottomSheetImageChooserDialog.BottomSheetListener
        , GoodsImageAdapter.DeleteImage, IBiensDetailsView ,
        PhotoPickerFragment.Callback {

    private ActivityAddBienBinding binding;
    private AddBienPresenter addBienPresenter;
    ModelUserInfo userInfo;
    private Context context;

    /**
     * Passed as the CONTACTID extra to the contact picker for both seller and buyer; it keeps its
     * empty initial value in this class.
     */
    String id_et = "";
    /**
     * Set on any focus change of the fixed-price field; onBackPressed reads it to reformat that
     * field once, then resets it.
     */
    boolean maxprice = false;
    boolean finalprice = false;
    /**
     * Backing list of the gallery adapter. Server images carry their real id and an empty name.
     * Images uploaded in this session carry the id "na" and the name the server returned.
     * validation sends only the names.
     */
    ArrayList<ModelUri> goodsImageList;
    /**
     * Raw image list from the details response; it is copied into goodsImageList as ModelUri
     * entries.
     */
    ArrayList<ResponceBiensDetailsDefault.DataBean.GoodsImagesBean> ImageList;
    GoodsImageAdapter goodsImageAdapter;
    RadioButton radioStsButton;
    /**
     * Id of the image being deleted; OndeleteImage sets it before DeleteGoodsImage reads it.
     */
    String GoodsImageId = "";

    /**
     * The image AddGoodsImage uploads next. onAddGoodsImageSuccess reads it again to give the new
     * gallery entry its local URI.
     */
    private Uri selectedGalleryUri;

    //---Field Value---------
    String goods_id = "";
    /**
     * Type value sent to the server, set by the type dialog or by the details response.
     */
    String goods_type = "";
    /**
     * Holds the status in server form ("Available", "Sold" or empty), mapped from the French
     * labels the user sees.
     */
    String goods_status = "";
    /**
     * Contact ids for seller and buyer come only from the contact picker results or the details
     * response; the clear views reset them to empty.
     */
    String vendor_contct_Id= "";
    String aquierContct_Id = "";
    /**
     * Comma-joined server names of images uploaded in this session, rebuilt by validation on each
     * save.
     */
    String goods_image = "";
    String goods_address = "";
    String goods_city = "";
    /**
     * Coordinates are stored as decimal strings from the Places LatLng or the details response.
     */
    String goods_lat = "";
    String goods_lang = "";
    String fixed_price = "";
    String final_sale_price = "";
    /**
     * Holds "dd MMM yyyy" display text after validation and is converted to "yyyy-MM-dd" only when
     * sent; the details response first stores it in server form.
     */
    String transaction_date = "";
    String living_space = "";
    String number_of_rooms = "";
    String notes = "";
    ArrayList<Uri> image_uris = new ArrayList<>();

    private AddGoodsImagePresenter addGoodsImagePresenter;
    private BiensDetailsPresenter biensDetailsPresenter;

    /**
     * Remaining image slots out of six. Server images and each picked batch decrement it, and each
     * deletion increments it. onClick will not open the picker when it is zero.
     */
    int imagecount = 6;
    /**
     * Index of the next image of the current batch to process. imageEdit and the crop result
     * advance it, and onAddGoodsImageSuccess compares it with imagelist.size() to decide whether
     * to continue.
     */
    int editimagecount = 0;
    /**
     * The batch most recently returned by the photo picker.
     */
    ArrayList<Uri> imagelist = new ArrayList<>();

    //Location----
    private int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Country code used to restrict Places autocomplete suggestions.
     */
    private String country = "FR";

    /**
     * Wires every field's listeners, then requests the record details and binds the gallery
     * adapter. Each presenter gets its view before any request goes out, so its callbacks have a
     * target.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bien);

        userInfo = SessionManager.getUserInfo(this);
        goodsImageList = new ArrayList<>();
        ImageList = new ArrayList<>();

        context = this;

        addGoodsImagePresenter = new AddGoodsImagePresenter();
        addGoodsImagePresenter.setView(this);

        addBienPresenter = new AddBienPresenter();
        addBienPresenter.setView(this);

        biensDetailsPresenter = new BiensDetailsPresenter();
        biensDetailsPresenter.setView(this);

        // An incoming goods_id switches to edit mode. It changes the title, is sent with the
        // details and save requests, and makes showCustomDialog preselect the saved status.
        if (getIntent().hasExtra("goods_id")){
            getSupportActionBar().setTitle("Modifier le bien");
            goods_id = getIntent().getStringExtra("goods_id");
        }else{
            getSupportActionBar().setTitle("Nouveau bien");
        }
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        //---Open Transaction Date Dialog-----------
        binding.editTextTrans.setOnClickListener(v -> {
            // The chosen date is written to editTextTrans in display form, and dateInfo3 then
            // becomes visible as its clear button.
            showCurrentDatePickerTransDialog(context, binding.editTextTrans , 103,binding.dateInfo3);
        });


        //--------Date
        binding.dateInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each ...Info3 view acts as a clear button for its field: it empties the text and
                // hides itself until a new value is chosen.
                binding.editTextTrans.setText("");
                binding.dateInfo3.setVisibility(View.GONE);
            }
        });

        //--------Vendeur
        binding.TextvendeurInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the seller also drops its id, so a later save sends an empty
                // seller_contact_id.
                vendor_contct_Id = "";
                binding.editTextvendeur.setText("");
                binding.TextvendeurInfo3.setVisibility(View.GONE);
            }
        });

        //--------Aqueur
        binding.TextAqueurInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same for the buyer: text, id and clear view are reset together.
                aquierContct_Id = "";
                binding.editTextAqueur.setText("");
                binding.TextAqueurInfo3.setVisibility(View.GONE);
            }
        });
        //--------Adresse
        binding.TextAddressInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text is cleared here, and validation then blocks saving until a new
                // address is chosen.
                binding.editTextAddress.setText("");
                binding.TextAddressInfo3.setVisibility(View.GONE);
            }
        });
        //--------Prix fixé
        binding.TextfrixFaiInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editTextfrixFai.setText("");
                binding.TextfrixFaiInfo3.setVisibility(View.GONE);
            }
        });
        //-------Prix de vente final
        binding.TextfrixfinalInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editTextfrixfinal.setText("");
                binding.TextfrixfinalInfo3.setVisibility(View.GONE);
            }
        });
        //-------Surface habitable
        binding.TextSurfcHabitInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editTextSurfcHabit.setText("");
                binding.TextSurfcHabitInfo3.setVisibility(View.GONE);
            }
        });

        binding.editTextSurfcHabit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int lentgh = binding.editTextSurfcHabit.getText().toString().length();
                // The clear view is shown on every focus change, whatever the field holds.
                binding.TextSurfcHabitInfo3.setVisibility(View.VISIBLE);
            }
        });

        //-------SE No. De Chambre
        binding.TextNoOfChamberInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editTextNoOfChamber.setText("");
                binding.TextNoOfChamberInfo3.setVisibility(View.GONE);
            }
        });


        //------vendeur OnClick-----------
        binding.editTextvendeur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contact picker for the seller. Request code 6 routes its NAME and
                // CONTCT_ID result to the seller branch of onActivityResult.
                Intent i = new Intent(AddBiensActivity.this, SpouseContactActivity.class);
                i.putExtra("CONTACTID",id_et);
                startActivityForResult(i, 6);
            }
        });
        //------Aqueur OnClick-----------
        binding.editTextAqueur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 7 routes the picked contact to the buyer branch instead.
                Intent i = new Intent(AddBiensActivity.this, SpouseContactActivity.class);
                i.putExtra("CONTACTID",id_et);
                startActivityForResult(i, 7);
            }
        });

        binding.tvTypeBien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                final String[] options = {"Maison", "Appartement", "Terrain", "Autre"};
                builder.setItems(options, (dialogInterface, i) -> {
                    // The label is shown in upper case, while goods_type receives the value sent
                    // to the server: "maison", "Appartement", "terrain" or "autre".
                    binding.tvTypeBien.setText(options[i].toUpperCase());

                    if (options[i].equalsIgnoreCase("Maison")){
                        goods_type = "maison";
                    }else if (options[i].equalsIgnoreCase("Appartement")){
                        goods_type = "Appartement";
                    }else if (options[i].equalsIgnoreCase("Terrain")){
                        goods_type = "terrain";
                    }else{
                        goods_type = "autre";
                    }
                });
                builder.create().show();
            }
        });



        binding.goodsStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status goes through a custom radio dialog, which maps the French label to the
                // server value.
                showCustomDialog();
            }
        });
        binding.editTextNotes.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // While the notes field has focus, the parent is told not to intercept touches, so
                // the field can scroll its own text inside the scrolling form. Returning false
                // still lets the field handle the event.
                if (binding.editTextNotes.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        binding.editTextNotes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.editTextNotes.setText(binding.editTextNotes.getText().toString());
            }
        });
        binding.editTextfrixFai.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the fixed price clears it and hides its clear view, so a new price
                // is typed from scratch. Returning false still lets the field take focus.
                binding.editTextfrixFai.setText("");
                binding.TextfrixFaiInfo3.setVisibility(View.GONE);
                return false;
            }
        });

        binding.editTextfrixFai.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Records that the price was edited, so onBackPressed reformats it.
                maxprice = true;
                // Old separators are removed before grouping again, e.g. "1 2345" becomes "12345"
                // and then "12 345".
                binding.editTextfrixFai.setText(addspace(binding.editTextfrixFai.getText().toString().replace(" ", "")));
                if(binding.editTextfrixFai.getText().toString().length() > 0){
                    binding.TextfrixFaiInfo3.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.editTextfrixfinal.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The final price follows the same clear-on-touch rule as the fixed price.
                binding.editTextfrixfinal.setText("");
                binding.TextfrixfinalInfo3.setVisibility(View.GONE);
                return false;
            }
        });
        binding.editTextfrixfinal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same regrouping as the fixed price: spaces are stripped first, then the digits
                // are grouped in threes.
                binding.editTextfrixfinal.setText(addspace(binding.editTextfrixfinal.getText().toString().replace(" ", "")));
                if(binding.editTextfrixfinal.getText().toString().length() > 0){
                    binding.TextfrixfinalInfo3.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.editTextNoOfChamber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Chambre min.");
                // The room count can only come from this fixed list and is stored as the chosen
                // text.
                final String[] options = {"1", "2", "3", "4", "5", "6", "7"};
                builder.setItems(options, (dialogInterface, i) -> {
                    binding.editTextNoOfChamber.setText(options[i]);
                    binding.TextNoOfChamberInfo3.setVisibility(View.VISIBLE);
                });
                AlertDialog alert = builder.create();
                // Tapping outside does not dismiss the dialog, so it ends only with a choice or
                // with back.
                alert.setCanceledOnTouchOutside(false);
                alert.show();
            }
        });
        binding.editTextAddress.setOnClickListener(v -> {
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.ID, Place.Field.LAT_LNG);

            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields).setCountry( country ).build(context);
            // The result arrives in onActivityResult under AUTOCOMPLETE_REQUEST_CODE. LAT_LNG is
            // among the requested fields because that handler reads it for coordinates and reverse
            // geocoding.
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        });

        // The capture icon is handled by this activity's onClick, which enforces the image limit.
        binding.imgCapture.setOnClickListener(this);

        // Sends goods_id, which is empty for a new record, to the details request; a response
        // fills the form through onBiensDetailsSuccess.
        callBiensDetailsApi();
        // Binds goodsImageList, which the details and upload callbacks append to before calling
        // notifyDataSetChanged.
        setAdapter();
    }

    /**
     * Hides the keyboard and, if a price field was flagged as edited, rewrites it with digit
     * grouping before finishing. Exceptions here are only logged, so the screen still closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            Utility.hideSoftKeyboard(AddBiensActivity.this);
            if (maxprice) {
                maxprice = false;
                String faiPrice = binding.editTextfrixFai.getText().toString().replace(" ", "");
                binding.editTextfrixFai.setCursorVisible(false);
                binding.editTextfrixFai.setText(addspace("" + faiPrice));
            }
            if (finalprice) {
                finalprice = false;
                String finalPrice = binding.editTextfrixfinal.getText().toString().replace(" ", "");
                binding.editTextfrixfinal.setCursorVisible(false);
                binding.editTextfrixfinal.setText(addspace("" + finalPrice));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Groups digits in threes from the right: reverse, insert a space after each third character,
     * reverse back. The step is 4 because each insert makes the builder one longer. For "1234567",
     * the reversed "7654321" gets spaces at 3 and 7, giving "765 432 1", which reverses to "1 234
     * 567". Text of three characters or fewer comes back unchanged, and the input must already be
     * free of spaces.
     */
    private String addspace(String stringa) {
        StringBuilder sb = new StringBuilder(stringa);
        sb.reverse();
        for (int i = 3; i < sb.length(); i += 4) {
            sb.insert(i, ' ');
        }
        sb.reverse();
        return "" + sb.toString();
    }
    /**
     * Opens a date picker that starts at today. On a choice it builds a zero-padded "dd-MM-yyyy"
     * string and passes it through parseDate, so the field shows "dd MMM yyyy". It then makes the
     * given clear view visible.
     */
    public void showCurrentDatePickerTransDialog(Context context, TextView dateTxt, int RequestCode, ImageView dateCancel) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month

        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.MyDialogTheme, (view, year, month, day) -> {
            String formatDate = "";
            if (day < 10) {
                formatDate = "0" + day;
            } else {
                formatDate = "" + day;
            }
            // DatePicker months are zero-based, so month index 2 with day 5 is written as "05-03-"
            // followed by the year.
            month = month + 1;
            if (month < 10) {
                formatDate = formatDate + "-0" + month;
            } else {
                formatDate = formatDate + "-" + month;
            }
            formatDate = formatDate + "-" + year;
            dateTxt.setText(parseDate(formatDate));
            dateCancel.setVisibility(View.VISIBLE);

        }, mYear, mMonth, mDay);

        // Caps the picker at a fixed latest date; if parsing it fails, the error is logged and the
        // picker stays uncapped.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date maxdate= null;
        try {
            maxdate = dateFormat.parse("31-12-2050");
            datePickerDialog.getDatePicker().setMaxDate(maxdate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        datePickerDialog.show();
    }
    /**
     * Turns "dd-MM-yyyy" into "dd MMM yyyy", taking the month name from the device's default
     * locale. On a parse failure the error is logged and null is returned.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves exactly like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The edit action saves the record: validation runs only after the permission check
        // reports every permission granted.
        if (item.getItemId() == R.id.action_edit) {
            requestCameraPermission();
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Requests the read and write contacts permissions through Dexter on the calling thread.
     * validation runs only when all are granted, and a permanent denial opens a dialog that leads
     * to the app settings. Rationale prompts continue straight away without explaining anything.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted()) {// check all permissions are granted

                            validation();
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();// check for permanent denial of any permission show setting dialog
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        token.continuePermissionRequest();//show alert dialog every time
                    }
                })
                .withErrorListener(error -> Toast.makeText(this, "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }
    // navigating user to app settings
    private void showSettingsDialog() {
        // Builds the intent for this app's system details page from its package name, where denied
        // permissions can be granted by hand.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }
    //----------valication-------------
    private void validation() {
        // Rebuilt on every save from the gallery. Entries with an empty name are skipped, which
        // leaves server images out, and the rest are joined by commas; e.g. names "", "a.png",
        // "b.png" give "a.png,b.png".
        goods_image = "";
        for (int i=0; i< goodsImageList.size(); i++){
            if (i == 0){
                if (!goodsImageList.get(i).getImageName().isEmpty()){
                    goods_image = goodsImageList.get(i).getImageName();
                }
            }else{
                if (!goodsImageList.get(i).getImageName().isEmpty()) {
                    if (goods_image.isEmpty()){
                        goods_image = goodsImageList.get(i).getImageName();
                    }else{
                        goods_image = goods_image + "," + goodsImageList.get(i).getImageName();
                    }
                }
            }
        }
        Log.d("dbvdshbvdvd",goods_image);

        goods_address = binding.editTextAddress.getText().toString().trim(); // ADDRESS
        notes = binding.editTextNotes.getText().toString().trim(); // Notes
        Log.e("Notes = ",""+notes);
        // Prices are shown grouped with spaces, so the spaces are removed before sending: "1 234
        // 567" becomes "1234567".
        fixed_price = binding.editTextfrixFai.getText().toString().trim(); //Prix fixé
        fixed_price = fixed_price.replaceAll(" ","");
        final_sale_price = binding.editTextfrixfinal.getText().toString().trim(); //Prix de vente final
        final_sale_price = final_sale_price.replaceAll(" ","");

        // Kept in display form here; AddNewBienApi converts it with parseDatesend.
        transaction_date = binding.editTextTrans.getText().toString().trim(); //Date de Transaction
        living_space = binding.editTextSurfcHabit.getText().toString().trim(); //Surface habitable
        number_of_rooms = binding.editTextNoOfChamber.getText().toString().trim(); //SE No. De Chambre

        // Type is checked first, then address. Only the first failure is shown, and the request
        // goes out only when both are present.
        if (TextUtils.isEmpty(goods_type)) {
            Alerter.create(this)
                    .setText(getString(R.string.email_goodstype))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        }else if (TextUtils.isEmpty(goods_address)) {
            binding.editTextAddress.requestFocus();
            Alerter.create(this)
                    .setText(getString(R.string.email_goodsaddress))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        }
        else {
            AddNewBienApi();
        }
    }

    /**
     * Posts goods_id as a multipart part with the Authorization header. Without a connection it
     * only shows the network alert.
     */
    private void callBiensDetailsApi(){
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map2 = new HashMap<>();
            map2.put("goods_id", RequestBody.create(MediaType.parse("multipart/form-data"), goods_id));

            HashMap<String, String> headers = new HashMap<>();
            // The header value is the token type and the access token joined by one space.
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            biensDetailsPresenter.BiensDetails(context, map2, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Sends every field as a multipart text part; the "" prefix makes each value a String. It does
     * nothing without a stored token and shows the network alert when offline. The same request
     * serves a new record (empty goods_id) and an edited one.
     */
    private void AddNewBienApi(){
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("goods_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + goods_id));
                map.put("goods_type", RequestBody.create(MediaType.parse("multipart/form-data"), "" + goods_type));
                map.put("goods_status", RequestBody.create(MediaType.parse("multipart/form-data"), "" + goods_status));
                map.put("buyer_contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + aquierContct_Id));
                map.put("seller_contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + vendor_contct_Id));
                map.put("goods_image", RequestBody.create(MediaType.parse("multipart/form-data"), "" + goods_image));
                map.put("goods_address", RequestBody.create(MediaType.parse("multipart/form-data"), "" + goods_address));
                map.put("goods_city", RequestBody.create(MediaType.parse("multipart/form-data"), "" + goods_city));
                map.put("goods_lat", RequestBody.create(MediaType.parse("multipart/form-data"), "" + goods_lat));
                map.put("goods_lang", RequestBody.create(MediaType.parse("multipart/form-data"), "" + goods_lang));
                map.put("goods_notes", RequestBody.create(MediaType.parse("multipart/form-data"), "" + notes));
                map.put("fixed_price", RequestBody.create(MediaType.parse("multipart/form-data"), "" + fixed_price));
                map.put("final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), "" + final_sale_price));
                // Converts the displayed "dd MMM yyyy" date back to "yyyy-MM-dd" for the server.
                map.put("transaction_date", RequestBody.create(MediaType.parse("multipart/form-data"), "" + parseDatesend(transaction_date)));
                map.put("living_space", RequestBody.create(MediaType.parse("multipart/form-data"), "" + living_space));
                map.put("number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), "" + number_of_rooms));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

                addBienPresenter.addNewBien(this, map, headers);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }
    //----- send server format---------
    private String parseDatesend(String time) {
        // Inverse of the display format: "dd MMM yyyy" text becomes "yyyy-MM-dd". It parses month
        // names in the default locale, the same locale parseDate and DateFormater use to write
        // them. An empty or unparseable value is logged and yields null.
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

    //============== On Activity Result===============================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every branch needs a non-null data intent, so a result without one is ignored. Camera
        // and gallery results upload directly; crop results upload the cropped file; code 200
        // starts a crop; 6 and 7 fill seller and buyer; the autocomplete code fills address,
        // coordinates and city.
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            // captureMediaFile and the REQUEST_CODE_ constants are inherited. notifyChange tells
            // content observers that the captured URI now has content before it is uploaded.
            if (requestCode == REQUEST_CODE_CAMERA) {
                try {
                    getContentResolver().notifyChange(captureMediaFile, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                selectedGalleryUri = captureMediaFile;
                AddGoodsImage();
            } else if (requestCode == REQUEST_CODE_GALLERY) {
                captureMediaFile = data.getData();
                selectedGalleryUri = captureMediaFile;
                AddGoodsImage();
            }
            // A successful crop uploads the cropped file and advances editimagecount. This is how
            // a single picked image, which imageEdit sends to UCrop, enters the counting used by
            // onAddGoodsImageSuccess.
            if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) { //<--- Ucrop Library
                final Uri resultUri = UCrop.getOutput(data);
                selectedGalleryUri = resultUri;

                AddGoodsImage();
                editimagecount++;
            }

            // If Utils finds an image URI, that image is cropped square into a new cache file.
            // Otherwise the bitmap in the "data" extra is first saved to MediaStore to obtain a
            // URI. Either crop returns under UCrop.REQUEST_CROP.
            if (requestCode == 200) {
                if (Utils.getPickImageResultUri(data, this) != null) {
                    // Here we have the image URI
                    Uri pickedImage = Utils.getPickImageResultUri(data, this);
                    String imgName = "profile" + System.currentTimeMillis() + ".png";
                    UCrop.of(pickedImage, Uri.fromFile(new File(getCacheDir(), imgName)))
                            .withAspectRatio(1, 1)
                            .withOptions(Utils.getOptions(context))
                            .start((AppCompatActivity) context);
                } else {
                    // Get image data from the returned intent
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    // Get image URI from the bitmap
                    Uri pickedImage = getImageUri(bitmap);
                    String imgName = "profile" + System.currentTimeMillis() + ".png";
                    UCrop.of(pickedImage, Uri.fromFile(new File(getCacheDir(), imgName)))
                            .withAspectRatio(1, 1)
                            .withOptions(Utils.getOptions(context))
                            .start((AppCompatActivity) context);
                }
            }


            //-------vendeur---------------
            if (requestCode == 6) {
                String Result = data.getStringExtra("NAME");
                // Names shorter than two characters are ignored. The name is rendered as HTML,
                // using the compact-mode overload on Android N and later, where it exists.
                if (Result.length() > 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.editTextvendeur.setText(Html.fromHtml(data.getStringExtra("NAME"), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        binding.editTextvendeur.setText(Html.fromHtml(data.getStringExtra("NAME")));
                    }
                    vendor_contct_Id = data.getStringExtra("CONTCT_ID");
                    binding.TextvendeurInfo3.setVisibility(View.VISIBLE);
                }
            }
            //-------Aqueur--------------------
            else if (requestCode == 7) {
                String Result = data.getStringExtra("NAME");
                if (Result.length() > 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.editTextAqueur.setText(Html.fromHtml(data.getStringExtra("NAME"), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        binding.editTextAqueur.setText(Html.fromHtml(data.getStringExtra("NAME")));
                    }
                    aquierContct_Id = data.getStringExtra("CONTCT_ID");
                    binding.TextAqueurInfo3.setVisibility(View.VISIBLE);
                }
            }


            //-----Location--------------
            if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
                // Coordinates come from the Place. The city comes from reverse geocoding one
                // result: locality first, then sub-locality, else empty. A geocoder I/O failure is
                // logged and leaves goods_city as it was.
                if (resultCode == RESULT_OK) {
                    List<Address> addresses = null;
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    // The address text is written only when the place has a non-empty name.
                    if(place.getName() != null && !place.getName().isEmpty()){
                        binding.editTextAddress.setText(place.getAddress());
                    }
                    goods_lat = ""+ place.getLatLng().latitude;
                    goods_lang = ""+ place.getLatLng().longitude;

                    Geocoder geocoder;
                    geocoder = new Geocoder(this, Locale.getDefault());
                    try {
                        addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1); // 1 num of possible location returned
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (addresses != null && addresses.size() > 0) {
                        if (addresses.get(0).getLocality() == null) {
                            if (addresses.get(0).getSubLocality() == null) {
                                goods_city = "";
                            } else {
                                goods_city = addresses.get(0).getSubLocality();
                            }
                        } else {
                            goods_city = addresses.get(0).getLocality();
                        }
                    }

                    Log.i("iiiRes...", "Place: " + place.getName() + ", " + place.getId());
                    binding.TextAddressInfo3.setVisibility(View.VISIBLE);
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    Log.i("iiiRes...", String.valueOf(status.getStatusMessage()));
                }
            }
        }
    }

    //-------------Image Caputure ---------------------------------------------------------------------
    public Uri getImageUri(Bitmap inImage) {
        // Inserts the bitmap into the shared MediaStore images collection under the title "Title"
        // and parses the returned content URI string.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Uploads selectedGalleryUri as a multipart "image" part, after FileUtil copies it to a File
     * with a URL-encoded name. If the copy throws, the error is logged and body is still null when
     * passed to the presenter. The text-part map stays empty. The result comes back in
     * onAddGoodsImageSuccess.
     */
    private void AddGoodsImage() {
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                MultipartBody.Part body = null;
                if (selectedGalleryUri != null) {
                    try {
                        File file = FileUtil.from(this, selectedGalleryUri);
                        String profileImagePath = FileUtil.getFileNameUrlEncoded(file);
                        body = MultipartBody.Part.createFormData("image", profileImagePath, RequestBody.create(MediaType.parse("image/*"), file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization",tokenDetail.getToken_type()+" "+tokenDetail.getAccess_token());

                addGoodsImagePresenter.addGoodsImage(this, map, body, headers);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }
    /**
     * Asks the server to delete the image whose id OndeleteImage stored in GoodsImageId. The
     * gallery has already been updated locally before this call.
     */
    private void DeleteGoodsImage(){
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("goods_image_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + GoodsImageId));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

                addGoodsImagePresenter.DeleteGoodsImage(this, map, headers);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Binds goodsImageList to the gallery with a right-to-left entry animation. Removals come back
     * through the DeleteImage callback, and later changes only need notifyDataSetChanged.
     */
    private void setAdapter() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation
                (context, R.anim.layout_animation_right_to_left);
        goodsImageAdapter = new GoodsImageAdapter(this, goodsImageList, this);
        binding.rclyrGall.setLayoutAnimation(controller);
        binding.rclyrGall.setAdapter(goodsImageAdapter);
        binding.rclyrGall.scheduleLayoutAnimation();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgCapture){
            // Zero remaining slots means six images are already counted.
            if (imagecount==0){
                Toast.makeText(this, "Vous ne pouvez pas ajouter plus de 6 images pour ce bien.", Toast.LENGTH_SHORT).show();
            }else {
                // The remaining slot count is passed to the picker as its third factory argument.
                openPicker(imagecount);
            }
        }
    }

    private void openPicker(int count) {
        // The picker's selection comes back through onImagesPicked.
        PhotoPickerFragment fragment = PhotoPickerFragment.Companion.newInstance(true, true, count, R.style.SamplePhotoPicker);
        fragment.show(getSupportFragmentManager(), "tag");
    }



    @Override
    public void onAddBienSuccess(ResponceAddContactDefault model) {
        // A saved record closes the screen through the same path as back, which also finishes the
        // activity.
        onBackPressed();
    }

    @Override
    public void enableLoadingBar(boolean value, String Text) {
        // Presenters show and hide the shared progress bar through this method; the text is used
        // only when showing it.
        if (value){
            loadProgressBar(this,Text);
        }else{
            dismissProgressBar();
        }
    }
    @Override
    public void onAddGoodsImageSuccess(ModelAddGoodsImage model) {
        if (model!=null){
            ModelUri modelUri = new ModelUri();
            modelUri.setImage_Id("na");
            modelUri.setImageName(model.getImage_name());
            modelUri.setImageUrl("");
            modelUri.setImage_uri(selectedGalleryUri);
            goodsImageList.add(modelUri);
            binding.rclyrGall.setVisibility(View.VISIBLE);
            goodsImageAdapter.notifyDataSetChanged();

            // Continues the batch until every picked image is handled. With three images:
            // imageEdit(0) sets the counter to 1 and uploads. Each success then sees 1, then 2,
            // below 3 and continues. After the third upload, 3 is not below 3, so the loading bar
            // is hidden.
            if(editimagecount<imagelist.size()){
                imageEdit(editimagecount);
            }else {
                enableLoadingBar(false,"");
            }
        }
    }
    @Override
    public void onDeleteGoodsImageSuccess(ResponceAddContactDefault model) {
    }
    @Override
    public void onButtonClicked(View v) {
        // Routes the chooser sheet's buttons to the inherited camera and gallery actions.
        switch (v.getId()) {
            case R.id.textCamera:
                openCamera();
                break;
            case R.id.textGallery:
                openGallery();
                break;
        }
    }

    @Override
    public void OndeleteImage(String imageURL, String image_id) {
        // Stored before the branch so that DeleteGoodsImage can read it.
        GoodsImageId = image_id;

        if (image_id.equalsIgnoreCase("na")){
            for (int i = 0 ; i < goodsImageList.size() ; i++){
                if (goodsImageList.get(i).getImageName().equalsIgnoreCase(imageURL)){
                    goodsImageList.remove(i);
                    imagecount++;
                }
            }
            goodsImageAdapter.notifyDataSetChanged();
        }else{
            for (int i = 0 ; i < goodsImageList.size() ; i++){
                if (goodsImageList.get(i).getImage_Id().equalsIgnoreCase(image_id)){
                    goodsImageList.remove(i);
                    imagecount++;
                }
            }
            goodsImageAdapter.notifyDataSetChanged();
            DeleteGoodsImage();
        }

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onAddFaveriteGoodsSuccess(ResponseDefault model) {

    }
    @Override
    public void onDeleteSuccess(ResponseDefault model) {

    }
    @Override
    public void onUpdateGoodsStatus(ResponseDefault model) {

    }

    @Override
    public void onBiensDetailsSuccess(ResponceBiensDetailsDefault model) {
        if (model!= null){

            goods_type = model.getData().getGoods_type();
            goods_city = model.getData().getGoods_city();
            goods_status = model.getData().getGoods_status();
            goods_address = model.getData().getGoods_address();
            notes = model.getData().getGoods_notes();
            goods_city = model.getData().getGoods_city();
            goods_lat = model.getData().getGoods_lat();
            goods_lang = model.getData().getGoods_lang();
            fixed_price = ""+model.getData().getFixed_price();
            final_sale_price = ""+model.getData().getFinal_sale_price();
            transaction_date = ""+model.getData().getTransaction_date();
            living_space = ""+model.getData().getLiving_space();
            number_of_rooms =""+ model.getData().getNumber_of_rooms();

            binding.tvTypeBien.setText(goods_type);

            // Status is mapped between server and UI: "Available" shows "Disponible", "Sold" shows
            // "Vendu", and an empty or "Aucun" status is stored as "" and shows "Aucun". Any other
            // value is kept as received and the label is left unchanged.
            if (goods_status.equalsIgnoreCase("Available") || goods_status.equalsIgnoreCase("Disponible")){ //Disponible
                goods_status = "Available";
                binding.goodsStatus.setText("Disponible");
            }else if (goods_status.equalsIgnoreCase("Sold") || goods_status.equalsIgnoreCase("Vendu")){ //Vendu
                goods_status = "Sold";
                binding.goodsStatus.setText("Vendu");
            } else if (goods_status.equalsIgnoreCase("Aucun") || goods_status.equalsIgnoreCase("")) { //Aucun
                goods_status = "";
                binding.goodsStatus.setText("Aucun");
            }


            if (model.getData().getSeller()!=null){
                binding.editTextvendeur.setText(model.getData().getSeller().getFirst_name()+" "+model.getData().getSeller().getLast_name());
                binding.TextvendeurInfo3.setVisibility(View.VISIBLE);
                // The ids are kept so that saving without touching the contacts sends the same
                // seller and buyer.
                vendor_contct_Id = ""+model.getData().getSeller().getId();
            }
            if (model.getData().getBuyer()!=null){
                binding.editTextAqueur.setText(model.getData().getBuyer().getFirst_name()+" "+model.getData().getBuyer().getLast_name());
                aquierContct_Id = ""+model.getData().getBuyer().getId();
                binding.TextAqueurInfo3.setVisibility(View.VISIBLE);
            }

            binding.editTextAddress.setText(goods_address);
            binding.TextAddressInfo3.setVisibility(View.VISIBLE);

            if (notes==null || !notes.isEmpty()){
                binding.editTextNotes.setText(notes);
            }


            if (!fixed_price.equalsIgnoreCase("0")){
                // Regrouped for display, e.g. "250000" becomes "250 000"; validation removes the
                // spaces again.
                binding.editTextfrixFai.setText(addspace(fixed_price));
                binding.TextfrixFaiInfo3.setVisibility(View.VISIBLE);
            }
            if (!final_sale_price.equalsIgnoreCase("0")){
                binding.editTextfrixfinal.setText(addspace(final_sale_price));
                binding.TextfrixfinalInfo3.setVisibility(View.VISIBLE);
            }

            if (model.getData().getTransaction_date() != null && !transaction_date.isEmpty()){
                // The server date "yyyy-MM-dd" is shown as "dd MMM yyyy", the same form the picker
                // writes, so parseDatesend can read it back.
                binding.editTextTrans.setText(DateFormater(transaction_date));
                binding.dateInfo3.setVisibility(View.VISIBLE);
            }

            if (!living_space.equalsIgnoreCase("0")){
                binding.editTextSurfcHabit.setText(living_space);
                binding.TextSurfcHabitInfo3.setVisibility(View.VISIBLE);
            }

            if (!number_of_rooms.equalsIgnoreCase("0")){
                binding.editTextNoOfChamber.setText(number_of_rooms);
                binding.TextNoOfChamberInfo3.setVisibility(View.VISIBLE);
            }

            // Server images count against the six slots. They are added with their id and URL but
            // an empty name, which keeps them out of goods_image when saving.
            ImageList = (ArrayList<ResponceBiensDetailsDefault.DataBean.GoodsImagesBean>) model.getData().getGoods_images();
            if (ImageList != null) {
                imagecount-=ImageList.size();
                for (int i=0 ; i< ImageList.size(); i++) {
                    ModelUri modelUri = new ModelUri();
                    modelUri.setImage_Id(ImageList.get(i).getId());
                    modelUri.setImageName("");
                    modelUri.setImageUrl(ImageList.get(i).getImage());
                    modelUri.setImage_uri(null);
                    goodsImageList.add(modelUri);
                    binding.rclyrGall.setVisibility(View.VISIBLE);
                    goodsImageAdapter.notifyDataSetChanged();
                }
            }

        }
    }
    //-------Forma Date---------
    public String DateFormater(String time)  {
        // Converts a server "yyyy-MM-dd" date to the "dd MMM yyyy" display form, with month names
        // in the default locale.
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date strDate=null;
        try {
            strDate = inputFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
       return outputFormat.format(strDate);
    }


     /**
      * Shows the three-choice status dialog. A new record preselects Disponible. An edited record
      * preselects from goods_status, and anything other than Available or Sold falls to Aucun.
      * goods_status changes only when OK is pressed.
      */
     private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_status, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        final RadioGroup radiogroup = dialogView.findViewById(R.id.rg_stst);
        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        Button buttonCancel = dialogView.findViewById(R.id.buttonCancel);

        RadioButton radioDisponible = dialogView.findViewById(R.id.radioDisponible);
        RadioButton radioVendu = dialogView.findViewById(R.id.radioVendu);
        RadioButton radioAucun = dialogView.findViewById(R.id.radioAucun);

        if (goods_id.isEmpty()){
            radioDisponible.setChecked(true);
        }else{
            if (goods_status.equalsIgnoreCase("Available")){
                radioDisponible.setChecked(true);
            }else if(goods_status.equalsIgnoreCase("Sold")){
                radioVendu.setChecked(true);
            }else{
                radioAucun.setChecked(true);
            }
        }

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                int id = radiogroup.getCheckedRadioButtonId();
                radioStsButton = dialogView.findViewById(id);
                // The checked button's label is mapped to the value sent: "Disponible" to
                // "Available", "Vendu" to "Sold", "Aucun" to empty.
                goods_status = radioStsButton.getText().toString().trim();


                if (goods_status.equalsIgnoreCase("Disponible")) {
                    goods_status = "Available";
                    binding.goodsStatus.setText("Disponible");
                } else if (goods_status.equalsIgnoreCase("Vendu")) {
                    goods_status = "Sold";
                    binding.goodsStatus.setText("Vendu");
                } else if (goods_status.equalsIgnoreCase("Aucun")) {
                    goods_status = "";
                    binding.goodsStatus.setText("Aucun");
                }
            }
        });

        buttonCancel.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    //-----------Multiple Images Pikers---------------


    @Override
    public void onImagesPicked(@NotNull ArrayList<Uri> uris) {
        // Starts a new batch: the slots are reserved up front and processing begins at index 0.
        // imageEdit and the upload callback then work through the rest one at a time.
        editimagecount = 0;
        imagelist = uris;
        imagecount-=uris.size();

        imageEdit(editimagecount);
    }

    /**
     * Processes imagelist[value] and advances editimagecount before any asynchronous step. A batch
     * of two or more is uploaded directly without cropping. A single image goes to UCrop at a 1:1
     * ratio into a cache file named after the current time, and that result returns as
     * UCrop.REQUEST_CROP.
     */
    public void imageEdit(int value) {
        Uri pickedImage = imagelist.get(value);
        String imgName = "profile" + System.currentTimeMillis() + ".png";
        File file = new File(getCacheDir(), imgName);

        Uri imageUri = Uri.fromFile(file);

        editimagecount++;

        if(imagelist.size() > 1){
            selectedGalleryUri = pickedImage;
            AddGoodsImage();
        }
        else{
            UCrop.of(pickedImage, imageUri)
                    .withAspectRatio(1, 1)
                    .withOptions(Utils.getOptions(context))
                    .start((AppCompatActivity) context);
        }
    }
}
