package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.FlexCityAdapter;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ResponseContactInformationModel;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.tapadoo.alerter.Alerter;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import fisk.chipcloud.ChipListener;
import java.util.List;

public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity, ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {
    String user_id, id_et, unique_id, image_et, type_et, name_et, last_name_et, company_name_et, address_et, email_et, Phone_et, Code_et, localUri_et;
    private boolean edit_flag;
    boolean mouleupdate;
    private Activity context;
    private ActivityContactDetailsBinding binding;
    private FlexCityAdapter flexCityAdapter;
    List<ModelAddress> listCity;
    ResponseRapidesAdapter responseRapidesAdapter;
    List<ResponseContactInformationModel.DataBean.QuickAnswerBean> rapidResponseList;
    private Menu menu;
    String other_userid, ContactName, Contact_Type, Contact_STS,FromPage;


    private void setCityAdapter() {
        flexCityAdapter = new FlexCityAdapter(listCity, this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Row direction lets the flexbox wrap city items onto new lines as the width runs out.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        binding.rvCity.setLayoutManager(layoutManager);
        binding.rvCity.setItemAnimator(new DefaultItemAnimator());
        binding.rvCity.setAdapter(flexCityAdapter);
    }

    private void applyFont(final MenuItem item, final Typeface font) {
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        // The empty family passed here is never used for drawing, since both update methods
        // replace the typeface with font.
        mNewTitle.setSpan(new ContactDetailsActivity.CustomTypeFace("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new ForegroundColorSpan(Color.BLUE), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(mNewTitle);
    }

    /**
     * Span that applies a Typeface object rather than a family name. Both draw and measure go
     * through it so the measured width matches what is drawn.
     */
    private class CustomTypeFace extends TypefaceSpan {
        private final Typeface typeface;

        public CustomTypeFace(String family, Typeface type) {
            super(family);
            typeface = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, typeface);
        }

        // Emulates bold/italic with fake bold and skew when the typeface lacks that style
        private void applyCustomTypeFace(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            // A paint with no typeface counts as style 0, so nothing is faked for it.
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            // Only the styles the old paint asked for but tf lacks get emulated. Example: old
            // BOLD_ITALIC (3) with a NORMAL tf (0) gives 3 & ~0 = 3, so both fake bold and skew
            // are applied; a BOLD tf gives 3 & ~1 = 2, so only the skew is applied.
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                // A negative skew leans glyphs to the right, the usual slant used for synthetic
                // italics.
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(tf);
        }

    }

    private void setAdapter() {
        responseRapidesAdapter = new ResponseRapidesAdapter(rapidResponseList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.reminderlist.setLayoutManager(linearLayoutManager);
        binding.reminderlist.setItemAnimator(new DefaultItemAnimator());
        binding.reminderlist.setAdapter(responseRapidesAdapter);
    }

    public void showLongdageMent(int requestcode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Type de logement");
        final String[] items = {"Maison", "Appartement", "Terrain", "Autre"};
        final boolean[] checkedItems = {false, false, false, false};
        // Preselects entries from the current text. It splits on ", ", the same separator the OK
        // handler joins with, and compares case-insensitively; an empty field leaves every box
        // unchecked.
        if (binding.editTextRsHoType.getText().toString().length() > 0) {
            String[] getdata = binding.editTextRsHoType.getText().toString().split(", ");
            for (int i = 0; i < items.length; i++) {
                boolean flags = false;
                for (int j = 0; j < getdata.length; j++) {
                    if (getdata[j].equalsIgnoreCase("" + items[i])) {
                        flags = true;
                        break;
                    }
                }
                checkedItems[i] = flags;
            }
        }
        builder.setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int selectedIndex, boolean isChecked) {
                // The dialog and the OK handler share this array, so each tap must be written back
                // here for the result to see it.
                checkedItems[selectedIndex] = isChecked;
            }
        });
        builder.setNegativeButton(R.string.annuler, (dialog, row) -> {
            dialog.dismiss();
        });

        builder.setPositiveButton(R.string.ok, (dialog, row) -> {
            String selectedItems = "";
            // Output follows the order of items, not the order of taps. Example: ticking Terrain
            // then Maison yields "Maison, Terrain".
            for (int i = 0; i < items.length; i++) {
                if (checkedItems[i]) {
                    if (selectedItems.length() > 0) {
                        selectedItems += ", " + items[i];
                    } else {
                        selectedItems = items[i];
                    }
                }
            }
            // Request code 100 fills the ESTIMATION field; any other code fills the RECHERCHE
            // field and saves that section instead.
            if (requestcode == 100) {
                binding.editTextRsHoType2.setText(selectedItems);
                callSaveContactListApi("ESTIMATION", true);
            } else {
                binding.editTextRsHoType.setText(selectedItems);
                callSaveContactListApi("RECHERCHE", true);
            }
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        // An outside tap does not close the dialog, so choices are kept only through OK.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The note cursor is hidden again on every resume.
        binding.editTextNote.setCursorVisible(false);
    }

    public void showYesNoDialog(Activity activity, TextInputEditText textInputEditText, String title, int requestcode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        final String[] items = {"Oui", "Non"};
        builder.setItems(items, (dialog, selectedIndex) -> {
            textInputEditText.setText(items[selectedIndex]);
            // dateDeja is shown for either answer, not only for "Oui".
            binding.dateDeja.setVisibility(View.VISIBLE);
            // Only request code 201 saves right away; other codes just set the field text.
            if (requestcode == 201) {
                callSaveContactListApi("INFORMATIONS", true);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private float getTranslationOffset(float displacement, float degree, float scaledDensity) {
        // Float division never throws. Example: 2.0 / -4.0 gives 0.5. A displacement of 0 gives
        // Infinity, or NaN when scaledDensity is also 0.
        return Math.abs(scaledDensity / displacement);
    }

    private void showAlert(View view, ViewTooltip.Position postion, int gravity, int msg) {
        // The tooltip never hides on a timer and stays until tapped. It reads its font through the
        // context field, which must already be set.
        ViewTooltip
                .on(this, view)
                .autoHide(false, 0)
                .corner(20)
                .clickToHide(true)
                .position(postion)
                .setTextGravity(gravity)
                .color(getResources().getColor(R.color.colorTooltipBackground))
                .padding(10, 10, 10, 10)
                .textTypeFace(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular))
                .show()
                .setText(msg);
    }

    @SuppressWarnings("deprecation")

    private void setClipboard(Context context, String text, int count) {
        // Below API 11 only the older android.text clipboard exists; newer devices get the
        // ClipData form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
        // count only picks the message. 1 is used for the phone number and any other value, such
        // as 2 for the email, shows the second message.
        if (count == 1) {
            Alerter.create(this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(getString(R.string.success_1))
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
        } else {
            Alerter.create(this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(getString(R.string.success_2))
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The reference is kept so hideOption and showOption can toggle items after inflation.
        this.menu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.contact_detail_menu, menu);
        // The OK item shows only while module editing is on, and the copy sub-items start hidden.
        hideOption(R.id.button_ok);
        hideOption(R.id.share1_sub1);
        hideOption(R.id.share1_sub2);
        hideOption(R.id.share1_sub3);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.Ajouter:
                // FromPage must be non-null before any item here is tapped. In Preview every
                // action is refused, except copying the email and the OK item.
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }

                Intent i = new Intent(context, NewReminderActivity.class);
                i.putExtra("Contact_id", id_et);
                i.putExtra("Contact_Name", ContactName);
                i.putExtra("Contact_Type", Contact_Type);
                i.putExtra("Contact_Sts", Contact_STS);
                i.putExtra("FromActivity", "Details");
                startActivity(i);
                return true;

            case R.id.modifyProfile:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                requestContactTypePermission();
                return true;

            case R.id.modifyModule:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                // Toggles module edit mode. While it is on, the OK item takes the place of the
                // other actions, and updatemoduledesign is called with the new state either way.
                if (!mouleupdate) {
                    mouleupdate = true;
                    hideOption(R.id.Ajouter);
                    hideOption(R.id.modifyProfile);
                    hideOption(R.id.modifyModule);
                    hideOption(R.id.editContect);
                    hideOption(R.id.deleteContect);
                    showOption(R.id.button_ok);
                } else {
                    mouleupdate = false;
                    showOption(R.id.Ajouter);
                    showOption(R.id.modifyProfile);
                    showOption(R.id.modifyModule);
                    showOption(R.id.editContect);
                    showOption(R.id.deleteContect);
                    hideOption(R.id.button_ok);
                }

                updatemoduledesign(mouleupdate);
                return true;

            case R.id.editContect:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                // The flag is set before AddContactActivity is launched with request code 181.
                edit_flag = true;
                Intent intent = new Intent(context, AddContactActivity.class);
                intent.putExtra("From", "AddContactActivity");
                // Concatenating with "" turns a null field into the text "null" rather than
                // leaving the extra null.
                intent.putExtra("id", "" + id_et);
                intent.putExtra("user_id", "" + user_id);
                intent.putExtra("image", "" + image_et);
                intent.putExtra("unique_id", "" + unique_id);
                intent.putExtra("other_userid", "" + other_userid);
                intent.putExtra("type", "" + type_et);
                intent.putExtra("name", "" + name_et);
                intent.putExtra("last_name", "" + last_name_et);
                intent.putExtra("company_name", "" + company_name_et);
                intent.putExtra("address", "" + address_et);
                intent.putExtra("email", "" + email_et);
                intent.putExtra("phone", "" + Phone_et);
                intent.putExtra("code", "" + Code_et);
                intent.putExtra("localUri", "" + localUri_et);
                // type_status is put only when detail2 has text; otherwise the extra is absent.
                if (binding.textViewDetail2.getText().toString().length() > 0)
                    intent.putExtra("type_status", "" + binding.textViewDetail2.getText().toString());
                startActivityForResult(intent, 181);
                return true;

            case R.id.deleteContect:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                deleteContact();
                return true;

            case R.id.share1_sub32:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                requestExternalDevicePermission(1002);
                return true;

            case R.id.share1_sub31:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                requestExternalDevicePermission(1001);
                return true;

            case R.id.share1_sub2:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                setClipboard(this, Phone_et, 1);
                return true;

            // Unlike the other items, this one is not blocked in Preview.
            case R.id.share1_sub3:
                // A null or empty email shows a red error instead of copying.
                if (email_et != null && email_et.length() > 0)
                    setClipboard(this, email_et, 2);
                else {
                    Alerter.create(this)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(getString(R.string.errr121))
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                }
                return true;

            // Same as turning module edit mode off from the modify item: the other actions come
            // back and the design is refreshed.
            case R.id.button_ok:
                mouleupdate = false;
                showOption(R.id.Ajouter);
                showOption(R.id.modifyProfile);
                showOption(R.id.modifyModule);
                showOption(R.id.editContect);
                showOption(R.id.deleteContect);
                hideOption(R.id.button_ok);
                updatemoduledesign(mouleupdate);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


}
