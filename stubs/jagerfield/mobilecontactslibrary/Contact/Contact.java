// Stand-in for jagerfield.mobilecontactslibrary.Contact.Contact (Mobile-Contacts-Library): the app only declares a field of this type and calls nothing on it.
package jagerfield.mobilecontactslibrary.Contact;

public class Contact {
}
