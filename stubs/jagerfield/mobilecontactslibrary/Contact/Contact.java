// Stand-in for jagerfield.mobilecontactslibrary.Contact.Contact (Mobile-Contacts-Library): one contact of the phone, as ImportContacts reads it.
package jagerfield.mobilecontactslibrary.Contact;

public class Contact {

    private final long id;
    private final String firstName;
    private final String lastName;
    private final String phone;
    private final String email;

    public Contact(long id, String firstName, String lastName, String phone, String email) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
    }

    /** The contact's id in ContactsContract. */
    public long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /** The first phone number, or "". */
    public String getPhone() {
        return phone;
    }

    /** The first e-mail address, or "". */
    public String getEmail() {
        return email;
    }
}
