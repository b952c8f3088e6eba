// Stand-in for jagerfield.mobilecontactslibrary.ImportContacts (Mobile-Contacts-Library): reads the phone's contacts through ContactsContract.
package jagerfield.mobilecontactslibrary;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import jagerfield.mobilecontactslibrary.Contact.Contact;

public class ImportContacts {

    private final Context context;

    public ImportContacts(Context context) {
        this.context = context;
    }

    /**
     * The phone's contacts with their name, first phone number and first e-mail. A name stored
     * only as a display name is split at its first space into first and last name.
     */
    public ArrayList<Contact> getContacts() {
        // Per contact id: first name, last name, phone, e-mail.
        Map<Long, String[]> found = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(Data.CONTENT_URI,
                new String[]{Data.CONTACT_ID, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3},
                Data.MIMETYPE + " IN (?, ?, ?)",
                new String[]{StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE},
                Data.CONTACT_ID)) {
            while (cursor != null && cursor.moveToNext()) {
                String[] fields = found.computeIfAbsent(cursor.getLong(0), id -> new String[]{"", "", "", ""});
                String mimeType = cursor.getString(1);
                String value = cursor.getString(2) == null ? "" : cursor.getString(2).trim();
                if (StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    String given = cursor.getString(3);
                    String family = cursor.getString(4);
                    if (given != null || family != null) {
                        fields[0] = given == null ? "" : given;
                        fields[1] = family == null ? "" : family;
                    } else {
                        int space = value.indexOf(' ');
                        fields[0] = space < 0 ? value : value.substring(0, space);
                        fields[1] = space < 0 ? "" : value.substring(space + 1);
                    }
                } else if (Phone.CONTENT_ITEM_TYPE.equals(mimeType) && fields[2].isEmpty()) {
                    fields[2] = value;
                } else if (Email.CONTENT_ITEM_TYPE.equals(mimeType) && fields[3].isEmpty()) {
                    fields[3] = value;
                }
            }
        }
        ArrayList<Contact> contacts = new ArrayList<>();
        for (Map.Entry<Long, String[]> entry : found.entrySet()) {
            String[] fields = entry.getValue();
            contacts.add(new Contact(entry.getKey(), fields[0], fields[1], fields[2], fields[3]));
        }
        return contacts;
    }
}
