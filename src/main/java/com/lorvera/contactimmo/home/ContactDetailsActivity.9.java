package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import fisk.chipcloud.ChipListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity,
        ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation,
        ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView,
        ChipListener, DatePickerDialog.OnDateSetListener {

    /**
     * This is the keyboard-detection threshold in dp. It is compared against the measured height
     * loss after conversion to pixels.
     */
    private final int EstimatedKeyboardDP;
    boolean editnotetime;
    boolean editestprice;
    boolean researchprise;
    boolean editdob;
    boolean editfirstname;
    boolean editlastname;
    AlertDialog.Builder builder;
    private Activity context;
    private ActivityContactDetailsBinding binding;
    /**
     * While this is nonzero, keyboard-close saves are skipped.
     */
    private int temp;
    private int heightDiff;
    /**
     * This is the keyboard state from the last layout pass. It starts false, so the first pass
     * with the keyboard up counts as an open.
     */
    private boolean wasOpened;



    public final void setKeyboardListener() {
        // This is the first child of the content view, which is the activity's own layout root.
        // Each call adds another listener, and none is removed here.
        final View activityRootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

         activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    // One Rect is reused for every layout pass of this listener.
                    private final Rect r = new Rect();

                    @Override
                    public void onGlobalLayout() {

                        // The dp threshold is converted to pixels on every pass, so it follows the
                        // current display metrics.
                        int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, activityRootView.getResources().getDisplayMetrics());
                        activityRootView.getWindowVisibleDisplayFrame(r);

                        // The height lost to the keyboard is the root view height minus the
                        // visible window frame. For example, a 2000 px root with a 1200 px visible
                        // frame gives 800 px, which counts as shown against a 100 dp threshold at
                        // density 2.75 (275 px).
                        ContactDetailsActivity.this.heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
                        boolean isShown = ContactDetailsActivity.this.heightDiff >= estimatedKeyboardHeight;

                        // Only a change of state goes on. Repeated layout passes with the keyboard
                        // still up or still down do nothing, so each close saves at most once.
                        if (isShown == ContactDetailsActivity.this.wasOpened) {
                            return;
                        }

                    ContactDetailsActivity.this.wasOpened = isShown;

                    // Keyboard just closed: save the fields that were being edited
                    if (!isShown) {
                    if (editnotetime) {
                        editnotetime = false;
                        binding.editTextNote.setCursorVisible(false);

                        // Saves on keyboard close only run while temp is 0. The edit flag is still
                        // cleared either way.
                        if (temp==0){
                            callSaveContactListApi("NOTES", true);
                        }

                    }
                    if (editestprice) {
                        editestprice = false;
                        binding.editTextEstAmount.setCursorVisible(false);
                        // Existing spaces are removed first, so addspace always gets the unspaced
                        // text and repeated closes do not stack spacing.
                        binding.editTextEstAmount.setText(addspace(binding.editTextEstAmount.getText().toString().replace(" ", "") + ""));


                        if (temp==0){
                            callSaveContactListApi("ESTIMATION", true);
                        }
                    }
                    if (researchprise) {
                        researchprise = false;
                        binding.editTextRsMaxBud.setCursorVisible(false);
                        binding.editTextRsMaxBud.setText(addspace(binding.editTextRsMaxBud.getText().toString().replace(" ", "") + ""));


                        if (temp==0){
                            callSaveContactListApi("RECHERCHE", true);
                        }
                    }
                    // This flag is not cleared here, so the search repeats on every later close
                    // until a day/month picker callback clears it. The same holds for editlastname
                    // and editdob.
                    if (editfirstname) {
                        binding.editText2.setCursorVisible(false);
                        // The first-name search is not gated by temp, unlike the saves.
                        callSearchFeasttApi(binding.editText2.getText().toString());
                    }
                    if (editlastname) {
                        binding.textViewName.setCursorVisible(false);
                        if (temp==0){
                            callSearchFeasttApi(binding.editText2.getText().toString());
                        }
                        if (temp==0){
                            callSaveContactListApi("CONJOINT", true);
                        }
                    }
                    if (editdob) {
                        binding.editText3.setCursorVisible(false);
                        callSearchFeasttApi(binding.editText2.getText().toString());



                        if (temp==0){
                            callSaveContactListApi("CONJOINT", true);
                        }
                    }

                }
            }
        });
    }

    public void showDatePickerMaxDateDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            // DatePicker months are 0-based, so 1 is added before padding. For example, 5 March
            // 2024 arrives as (2024, 2, 5) and becomes "05-03-2024" before parseDate.
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            // Only these codes trigger a save. Any other val updates the text and the icon but
            // saves nothing.
            if (val == 563) {
                callSaveContactListApi("ESTIMATION",true);
            } else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                callSaveContactListApi("CONJOINT",true);
            }
        }, year, month, day);
        DatePicker dp = dpd.getDatePicker();
        dp.setMaxDate(System.currentTimeMillis());
        String selectedMinDate = "31-" + "December-" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            // This replaces the cap of now set above, so the limit is 00:00 on 31 December of the
            // current year. If the default locale does not parse "December", a ParseException is
            // printed and the earlier cap of now stays.
            dp.setMaxDate(milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dpd.show();
    }
    public void showDatePickerMaxDateDialogUP(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 563) {
                callSaveContactListApi("ESTIMATION", true);
            } else if (val == 103) {
                callSaveContactListApi("INFORMATIONS", true);
            } else if (val == 105) {
                callSaveContactListApi("CONJOINT", true);
            }
        }, year, month, day);

        String selectedMinDate = "31-" + "December-" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            // No "now" cap is set first. On a ParseException no upper bound is applied at all.
            dpd.getDatePicker().setMaxDate(milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dpd.show();
    }
    public void showDatePickerMaxDateDialog2(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 563) {
                callSaveContactListApi("ESTIMATION", true);
            } else if (val == 103) {
                callSaveContactListApi("INFORMATIONS", true);
            } else if (val == 105) {
                callSaveContactListApi("CONJOINT", true);
            }
        }, 1990, 00, 01);
        DatePicker dp = dpd.getDatePicker();
        dp.setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    public void showDatePickerDOBDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            // In the DOB pickers, code 102, not 563, saves the estimation section.
            if (val == 102){
                callSaveContactListApi("ESTIMATION",true);
            }
            else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                // For the spouse date, the cursor on textViewCnDate is hidden before saving.
                binding.textViewCnDate.setCursorVisible(false);
                callSaveContactListApi("CONJOINT",true);
            }
         }, 1990, 00, 01);
        DatePicker dp = dpd.getDatePicker();
        // The cap is the moment this Calendar was created, so no future date can be picked.
        dp.setMaxDate(cal.getTimeInMillis());
        dpd.show();
    }

    public void showNewDatePickerDOBDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = 0;
        int day = 0;
        String selecteddate = tvDept.getText().toString().trim();
        String[] separated = new String[3];
        // Text longer than two characters must follow the "dd MMM yyyy" layout. For example, "05
        // Mar 1990" gives year 1990 from index 7, "05 Mar" from the first six characters, then day
        // "05" and month "Mar". Other layouts make the substring, split or parse steps throw.
        if (selecteddate.length() > 2) {
            year = Integer.parseInt(selecteddate.substring(7));
            selecteddate = selecteddate.substring(0, 6);
            separated = selecteddate.split(" ", 2);
            // An unrecognised abbreviation leaves month at 0 (January).
            switch (separated[1]) {
                case "Jan":
                    month = 0;
                    break;
                case "Feb":
                    month = 1;
                    break;
                case "Mar":
                    month = 2;
                    break;
                case "Apr":
                    month = 3;
                    break;
                case "May":
                    month = 4;
                    break;
                case "Jun":
                    month = 5;
                    break;
                case "Jul":
                    month = 6;
                    break;
                case "Aug":
                    month = 7;
                    break;
                case "Sep":
                    month = 8;
                    break;
                case "Oct":
                    month = 9;
                    break;
                case "Nov":
                    month = 10;
                    break;
                case "Dec":
                    month = 11;
                    break;
            }
        } else {
            // With no stored date, the picker opens on today: current year, month and day.
            month = cal.get(Calendar.MONTH);
            separated[0] = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        }
        day = Integer.parseInt(separated[0]);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 102){
                callSaveContactListApi("ESTIMATION",true);
            }
            else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                binding.textViewCnDate.setCursorVisible(false);
                callSaveContactListApi("CONJOINT",true);
            }
        }, year, month, day);
        DatePicker dp = dpd.getDatePicker();
        dp.setMaxDate(cal.getTimeInMillis());
        dpd.show();
    }
    public void showCurrentDatePickerDOBDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 102){
                callSaveContactListApi("ESTIMATION",true);
            }
            else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                binding.textViewCnDate.setCursorVisible(false);
                callSaveContactListApi("CONJOINT",true);
            }
        }, year, month, day);
        DatePicker dp = dpd.getDatePicker();
        dp.setMaxDate(cal.getTimeInMillis());
        dpd.show();
    }



    public void showCurrentDatePickerTransDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 102) {                callSaveContactListApi("ESTIMATION",true);
            }
            else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                binding.textViewCnDate.setCursorVisible(false);
                callSaveContactListApi("CONJOINT",true);
            }
        }, year, month, day);

        DatePicker dp = dpd.getDatePicker();
        // This is a fixed upper bound parsed with a numeric pattern, so it does not depend on the
        // locale.
        String selectedMinDate = "31-12-2050";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            dp.setMaxDate(milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dpd.show();
    }
    public void showDatePickerWithSelectedDateDialog(final TextView tvDept, int val, ImageView ddd){
        int month = 0;
        int day = 0;
        String selectedDate = binding.editText5.getText().toString().trim();
        String[] separated = new String[2];
        // The field is expected to hold "dd MMM", for example "05 Mar". Empty or short text opens
        // on 1 January of the current year.
        if (selectedDate.length() > 2) {
            separated = selectedDate.split(" ", 2);
            switch (separated[1]){
                case "Jan": month = 0; break;
                case "Feb": month = 1; break;
                case "Mar": month = 2; break;
                case "Apr": month = 3; break;
                case "May": month = 4; break;
                case "Jun": month = 5; break;
                case "Jul": month = 6; break;
                case "Aug": month = 7; break;
                case "Sep": month = 8; break;
                case "Oct": month = 9; break;
                case "Nov": month = 10; break;
                case "Dec": month = 11; break;
            }
        } else {
            month = 0;
            separated[0] = "01";
        }


        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        // separated[0] must be numeric, or parseInt throws before the dialog is built.
        day = Integer.parseInt(separated[0]);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(this, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            SimpleDateFormat sourceFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM");

            // All edit flags are cleared so the next keyboard close does not save or search again
            // for fields edited before this pick.
            editnotetime = false;
            editestprice = false;
            researchprise = false;
            editfirstname = false;
            editdob = false;
            editlastname = false;

            ddd.setVisibility(View.VISIBLE);
            try {
                // The picked date is round-tripped through a parse only to reformat it as "dd
                // MMM". The year is dropped from what is shown.
                Date date = sourceFormat.parse(tempDay + "-" + tempMont + "-" + year1);
                String formattedDate = targetFormat.format(date);
                if (val == 103) {
                    binding.editTextInfParty.setText(formattedDate);
                    callSaveContactListApi("INFORMATIONS",true);
                } else if (val == 105) {
                    binding.editText5.setText(formattedDate);
                    callSaveContactListApi("CONJOINT",true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }, year, month, day);

        // Hide the year field so only day and month can be picked
        int yearId = context.getResources().getIdentifier("android:id/year", null, null);
        if (yearId != 0) {
            View yearPicker = dpd.getDatePicker().findViewById(yearId);
            if (yearPicker != null) {
                yearPicker.setVisibility(View.GONE);
            }
        }
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 1);

        // The cap is 31 December of the current year, subject to the same locale rule for
        // "December" as the pickers above.
        String selectedMinDate = "31-" + "December-" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            dpd.getDatePicker().setMaxDate(milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dpd.show();
    }

    public void showDatePickerWithoutYearDialog(final TextView tvDept, int val){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = 0;
        int day = 0;
        String selectedDate = "";
        if (val==103)
            selectedDate = parseDatget(binding.editTextInfParty.getText().toString() + " " + cal.get(Calendar.YEAR));
        else
            selectedDate = parseDatget(binding.editText5.getText().toString() + " " + cal.get(Calendar.YEAR));

        String[] separated = new String[2];

        if (selectedDate != null && selectedDate.length() > 2) {
            // The parseDatget result is read as yyyy-MM-dd. For example, "2024-03-05" yields
            // "03-05", giving month index 2 and day 5.
            separated = selectedDate.substring(5).split("-", 2);
            month = Integer.parseInt(separated[0])-1;
            day = Integer.parseInt(separated[1]);
        } else {
            // A null or short result opens the picker on 1 January.
            month = 0;
            day = 1;
        }

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(this, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            SimpleDateFormat sourceFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM");

            editnotetime = false;
            editestprice = false;
            researchprise = false;
            editfirstname = false;
            editdob = false;
            editlastname = false;

            try {
                Date date = sourceFormat.parse(tempDay + "-" + tempMont + "-" + year1);
                String formattedDate = targetFormat.format(date);
                if (val == 103) {
                    binding.editTextInfParty.setText(formattedDate);
                    callSaveContactListApi("INFORMATIONS",true);
                } else if (val == 105) {
                    binding.editText5.setText(formattedDate);
                    callSaveContactListApi("CONJOINT",true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }, year, month, day);

        // Hide the year field so only day and month can be picked
        int yearId = context.getResources().getIdentifier("android:id/year", null, null);
        if (yearId != 0) {
            View yearPicker = dpd.getDatePicker().findViewById(yearId);
            if (yearPicker != null) {
                yearPicker.setVisibility(View.GONE);
            }
        }
        // A numeric month is used here, so this cap does not depend on the locale.
        String selectedMinDate = "31-12-"+year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            dpd.getDatePicker().setMaxDate(milliseconds);
        } catch (ParseException e){
            e.printStackTrace();
        }

        dpd.show();
    }
}
