package com.lorvera.contactimmo.contacts;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

/**
 * The phone's contacts provider, which Robolectric does not have: raw contacts (one contact each,
 * same id) and their data rows in SQLite, with the URIs the app reads and writes: raw_contacts,
 * data (insert, update, query), data/phones, data/emails, contacts and phone_lookup.
 */
public class PhoneContactsProvider extends ContentProvider {

    /**
     * Codes returned by URIS; unmatched URIs give NO_MATCH and fall to the default branches.
     */
    private static final int RAW_CONTACTS = 1, DATA = 2, PHONES = 3, EMAILS = 4, CONTACTS = 5, PHONE_LOOKUP = 6;
    private static final UriMatcher URIS = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URIS.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        URIS.addURI(ContactsContract.AUTHORITY, "data", DATA);
        URIS.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        URIS.addURI(ContactsContract.AUTHORITY, "data/emails", EMAILS);
        URIS.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        URIS.addURI(ContactsContract.AUTHORITY, "phone_lookup/*", PHONE_LOOKUP);
    }

    /**
     * Created in onCreate; each install registers a new provider, so each test starts with an
     * empty address book.
     */
    private SQLiteDatabase db;

    /**
     * Makes the test device a phone: an empty address book the app may read and write.
     */
    public static void install(Application app) {
        Robolectric.setupContentProvider(PhoneContactsProvider.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /**
     * Adds a contact as a phone holds it (name split into given and family name, a mobile number,
     * an e-mail, and an organisation when not null) and returns its id.
     */
    public static long addContact(String firstName, String lastName, String number, String email, String organisation) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // A contact of no account; its result, index 0, supplies both the back-references and the
        // returned id.
        ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI).withValue(RawContacts.ACCOUNT_TYPE, null).build());
        // data1 holds "first last", which the views give as display_name.
        ops.add(row(StructuredName.CONTENT_ITEM_TYPE, firstName + " " + lastName)
                .withValue(StructuredName.GIVEN_NAME, firstName).withValue(StructuredName.FAMILY_NAME, lastName).build());
        ops.add(row(Phone.CONTENT_ITEM_TYPE, number).withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        ops.add(row(Email.CONTENT_ITEM_TYPE, email).withValue(Email.TYPE, Email.TYPE_WORK).build());
        if (organisation != null) {
            ops.add(row(Organization.CONTENT_ITEM_TYPE, organisation).build());
        }
        // Runs the operations in order through this provider's insert.
        ContentProviderResult[] results = RuntimeEnvironment.getApplication().getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        // The first result is raw_contacts/<id>; its trailing id is returned.
        return ContentUris.parseId(results[0].uri);
    }

    private static ContentProviderOperation.Builder row(String mimeType, String value) {
        // The raw contact id is filled at apply time from result 0 of the same batch.
        return ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, mimeType).withValue(Data.DATA1, value);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_type TEXT, account_name TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, contact_id INTEGER,"
                + " mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT)");
        // The %s is replaced by the column that holds the raw contact id: d.raw_contact_id for
        // data rows, r._id for raw contacts.
        String displayName = "(SELECT n.data1 FROM data n WHERE n.raw_contact_id = %s AND n.mimetype = '"
                + StructuredName.CONTENT_ITEM_TYPE + "') AS display_name";
        db.execSQL("CREATE VIEW data_view AS SELECT d.*, " + String.format(displayName, "d.raw_contact_id") + " FROM data d");
        db.execSQL("CREATE VIEW contacts AS SELECT r._id AS _id, " + String.format(displayName, "r._id") + " FROM raw_contacts r");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (URIS.match(uri) == RAW_CONTACTS) {
            // Returns the raw contact's URI with its new row id.
            return ContentUris.withAppendedId(uri, db.insert("raw_contacts", null, values));
        }
        // One contact per raw contact with the same id: ContactImportTest compares unique_id with
        // the id addContact returned.
        values.put(ContactsContract.Data.CONTACT_ID, values.getAsLong(ContactsContract.Data.RAW_CONTACT_ID));
        return ContentUris.withAppendedId(uri, db.insert("data", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Whatever the URI, updates apply to data rows matching the selection.
        return db.update("data", values, selection, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (URIS.match(uri)) {
            case CONTACTS:
                return db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
            case PHONES:
                // Phones and e-mails are data rows filtered by their MIME type.
                return db.query("data_view", projection, where(Phone.CONTENT_ITEM_TYPE, selection), selectionArgs, null, null, sortOrder);
            case EMAILS:
                return db.query("data_view", projection, where(Email.CONTENT_ITEM_TYPE, selection), selectionArgs, null, null, sortOrder);
            case PHONE_LOOKUP:
                // Numbers match whatever spaces or dashes they are written with.
                return db.query("(SELECT contact_id AS _id, display_name, replace(replace(data1, ' ', ''), '-', '') AS number"
                                + " FROM data_view WHERE mimetype = '" + Phone.CONTENT_ITEM_TYPE + "')",
                        projection, "number = ?", new String[]{uri.getLastPathSegment().replaceAll("[ -]", "")}, null, null, null);
            default:
                // The data URI and any other URI read every data row with its display name.
                return db.query("data_view", projection, selection, selectionArgs, null, null, sortOrder);
        }
    }

    private static String where(String mimeType, String selection) {
        // The caller's selection is wrapped in parentheses so an OR in it stays inside the MIME
        // filter: "a OR b" gives "mimetype = '…' AND (a OR b)".
        return "mimetype = '" + mimeType + "'" + (selection == null ? "" : " AND (" + selection + ")");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Every delete throws, naming the URI.
        throw new UnsupportedOperationException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given for any URI.
        return null;
    }
}
