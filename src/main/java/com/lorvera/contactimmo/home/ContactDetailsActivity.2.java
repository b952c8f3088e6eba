package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.activity.GalleryListActivity;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.PhotosAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.apiPresenter.AddContactPresenter;
import com.lorvera.contactimmo.apiPresenter.ContactInfoPresenter;
import com.lorvera.contactimmo.apiPresenter.ModuleContactPresenter;
import com.lorvera.contactimmo.apiPresenter.SaveSpousePresenter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ContactGallerModel;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.libraries.places.api.Places;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tapadoo.alerter.Alerter;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;
import fisk.chipcloud.ChipListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Contact details screen: shows the contact header, the photo grid, the modules and the
 * spouse of a contact and lets the user edit, share or mark the contact as favourite.
 */
public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity,
        ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener,IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {

    /**
     * The *_et fields hold the contact values taken from the intent extras. Any extra that is
     * absent leaves its field null.
     */
    String email_et, name_et,last_name_et,old_companyname,old_phone_number,old_email,user_id, type_et, company_name_et, address_et, Phone_et, Code_et;
    String unique_id, id_et, image_et, localUri_et, spose_lst_name, other_userid, spose_frstlst_name, spouse_phone, notes_txt, check_module_offline;
    String estimat_amnt, maxi_budgt, ContactName, FromPage;
    int note_edt1, estimation_edt1;
    AlertDialog.Builder builder;
    BottomSheetDialog bottomSheetDialog;

    ContactInfoPresenter contactInfoPresenter;
    ModuleContactPresenter moduleContactPresenter;
    private SaveSpousePresenter saveSpousePresenter;

    ChipCloudConfig deleteableConfig;
    ChipCloud deleteableCloud;

    private List<ContactGallerModel> uriList;
    private PhotosAdapter imageAdapter;

    private Activity context;
    String spousecont_id, latitude_101, longithude_102;
    /**
     * These flags record which editable field was touched or typed into last. The touch listeners
     * below set their own field's flag and clear the others.
     */
    boolean editnotetime, editestprice, researchprise, editfirstname, editlastname, editdob,mouleupdate;

    private AddContactPresenter addContactPresenter;
    private ActivityContactDetailsBinding  binding;

    private Menu menu;
    /**
     * isFav changes only on a favourite tap made while online.
     */
    private boolean isFav;
    /**
     * photoType is the gallery slot (0 to 6) last deleted or chosen for a new photo.
     */
    private int photoType;
    /**
     * temp is shared by every text watcher. It is 1 when the text last edited equals, ignoring
     * case, the value loaded for that field, and 0 otherwise. It therefore describes only the most
     * recent edit.
     */
    private int temp;

    /**
     * edit_flag becomes true only when the edit screen is opened from the edit icon.
     */
    private boolean edit_flag=false;
    /**
     * The screen is set up entirely from the intent extras. Every action is wired here, and in
     * preview mode each one is blocked.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Activity activity = this;
        // The binding must exist before any view below is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_details);
        context = this;
        // The toolbar title stays empty because the contact name is drawn in textView4 and resized
        // on scroll.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        note_edt1 = 0;
        estimation_edt1 = 0;

        // Each presenter gets this activity as its view before callContactListApi runs, so the
        // loaded contact data reaches this screen.
        contactInfoPresenter = new ContactInfoPresenter();
        contactInfoPresenter.setView(this);
        moduleContactPresenter = new ModuleContactPresenter();
        moduleContactPresenter.setView(this);
        saveSpousePresenter = new SaveSpousePresenter();
        saveSpousePresenter.setView(this);
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        setKeyboardListener();
        editnotetime = false;
        editestprice = false;
        researchprise = false;
        editfirstname = false;
        editlastname = false;
        editdob = false;

        addContactPresenter = new AddContactPresenter();
        addContactPresenter.setView(ContactDetailsActivity.this);
        // The API level is read once here so the offset listener below can use it.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        // This builder is shared and reused by the spouse delete confirmation.
        builder = new AlertDialog.Builder(ContactDetailsActivity.this);

        // Without a "Page" extra, the fab and the bottom layout are forced visible. In every
        // handler below, "Preview" (any case) replaces the action with a red alert, so a previewed
        // contact is read-only.
        if (getIntent().hasExtra("Page")) {
            FromPage = getIntent().getStringExtra("Page");
            if (FromPage.equalsIgnoreCase("Preview")) {
                // In preview mode the fab and the bottom layout keep their layout visibility
            }
        } else {

            binding.constraintLayout002.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);

        }

        if (getIntent().hasExtra("unique_id")) {
            unique_id = getIntent().getStringExtra("unique_id");
        }

        if (getIntent().hasExtra("user_id")) {
            user_id = getIntent().getStringExtra("user_id");
        }
        // The email, phone and company name are also copied into old_* fields, which keep the
        // values as received with the intent.
        if (getIntent().hasExtra("email")) {
            email_et = getIntent().getStringExtra("email");
            old_email=email_et;
        }
        if (getIntent().hasExtra("phone")) {
            Phone_et = getIntent().getStringExtra("phone");
            old_phone_number=Phone_et;
        }
        if (getIntent().hasExtra("id")) {
            id_et = getIntent().getStringExtra("id");
        }
        if (getIntent().hasExtra("image")) {
            image_et = getIntent().getStringExtra("image");
        }
        if (getIntent().hasExtra("type")) {
            type_et = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")) {
            name_et = getIntent().getStringExtra("name");
        }
        if (getIntent().hasExtra("last_name")) {
            last_name_et = getIntent().getStringExtra("last_name");
        }
        if (getIntent().hasExtra("company_name")) {

            company_name_et = getIntent().getStringExtra("company_name");
            old_companyname=company_name_et;
        }
        if (getIntent().hasExtra("address")) {
            address_et = getIntent().getStringExtra("address");
        }
        if (getIntent().hasExtra("phone")) {
            Phone_et = getIntent().getStringExtra("phone");
        }
        if (getIntent().hasExtra("code")) {
            Code_et = getIntent().getStringExtra("code");
        }
        if (getIntent().hasExtra("localUri")) {
            localUri_et = getIntent().getStringExtra("localUri");
        }
        if (getIntent().hasExtra("latitude")) {
            latitude_101 = getIntent().getStringExtra("latitude");
        }
        if (getIntent().hasExtra("longithude")) {
            longithude_102 = getIntent().getStringExtra("longithude");
        }
        if (getIntent().hasExtra("check_module_offline")) {
            check_module_offline = getIntent().getStringExtra("check_module_offline");
        }

        // The share icon is hidden when the contact has no owner id or when the owner is the
        // logged-in user, compared as text ignoring case. It is visible only for contacts owned by
        // another user.
        if (user_id == null) {
            binding.imageShare.setVisibility(View.GONE);
        } else if (user_id.equalsIgnoreCase(SessionManager.getUserInfo(getApplicationContext()).getId() + "")) {
            binding.imageShare.setVisibility(View.GONE);
        } else {
            binding.imageShare.setVisibility(View.VISIBLE);
        }

        callContactListApi();

        // Places must be initialised before pickPlace opens the place picker. The guard avoids
        // initialising it again when this screen is reopened.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));
        }
        getContacttype(type_et);
        setAdapter();

        // Chips allow multiple selection and show a close mark, in white text at 15sp.
        deleteableConfig = new ChipCloudConfig()
                .selectMode(ChipCloud.SelectMode.multi)
                .checkedChipColor(Color.parseColor("#ddaa00"))
                .checkedTextColor(Color.parseColor("#ffffff"))
                .uncheckedChipColor(Color.parseColor("#e0e0e0"))
                .showClose(Color.parseColor("#ffffff"))
                .useInsetPadding(true)
                .uncheckedTextColor(Color.parseColor("#ffffff"))
                .chipTextSize((float) 15);
        deleteableCloud = new ChipCloud(this, binding.chipsInput, deleteableConfig);
        deleteableCloud.setListener(this);


        // The title is "first last" when both are non-empty. Otherwise it is whichever name is
        // non-empty, for example "Anne" alone; when both are empty, it is the empty last name.
        if ((name_et.length() > 0) && (last_name_et.length() > 0)) {
            ContactName = name_et + " " + last_name_et;
            binding.textView4.setText(name_et + " " + last_name_et);
        } else if (name_et.length() > 0) {
            ContactName = name_et;
            binding.textView4.setText(name_et);
        } else {
            ContactName = last_name_et;
            binding.textView4.setText(last_name_et);
        }
        // This is the starting size before the first offset callback. That callback resets it to
        // 32 - 8r sp, so at r = 0 the title jumps from 30sp to 32sp.
        binding.textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                int heightImage = 52;
                // Multiplying by 0.0 always gives 0, so every offset change first puts the title
                // back at its resting x. Only the collapsed branch below moves it again.
                binding.textView4.setTranslationX((int) (verticalOffset * 0.0));
                // getTranslationOffset turns the raw offset into the factor r that drives the
                // title size, the share icon margin and the share icon size. With r = 0 the title
                // is 32sp and the icon is 52px; with r = 1 the title is 24sp and the icon is 44px.
                float verticalOffSetRelative = getTranslationOffset(binding.appBarLayout.getMinimumHeightForVisibleOverlappingContent(), binding.appBarLayout.getMinimumHeight(), verticalOffset);

                // Shrink the title while the header collapses
                binding.textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32 - (8f * verticalOffSetRelative));

                // A new LayoutParams is built on every offset change, so the share icon always
                // keeps the RIGHT_OF rule against the title. Its size is written into this same
                // object just below.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);  // Causes layout update
                params.addRule(RelativeLayout.RIGHT_OF, R.id.textView4);
                // setMargins works in pixels. Above API 26 the top margin goes from 188 at r = 0
                // to 180 at r = 1. On API 26 and below it goes from 200 to 194.
                if (currentapiVersion > Build.VERSION_CODES.O) {
                    params.setMargins(0, (int) (188 - (8f * verticalOffSetRelative)), 0, 0);
                } else {
                    params.setMargins(0, (int) (200 - 6f * verticalOffSetRelative), 0, 0);
                }

                binding.imageShare.setLayoutParams(params);
                binding.imageShare.requestLayout();

                binding.imageShare.getLayoutParams().height = (int) (heightImage - (8f * verticalOffSetRelative));
                binding.imageShare.getLayoutParams().width = (int) (heightImage - (8f * verticalOffSetRelative));

                binding.imageShare.setScaleType(ImageView.ScaleType.FIT_XY);

                // The total scroll range is read on the first callback and cached. It is not read
                // again if the layout later changes height.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // While mouleupdate is true, the toolbar items and header icons are not hidden or
                // shown on collapse or expand. Only the title size and the share icon geometry
                // still follow the scroll.
                if (mouleupdate == false) {

                    // verticalOffset is 0 when the bar is fully expanded and falls to minus the
                    // total scroll range when fully collapsed. So this sum is 0 only in the fully
                    // collapsed state.
                    if (scrollRange + verticalOffset == 0) {
                        // The collapsed title is shifted left by an amount that depends on its
                        // length. Over 20 chars it moves a fixed -20. From 13 to 20 chars it moves
                        // (offset - 40) * 0.2, from 8 to 12 chars (offset - 50) * 0.4, and
                        // otherwise (offset - 40) * 0.6. For example, at offset -200 a 10-char
                        // name moves -100 and a 5-char name moves -144.
                        if (binding.textView4.length() > 20) {
                            binding.textView4.setTranslationX(-20);
                        } else if (binding.textView4.length() > 12) {
                            binding.textView4.setTranslationX((int) ((verticalOffset - 40) * 0.2));
                        } else if (binding.textView4.length() > 7) {
                            binding.textView4.setTranslationX((int) ((verticalOffset - 50) * 0.4));
                        } else {
                            binding.textView4.setTranslationX((int) ((verticalOffset - 40) * 0.6));
                        }
                        // isShow records that the collapsed state has been applied. The expanded
                        // branch then runs only once, on the first offset after leaving the
                        // collapsed state, and not on every scroll step.
                        isShow = true;
                        hideOption(R.id.Ajouter);
                        hideOption(R.id.modifyProfile);
                        hideOption(R.id.modifyModule);
                        hideOption(R.id.editContect);
                        hideOption(R.id.deleteContect);
                        // button_ok stays hidden in both the collapsed and the expanded state.
                        hideOption(R.id.button_ok);

                        binding.imgFavourite.setVisibility(View.GONE);
                        binding.imageShare.setVisibility(View.GONE);
                        binding.imgShare.setVisibility(View.GONE);
                        binding.imgEdit.setVisibility(View.GONE);
                        binding.textView4.setPadding(0, 0, 0, 0);
                    } else if (isShow) {
                        isShow = false;
                        showOption(R.id.Ajouter);
                        showOption(R.id.modifyProfile);
                        showOption(R.id.modifyModule);
                        showOption(R.id.editContect);
                        showOption(R.id.deleteContect);
                        hideOption(R.id.button_ok);
                        binding.imgFavourite.setVisibility(View.VISIBLE);
                        // This uses the same ownership rule as in onCreate, so that re-expanding
                        // does not show the share icon for the user's own contacts.
                        if (user_id == null || user_id.equalsIgnoreCase(SessionManager.getUserInfo(getApplicationContext()).getId() + "")) {
                            binding.imageShare.setVisibility(View.GONE);
                        } else {
                            binding.imageShare.setVisibility(View.VISIBLE);
                        }
                        binding.imgShare.setVisibility(View.VISIBLE);
                        binding.imgEdit.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.modulenull)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    getModuleName();
                }

            }
        });

        // The gallery always has exactly 7 slots, at positions 0 to 6. A null image name marks an
        // empty slot.
        uriList = new ArrayList<>();

        for (int i = 0; i < 7; i++) {

            ContactGallerModel model = new ContactGallerModel();
            model.setPostion(i);
            model.setImageName(null);
            uriList.add(model);
        }

        imageAdapter = new PhotosAdapter(context, uriList, new PhotosAdapter.PhotoListener() {

            @Override
            public void onPhotoClick(int position, String flow_value) {

                // A flow value of "102" empties the slot, "105" opens the image full screen, and
                // any other value starts picking a photo for the slot.
                if (flow_value.equalsIgnoreCase("102")) {
                    photoType = position;
                    String id_pro=""+uriList.get(position).getId();
                    // An id of 0 skips the delete call, and the slot is only reset locally. Any
                    // other id is deleted by that id before the slot is reset.
                    if(uriList.get(position).getId() == 0) {
                        ContactGallerModel model = new ContactGallerModel();
                        model.setPostion(position);
                        model.setImageName(null);
                        // The slot is replaced with a new empty model at the same position rather
                        // than removed, so the list keeps its 7 entries and the positions stay
                        // aligned with the grid.
                        uriList.set(photoType, model);
                        imageAdapter.notifyDataSetChanged();
                    }else {
                        deletgalleryimage(""+id_pro);

                        ContactGallerModel model = new ContactGallerModel();
                        model.setPostion(position);
                        model.setImageName(null);
                        uriList.set(photoType, model);
                        imageAdapter.notifyDataSetChanged();
                    }

                } else if (flow_value.equalsIgnoreCase("105")) {
                    // The gallery receives a one-element list holding only the tapped image.
                    ArrayList<String> imagePath = new ArrayList<>();
                    imagePath.add("" + uriList.get(position).getImageName());

                    Intent intent = new Intent(ContactDetailsActivity.this, GalleryListActivity.class);
                    Bundle args = new Bundle();

                    args.putSerializable("ARRAYLIST", imagePath);
                    intent.putExtra("BUNDLE", args);
                    startActivity(intent);
                } else {
                    // The slot index is stored before asking for the camera permission, so the
                    // chosen photo can later be written into this slot.
                    photoType = position;
                    requestCameraPermission();
                }
            }
        });
        binding.recyclerViewPhotos.setAdapter(imageAdapter);


        binding.imageView003.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    updateStuseInfo();
                }
            }
        });

        binding.imageView003Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    updateStuseInfo();
                }
            }
        });


        binding.viewstatus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(1);
                }
            }
        });
        binding.viewstatus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(2);
                }
            }
        });
        binding.viewstatus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(3);
                }
            }
        });

        binding.viewstatus4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(5);
                }
            }
        });
        binding.viewstatus5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(4);
                }
            }
        });
        binding.viewstatus6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(6);
                }
            }
        });

        binding.viewstatus7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(7);
                }
            }
        });
        binding.viewstatus8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(8);
                }
            }
        });

        binding.dateEst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    // Each clear icon empties its field, hides itself and saves the whole section
                    // at once, using the section name given here.
                    binding.textViewEstDate.setText("");
                    binding.dateEst.setVisibility(View.GONE);
                    callSaveContactListApi("ESTIMATION", true);
                }

            }
        });

        binding.dateInfo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.textViewInfDate.setText("");
                    binding.dateInfo1.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateInfo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editTextInfCon1.setText("");
                    binding.dateInfo2.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editTextInfTra.setText("");
                    binding.dateInfo3.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateConj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.textViewCnDate.setText("");
                    binding.dateConj.setVisibility(View.GONE);
                    callSaveContactListApi("CONJOINT", true);
                }
            }
        });

        binding.dateDeja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editTextInfOwn.setText("");
                    // After clearing, the hint is put back because this field shows its question
                    // only as a hint.
                    binding.editTextInfOwn.setHint("Déjà propriétaire ?");
                    binding.dateDeja.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateInfofest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editTextInfParty.setText("");
                    binding.dateInfofest.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateConjfeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editText5.setText("");
                    binding.dateConjfeat.setVisibility(View.GONE);
                    callSaveContactListApi("CONJOINT", true);
                }
            }
        });

        binding.textaddFromList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    Intent intent = new Intent(ContactDetailsActivity.this, SpouseContactActivity.class);
                    intent.putExtra("CONTACTID", id_et);
                    // Request code 5 identifies the return from the spouse picker.
                    startActivityForResult(intent, 5);
                }
            }
        });
        binding.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    // The builder is the shared field, so message and buttons are set again on
                    // each tap. setCancelable(false) means only the two buttons can close the
                    // dialog.
                    builder.setMessage(getString(R.string.alert_msg)).setTitle(getString(R.string.alert_tilte));
                    builder.setMessage(getString(R.string.alert_msg))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.alert_btn), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    callDeleteSpouseApi();
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string._annuler), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setTitle(getString(R.string.alert_tilte));
                    alertDialog.show();
                }
            }
        });

        binding.textDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    // Only "id" is passed and there is no "Page" extra, so the spouse's screen
                    // opens in normal mode with the fab and bottom layout visible.
                    Intent intent = new Intent(context, ContactDetailsActivity.class);
                    intent.putExtra("id", "" + spousecont_id);
                    startActivity(intent);
                }
            }
        });

        binding.editTextNote.addTextChangedListener(new TextWatcher() {

            private final long DELAY = 1000; // milliseconds
            private final Timer timer = new Timer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editnotetime = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // The note counts as unchanged when it matches notes_txt ignoring case; for
                // example, "Appel" against "appel" gives temp = 1.
                if (s.toString().equalsIgnoreCase(notes_txt)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        binding.textViewName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                } else {
                    editlastname = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equalsIgnoreCase(spose_lst_name)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        binding.editText2.addTextChangedListener(new TextWatcher() {

            private final long DELAY = 2000; // milliseconds
            private final Timer timer = new Timer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    editfirstname = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equalsIgnoreCase(spose_frstlst_name)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        binding.editTextEstAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    editestprice = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equalsIgnoreCase(estimat_amnt)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        binding.editTextRsMaxBud.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    researchprise = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equalsIgnoreCase(maxi_budgt)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        // In preview the touch returns true, which consumes it, so the field gets no focus and no
        // keyboard. Otherwise it returns false so that the EditText still handles the touch
        // normally.
        binding.editTextNote.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    editnotetime = true;
                    editestprice = false;
                    researchprise = false;
                    editfirstname = false;
                    editdob = false;
                    editlastname = false;
                    (binding.editTextNote).setCursorVisible(true);
                }
                return false;
            }
        });

        binding.editTextRsMaxBud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    researchprise = true;
                    editnotetime = false;
                    editestprice = false;
                    editfirstname = false;
                    editdob = false;
                    editlastname = false;
                }
                return false;
            }
        });

        binding.editTextEstAmount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    editestprice = true;
                    editnotetime = false;
                    editfirstname = false;
                    editestprice = false;
                    editdob = false;
                    editlastname = false;
                }
                return false;
            }
        });

        binding.editText2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    editfirstname = true;
                    editnotetime = false;
                    editestprice = false;
                    researchprise = false;
                    editdob = false;
                    editlastname = false;
                    (binding.editText2).setCursorVisible(true);
                }
                return false;
            }
        });

        binding.textViewName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    editlastname = true;
                    editnotetime = false;
                    editestprice = false;
                    researchprise = false;
                    editfirstname = false;
                    editdob = false;
                    (binding.textViewName).setCursorVisible(true);
                }
                return false;
            }
        });

        binding.editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                } else {
                    editdob = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equalsIgnoreCase(spouse_phone)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });
        binding.editText3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    editdob = true;
                    editnotetime = false;
                    editestprice = false;
                    researchprise = false;
                    editfirstname = false;
                    editlastname = false;
                    (binding.editText3).setCursorVisible(true);
                }
                return false;
            }
        });
        binding.textViewRsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    pickPlace(2);
                }
            }
        });
        binding.imageViewEditStaut.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                showAlertEditStautDialog();
            }
        });
        binding.linearLayout.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                requestContactTypePermission();

            }
        });
        // pickPlace codes: 1 is the estimation city, 2 the research address and 3 the information
        // city.
        binding.editTextEstCity.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                pickPlace(1);
            }
        });
        binding.editTextInfCity.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                pickPlace(3);
            }
        });
        // Tapping the background hides the keyboard.
        binding.constraintLayout001.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                Utils.hideKeyboard(context, binding.view);
            }
        });
        binding.constraintLayout002.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                Utils.hideKeyboard(context, binding.view);
            }
        });
        binding.textViewEstDate.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // The icon passed in is the clear button for this field. The date picker is
                // expected to show it once a date is set.
                showCurrentDatePickerDOBDialog(context, binding.textViewEstDate, 102, binding.dateEst);
            }
        });

        binding.textViewInfDate.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // Each calendar field passes its own code (103 to 106) so the shared picker knows
                // which field to fill.
                fetecalendar(104);
            }

        });

        binding.textViewCnDate.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                fetecalendar(106);
            }
        });
        binding.editTextInfParty.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                fetecalendar(103);
            }
        });
        //call calander dailog coll method

        binding.editTextInfCon1.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                showCurrentDatePickerDOBDialog(context, binding.editTextInfCon1, 103, binding.dateInfo2);
            }
        });
        binding.editTextInfTra.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                showCurrentDatePickerTransDialog(context, binding.editTextInfTra, 103, binding.dateInfo3);
            }
        });
        binding.editText5.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                fetecalendar(105);
            }
        });
        binding.editTextInfOwn.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // The yes/no answer is written into this field, and 201 identifies it to the
                // dialog.
                showYesNoDialog(context, binding.editTextInfOwn, "Déjà propriétaire ?", 201);
            }
        });
        binding.linearLayoutCall.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            }
            else  {

                // The country code and the number are joined and then trimmed; for example, "+33"
                // and "600000000" become "+33600000000".
                Utils.openDialer(context, "" + (Code_et + Phone_et).trim());
            }
        });

        binding.linearLayoutSms.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                Utils.sendSms(context, "" + (Code_et + Phone_et).trim(), "");
            }
        });

        binding.linearLayoutEmail.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // The mail composer opens only for a non-empty email. Otherwise the email_empty
                // alert is shown.
                if (email_et != null && email_et.length() > 0) {
                    Utils.shareTextToEmail(context, new String[]{"" + email_et}, "", "");
                } else {

                    Alerter.create(this)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.email_empty)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                }
            }
        });

        binding.linearLayoutMap.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                if (address_et != null && address_et.length() > 0) {
                    try {
                        // Float.parseFloat throws on null or non-numeric coordinates. The catch
                        // below then means the map tap does nothing.
                        Utils.goToMap(context, Float.parseFloat(latitude_101), Float.parseFloat(longithude_102), address_et);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    Alerter.create(this)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(getString(R.string.noaddressfind))
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                }
            }
        });

        binding.editTextRsHoType.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                showLongdageMent(10);
            }
        });
        binding.editTextRsRoomMin.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                // The room chooser offers 1 to 7. This field is saved under "RECHERCHE", while the
                // second room field below is saved under "ESTIMATION".
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Chambre min.");
                String[] Items = {"1", "2", "3", "4", "5", "6", "7"};
                builder.setItems(Items, (dialog, item) -> {
                    binding.editTextRsRoomMin.setText(Items[item]);
                    callSaveContactListApi("RECHERCHE", true);
                });
                AlertDialog dialog = builder.create();
                // Outside touches do not close the chooser, so it ends only on a pick or back.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        binding.editTextRsHoType2.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Type de logement");
                String[] Items = {"Maison", "Appartement", "Terrain", "Autre"};
                builder.setItems(Items, (dialog, item) -> {
                    binding.editTextRsHoType2.setText(Items[item]);
                    binding.editTextRsHoType2.setAllCaps(true);
                    // The chosen housing type is shown in capitals, but the value saved is the
                    // item as listed.
                    callSaveContactListApi("ESTIMATION", true);
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        binding.editTextRsRoomMin2.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Chambre min.");
                String[] Items = {"1", "2", "3", "4", "5", "6", "7"};
                builder.setItems(Items, (dialog, item) -> {
                    binding.editTextRsRoomMin2.setText(Items[item]);
                    callSaveContactListApi("ESTIMATION", true);
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        // A failure while building the vCard is only logged, so the rest of the screen still sets
        // up.
        try {
            createVCF();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        binding.imgFavourite.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (FromPage.equalsIgnoreCase("Preview")) {
                                                            Alerter.create(context)
                                                                    .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                                                                    .setText(R.string.errormessage)
                                                                    .setTextAppearance(R.style.TextAppearence)
                                                                    .show();

                                                        } else {
                                                            // The favourite state is flipped and its icon
                                                            // redrawn before the API call, and only when a
                                                            // connection is detected. Offline, neither the flag
                                                            // nor the icon changes.
                                                            if (NetworkAlertUtility.isInternetConnection2(context)) {
                                                                isFav = !isFav;
                                                                binding.imgFavourite.setImageDrawable(isFav ? getDrawable(R.drawable.ic_star_fill_24px) : getDrawable(R.drawable.ic_menu_star));
                                                                callFavriteListApi(isFav);
                                                            } else {
                                                                NetworkAlertUtility.showNetworkFailureAlert(context);
                                                            }
                                                        }
                                                    }
                                                }
        );

        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                } else {
                    // The popup reuses the contact menu but hides every edit item, leaving only
                    // the share entries. It is anchored to the favourite icon.
                    PopupMenu popup = new PopupMenu(ContactDetailsActivity.this, binding.imgFavourite);
                    //Inflating the Popup using xml file
                    popup.getMenuInflater().inflate(R.menu.contact_detail_menu, popup.getMenu());
                    // Copy email appears only when there is a non-empty email. The case below
                    // checks it again before copying.
                    popup.getMenu().findItem(R.id.button_ok).setVisible(false);
                    popup.getMenu().findItem(R.id.deleteContect).setVisible(false);
                    popup.getMenu().findItem(R.id.editContect).setVisible(false);
                    popup.getMenu().findItem(R.id.modifyModule).setVisible(false);
                    popup.getMenu().findItem(R.id.modifyProfile).setVisible(false);
                    popup.getMenu().findItem(R.id.Ajouter).setVisible(false);
                    hideOption(R.id.button_ok);

                    //registering popup with OnMenuItemClickListener
                    popup.getMenu().findItem(R.id.share1_sub3).setVisible(email_et != null && email_et.length() > 0);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The font is loaded from assets on every menu click and used only by
                            // the first share item.
                            Typeface sans_Roboto_Regular = Typeface.createFromAsset(getAssets(), "roboto_regular.ttf");
                            switch (item.getItemId()) {
                                case R.id.share1_sub1:
                                    applyFont(item, sans_Roboto_Regular);
                                    return true;
                                case R.id.share1_sub2:
                                    setClipboard(context, Phone_et, 1);
                                    return true;
                                case R.id.share1_sub31:
                                    // 1001 and 1002 tell the permission result which export to run
                                    // after storage access is granted.
                                    requestExternalDevicePermission(1001);
                                    return true;
                                case R.id.share1_sub32:
                                    requestExternalDevicePermission(1002);
                                    return true;

                                case R.id.share1_sub3:
                                    if (email_et != null && email_et.length() > 0) {
                                        setClipboard(context, email_et, 2);
                                    } else {

                                        Alerter.create(context)
                                                .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                                                .setText(getString(R.string.errr121))
                                                .setTextAppearance(R.style.TextAppearence)
                                                .show();
                                    }
                                    return true;
                                default:
                                    return true;
                            }
                        }
                    });
                    popup.show();
                }
            }
        });
        binding.imgEdit.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                }else {
                    // Every extra is built with "" + value, so fields that were never set arrive
                    // in the edit screen as the text "null".
                    edit_flag=true;
                    Intent mIntent = new Intent(context, AddContactActivity.class);

                    mIntent.putExtra("From", "AddContactActivity");
                    mIntent.putExtra("id", "" + id_et);
                    mIntent.putExtra("user_id", "" + user_id);
                    mIntent.putExtra("image", "" + image_et);
                    mIntent.putExtra("unique_id", "" + unique_id);
                    mIntent.putExtra("other_userid", "" + other_userid);
                    mIntent.putExtra("type", "" + type_et);
                    mIntent.putExtra("name", "" + name_et);
                    mIntent.putExtra("last_name", "" + last_name_et);
                    mIntent.putExtra("company_name", "" + company_name_et);
                    mIntent.putExtra("address", "" + address_et);
                    mIntent.putExtra("email", "" + email_et);
                    mIntent.putExtra("phone", "" + Phone_et);
                    mIntent.putExtra("code", "" + Code_et);
                    mIntent.putExtra("localUri", "" + localUri_et);
                    // type_status is sent only when the status text is non-empty, so the edit
                    // screen can tell an empty status from a missing one.
                    if (binding.textViewDetail2.getText().toString().length() > 0) {
                        mIntent.putExtra("type_status", "" + binding.textViewDetail2.getText().toString());
                    }

                    // Request code 181 identifies the return from the edit screen in the result
                    // handling.
                    startActivityForResult(mIntent, 181);
                }
                }
        });
    }
}
