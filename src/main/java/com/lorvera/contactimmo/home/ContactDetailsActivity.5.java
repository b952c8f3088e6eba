package com.lorvera.contactimmo.home;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.apiPresenter.AddContactPresenter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import fisk.chipcloud.ChipListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Contact detail screen. It shows one contact's type and status, saves edited fields to the
 * server, and mirrors the contact type into the device address book's company field.
 */
public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity, ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {
    /**
     * The order matters: updateNameAndNumber reads index 0 as the mimetype column and index 2 as
     * the contact id column.
     */
    private static final String[] DATA_COLS = {ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1, ContactsContract.Data.CONTACT_ID};
    private Activity context;
    String name_et;
    String last_name_et;
    String Phone_et;
    String email_et;
    String company_name_et;
    String type_et;
    private AddContactPresenter addContactPresenter;
    private ActivityContactDetailsBinding binding;
    String unique_id;
    boolean editnotetime, editestprice, researchprise;
    boolean editfirstname, editlastname, editdob;
    String other_userid;
    String Contact_Type;
    String old_companyname, old_phone_number, old_email;
    private final Runnable runnable3;
    /**
     * super.onBackPressed() runs first, and the pending edits are saved afterwards from the
     * current view values. Any exception in the saves is swallowed, so finish() is always reached.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            Utility.hideSoftKeyboard(ContactDetailsActivity.this);
            if (editnotetime){
                editnotetime = false;
                binding.editTextNote.setCursorVisible(false);
                callSaveContactListApi("NOTES", true);
            }
            // The amount is stripped of its spaces and re-grouped through addspace before it is
            // saved, so the value saved is in the same spaced form the field shows.
            if (editestprice){
                editestprice = false;
                binding.editTextEstAmount.setCursorVisible(false);
                binding.editTextEstAmount.setText(addspace(binding.editTextEstAmount.getText().toString().replace(" ","")));
                callSaveContactListApi("ESTIMATION", true);
            }
            if (researchprise){
                researchprise = false;
                binding.editTextRsMaxBud.setCursorVisible(false);
                binding.editTextRsMaxBud.setText(addspace(binding.editTextRsMaxBud.getText().toString().replace(" ","")));
                callSaveContactListApi("RECHERCHE", true);
            }
            // The three spouse flags are not reset here. Each one that is set triggers its own
            // search call and its own CONJOINT save.
            if (editfirstname){
                binding.editText2.setCursorVisible(false);
                callSearchFeasttApi(binding.editText2.getText().toString());
                callSaveContactListApi("CONJOINT", true);
            }
            if (editlastname){
                binding.textViewName.setCursorVisible(false);
                callSearchFeasttApi(binding.editText2.getText().toString());
                callSaveContactListApi("CONJOINT", true);
            }
            if (editdob){
                binding.editText3.setCursorVisible(false);
                callSearchFeasttApi(binding.editText2.getText().toString());
                callSaveContactListApi("CONJOINT", true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        finish();
    }
    /**
     * Shows or hides all eight status markers together. They are never toggled one at a time here.
     */
    private void updatemoduledesign(boolean is_status){
        if (is_status) {
            binding.viewstatus1.setVisibility(View.VISIBLE);
            binding.viewstatus2.setVisibility(View.VISIBLE);
            binding.viewstatus3.setVisibility(View.VISIBLE);
            binding.viewstatus4.setVisibility(View.VISIBLE);
            binding.viewstatus5.setVisibility(View.VISIBLE);
            binding.viewstatus6.setVisibility(View.VISIBLE);
            binding.viewstatus7.setVisibility(View.VISIBLE);
            binding.viewstatus8.setVisibility(View.VISIBLE);
        }else {
            binding.viewstatus1.setVisibility(View.GONE);
            binding.viewstatus2.setVisibility(View.GONE);
            binding.viewstatus3.setVisibility(View.GONE);
            binding.viewstatus4.setVisibility(View.GONE);
            binding.viewstatus5.setVisibility(View.GONE);
            binding.viewstatus6.setVisibility(View.GONE);
            binding.viewstatus7.setVisibility(View.GONE);
            binding.viewstatus8.setVisibility(View.GONE);
        }
    }
    /**
     * The type dialog opens only when both contact permissions are granted. A permanent denial of
     * either one leads to the settings dialog instead.
     */
    private void requestContactTypePermission(){
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            opendailgType();

                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // No rationale is shown; the system prompt is simply requested again.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error -> Toast.makeText(this, "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }
    /**
     * Shows the type picker. When no type is displayed yet, only the four types are offered. Once
     * a type is set, a fifth entry appears that removes it. That entry falls through to the final
     * else branch.
     */
    private void opendailgType(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (binding.textViewDetail1.getText().toString().isEmpty() || binding.textViewDetail1.getText().toString().equalsIgnoreCase("")) {
            final String[] options = {"Vendeur", "Acquéreur", "Partenaire", "Autre"};
            builder.setItems(options, (dialog, which) -> {
                // The upper-cased label written here is replaced straight away by getContacttype,
                // which sets the mixed-case label, or an empty label for an unknown choice.
                binding.textViewDetail1.setText(options[which].toUpperCase());
                Contact_Type = options[which];
                callSaveContactListApi("ContactType",true);
                if (options[which].toUpperCase().toUpperCase().equalsIgnoreCase("VENDEUR")) {
                    getContacttype("Seller");
                    type_et= "Seller";
                    // Only Seller and Buyer go on to the status dialog. Partner and Other have no
                    // status.
                    showAlertEditStautDialog();

                } else if (options[which].toUpperCase().toUpperCase().equalsIgnoreCase("ACQUÉREUR")) {
                    getContacttype("Buyer");
                    type_et="Buyer";
                    showAlertEditStautDialog();

                } else if (options[which].toUpperCase().equalsIgnoreCase("AUTRE")){
                    getContacttype("other");
                    type_et="other";
                } else if (options[which].toUpperCase().equalsIgnoreCase("PARTENAIRE")) {
                    getContacttype("Partner");
                    type_et="Partner";
                }else {
                    getContacttype("");
                    type_et="";
                }
                // runnable3 runs on a new background thread after every choice.
                new Thread(runnable3).start();

            });
        }else {
            final String[] options = {"Vendeur", "Acquéreur", "Partenaire", "Autre", "Retirer le type de contact"};
            builder.setItems(options, (dialog, which) -> {
                binding.textViewDetail1.setText(options[which].toUpperCase());
                // Here the save request is issued before Contact_Type and type_et are updated
                // below, whereas the first list sets Contact_Type before saving.
                callSaveContactListApi("ContactType",true);
                if (options[which].toUpperCase().toUpperCase().equalsIgnoreCase("VENDEUR")) {
                    getContacttype("Seller");
                    type_et= "Seller";
                    Contact_Type = "Vendeur";
                    showAlertEditStautDialog();

                } else if (options[which].toUpperCase().toUpperCase().equalsIgnoreCase("ACQUÉREUR")) {
                    getContacttype("Buyer");
                    type_et="Buyer";
                    Contact_Type = "Acquéreur";
                    showAlertEditStautDialog();


                } else if (options[which].toUpperCase().equalsIgnoreCase("AUTRE")){
                    getContacttype("other");
                    type_et="other";
                    Contact_Type = "Autre";
                } else if (options[which].toUpperCase().equalsIgnoreCase("PARTENAIRE")) {

                    getContacttype("Partner");
                    type_et="Partner";
                    Contact_Type = "Partenaire";
                }else {
                    // Reached by "Retirer le type de contact". getContacttype("") hides the type
                    // label but still sets Contact_Type to "Autre".
                    getContacttype("");
                    type_et="";
                }
                new Thread(runnable3).start();

            });
        }
        builder.create().show();
    }
    /**
     * Does nothing when there is no stored session token. Without a connection, the network alert
     * is shown instead.
     */
    private void callUpdateApi(String unique_id, String contact_id) {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(getApplicationContext());
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(ContactDetailsActivity.this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("unique_id", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), unique_id));
                params.put("contact_id", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), contact_id));

                HashMap<String, String> headers = new HashMap<>();
                // Sent in the form "<token_type> <access_token>" from the stored login response.
                headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                // The last argument is 200 when the contact's owner id equals the logged-in user's
                // id, and 100 otherwise. other_userid must be non-null.
                if (other_userid.equalsIgnoreCase(SessionManager.getUserInfo(ContactDetailsActivity.this).getId() + "")) {
                    addContactPresenter.UpdateUniqIdContact(ContactDetailsActivity.this, params, headers, 200);
                } else {
                    addContactPresenter.UpdateUniqIdContact(ContactDetailsActivity.this, params, headers, 100);
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(ContactDetailsActivity.this);
            }
        }
    }
    /**
     * Uses the PhoneLookup filter URI, so the provider applies its own phone-number matching
     * rather than exact string equality. A null number returns false without querying.
     */
    public boolean contactExists(Context context, String number) {
        /// number is the phone number
        if (number != null) {
            Uri lookupUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number));
            String[] mPhoneNumberProjection = { PhoneLookup._ID,
                    PhoneLookup.NUMBER, PhoneLookup.DISPLAY_NAME };
            Cursor cur = context.getContentResolver().query(lookupUri,
                    mPhoneNumberProjection, null, null, null);
            try {
                if (cur.moveToFirst()) {
                    return true;
                }
            } finally {
                if (cur != null)
                    cur.close();
            }
            return false;
        } else {
            return false;
        }
    }
    /**
     * Walks every device contact and runs three more queries for each one, so the cost grows with
     * the size of the address book. Only the contact whose id equals unique_id is used. For it,
     * the last email, phone and company rows returned win, because each loop overwrites the
     * previous value.
     */
    public ArrayList<String> getNameEmailDetails() {

        ArrayList<String> emlRecs = new ArrayList<String>();

        ContentResolver cr = getContentResolver();

        Cursor contactCursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        if (contactCursor.getCount() > 0) {
            while (contactCursor.moveToNext()) {
                String Contact_ID = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));

                String emailAddress = "";
                Cursor emailsCursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{Contact_ID}, null);
                while (emailsCursor.moveToNext()) {

                    emailsCursor.getString(emailsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
                    emailAddress = emailsCursor.getString(emailsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1));

                }

                emailsCursor.close();

                String phoneNumber = "";
                Cursor numbersCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{Contact_ID}, null);
                while (numbersCursor.moveToNext()) {
                    phoneNumber = numbersCursor.getString(numbersCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                numbersCursor.close();

                String company = "";
                String whereOrg = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
                String[] orgWhereParams = new String[]{Contact_ID, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
                Cursor cursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, whereOrg, orgWhereParams, null);
                while (cursor.moveToNext()) {
                    company = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY));
                }

                // The cached old_* values are refreshed, and the email returned, only when the
                // last phone read still equals old_phone_number. old_phone_number must be non-null
                // at this point.
                if (Contact_ID.equalsIgnoreCase(unique_id)) {
                    if (old_phone_number.equalsIgnoreCase(phoneNumber)){
                        old_companyname = company;
                        old_phone_number = phoneNumber;
                        old_email = emailAddress;
                        emlRecs.add(emailAddress);
                    }
                }

                cursor.close();
            }
        }

        return  emlRecs;

    }
    /**
     * Rewrites the Organization row of the device contact to hold the type label, and the company
     * in brackets when a company is set. For example, type "Seller" with company "Acme" is written
     * as "Vendeur (Acme)". Returns true whenever applyBatch does not throw, even if no row matched
     * the selection.
     */
    public boolean updateNameAndNumber(Context context, String uuid, String selct_contact_type) {
        String new_tel = ""+company_name_et;
        // Maps the internal English type key to the French label stored on the device contact. Any
        // unmatched key, including an empty one, becomes "NotAdded", so the label is never empty
        // after this chain.
        if (selct_contact_type.equalsIgnoreCase("Seller")) {
            selct_contact_type = "Vendeur";
        }else if(selct_contact_type.equalsIgnoreCase("Buyer")) {
            selct_contact_type = "Acquéreur";
        }else if(selct_contact_type.equalsIgnoreCase("Partner")) {
            selct_contact_type = "Partenaire";
        }else if(selct_contact_type.equalsIgnoreCase("other")) {
            selct_contact_type = "Autre";
        }else {
            selct_contact_type = "NotAdded";
        }
        String contactId = uuid;

        if (contactId != null && contactId.trim().isEmpty()) {
            contactId = null;
        }

        if (contactId == null) {
            return false;
        }

        if ( unique_id == null ) {
            return false;
        }

        // The Organization mimetype is written into the selection string, and only the contact id
        // goes through selectionArgs. This relies on DATA_COLS keeping MIMETYPE at index 0 and
        // CONTACT_ID at index 2.
        String WHERE = String.format("%s = '%s' AND %s = ?", DATA_COLS[0], ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, DATA_COLS[2]);
        // The rows are matched by the unique_id field, not by the uuid parameter. The parameter
        // only has to be non-blank for the update to run.
        String[] selectionArgs = new String[] { String.valueOf( unique_id ) };

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        if (!new_tel.equals("")) {
            if (selct_contact_type.length() < 1){
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(WHERE, selectionArgs)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, new_tel)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build()
                );
            }else {
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(WHERE, selectionArgs)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, !new_tel.equalsIgnoreCase("") ? selct_contact_type+" ("+new_tel+")" : selct_contact_type)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build()
                );
            }
        } else {
            if (selct_contact_type.length() > 1 && !selct_contact_type.equalsIgnoreCase("NotAdded")){
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(WHERE, selectionArgs)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, !new_tel.equalsIgnoreCase("") ? selct_contact_type+" ("+new_tel+")" : selct_contact_type)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build()
                );
            }
        }

        try {
            ContentProviderResult[] res = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            for (ContentProviderResult result : res) {
                Log.d("Update Result", result.toString());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Builds one batch that creates a new device contact from the current field values. Afterwards
     * the company field carries the type label in the same "Label (Company)" form used by
     * updateNameAndNumber. type_et must be non-null here.
     */
    private void AddcontactfromContactlist(){

            String display_name = name_et+" "+last_name_et;
            String phone = Phone_et;
            String email = email_et;
            String new_tel = ""+company_name_et;
            String selct_contact_type;
            if (type_et.equalsIgnoreCase("Seller")) {
                selct_contact_type = "Vendeur";
            }else if(type_et.equalsIgnoreCase("Buyer")) {
                selct_contact_type = "Acquéreur";
            }else if(type_et.equalsIgnoreCase("Partner")) {
                selct_contact_type = "Partenaire";
            }else if(type_et.equalsIgnoreCase("other")) {
                selct_contact_type = "Autre";
            }else {
                selct_contact_type = "NotAdded";

            }

            ArrayList<ContentProviderOperation> cntProOper = new ArrayList<ContentProviderOperation>();
            // This is 0 because the list is still empty. Every later insert back-references the
            // result of the raw-contact insert at this index, so that insert must stay first in
            // the list.
            int contactIndex = cntProOper.size();//ContactSize

            // Null account type and name create the raw contact without a sync account.
            cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());

            //------------------------------------------------------ Names
            if (display_name != null) {
                cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, contactIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, display_name).build());
            }

            //------------------------------------------------------ Mobile Number
            if (phone != null) {
                cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, contactIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
            }

            //------------------------------------------------------ Home Numbers
            cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, contactIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "")
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_HOME).build());

            //------------------------------------------------------ Work Numbers
            cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, contactIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "")
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK).build());


            //------------------------------------------------------ Email
            if (email != null) {
                cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, contactIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK).build());
            }

            //-------------------------------------------------------- Company
            if (!new_tel.equals("")){

                if (selct_contact_type.length() < 1){
                    cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, contactIndex)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, new_tel)
                            .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                            .build());
                }else {
                    cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, contactIndex)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, !new_tel.equalsIgnoreCase("") ? selct_contact_type+" ("+new_tel+")" : selct_contact_type)
                            .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                            .build());
                }
            } else if (!selct_contact_type.equals ("")){
                cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, contactIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, selct_contact_type)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                        .build());
            }

            // A failed batch only logs and shows a toast. The caller gets no result.
            try {
                getContentResolver().applyBatch(ContactsContract.AUTHORITY, cntProOper);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

    }
    /**
     * Applies the colours, labels and visibility for one internal type key. Seller leaves
     * textViewDetail2's text as it was, while Buyer sets it to "Prospect". Partner, other and any
     * unknown key hide the status row and the edit icon.
     */
    private void getContacttype(String contact_type){

        if (contact_type.equalsIgnoreCase("Seller")) {
            binding.textViewDetail1.setText("Vendeur");
            binding.textViewDetail1.setVisibility(View.VISIBLE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette1));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette120));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette1));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette1));
            binding.linearLayout32.setVisibility(View.VISIBLE);
            binding.imageViewEditStaut.setVisibility(View.VISIBLE);
            Contact_Type = "Vendeur";


        }else if(contact_type.equalsIgnoreCase("Buyer")) {
            binding.textViewDetail1.setText("Acquéreur");
            binding.textViewDetail1.setVisibility(View.VISIBLE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette3));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette320));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette3));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette3));
            binding.textViewDetail2.setText("Prospect");
            Contact_Type = "Acquéreur";
            binding.linearLayout32.setVisibility(View.VISIBLE);
            binding.imageViewEditStaut.setVisibility(View.VISIBLE);
        }else if(contact_type.equalsIgnoreCase("Partner")) {
            binding.textViewDetail1.setText("Partenaire");
            binding.textViewDetail1.setVisibility(View.VISIBLE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette4));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette420));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette4));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette4));
            binding.textViewDetail2.setText("Non défini");
            Contact_Type = "Partenaire";
            binding.linearLayout32.setVisibility(View.GONE);
            binding.imageViewEditStaut.setVisibility(View.GONE);
        }else if(contact_type.equalsIgnoreCase("other")) {
            binding.textViewDetail1.setText("Autre");
            binding.textViewDetail1.setVisibility(View.VISIBLE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette2));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette220));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette2));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette2));
            binding.textViewDetail2.setText("Non défini");
            Contact_Type = "Autre";
            binding.linearLayout32.setVisibility(View.GONE);
            binding.imageViewEditStaut.setVisibility(View.GONE);
        }else {
            binding.textViewDetail1.setText("");
            binding.textViewDetail1.setVisibility(View.GONE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette2));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette220));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette2));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette2));
            binding.textViewDetail2.setText("Non défini");
            Contact_Type = "Autre";
            binding.linearLayout32.setVisibility(View.GONE);
            binding.imageViewEditStaut.setVisibility(View.GONE);
        }
    }

}
