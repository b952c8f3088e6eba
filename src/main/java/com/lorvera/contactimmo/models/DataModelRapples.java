/*
 * Holds the values of one reminder row, all set once through the constructor. checked is the only
 * field that can change afterwards, through setChecked.
 */
package com.lorvera.contactimmo.models;

/**
 * One reminder of the reminders board, built from ReminderListHomeModel.ReminderBean. checked is
 * the done state of its checkbox.
 */
public class DataModelRapples {
    int id;
    String title;
    String firstName;
    String contactType;
    /**
     * Starts at the value passed to the constructor and then follows the checkbox.
     */
    boolean checked;
    String contactName;
    String contactStatus;
    String wifeFirstName;
    String wifeLastName;
    String model;
    /**
     * Kept as a String, unlike the reminder's own id, which is an int.
     */
    String contactId;

    /**
     * firstName receives the contact's last name (contact_last_name); it is shown after
     * contactName.
     */
    public DataModelRapples(int id, String title, String firstName, String contactType, boolean checked,
                            String contactName, String contactStatus, String wifeFirstName, String wifeLastName,
                            String model, String contactId) {
        this.id = id;
        this.title = title;
        // Stored exactly as received, and getFirstName returns this same value.
        this.firstName = firstName;
        this.contactType = contactType;
        this.checked = checked;
        this.contactName = contactName;
        this.contactStatus = contactStatus;
        this.wifeFirstName = wifeFirstName;
        this.wifeLastName = wifeLastName;
        this.model = model;
        this.contactId = contactId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getContactType() {
        return contactType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // The only mutator; every other field keeps its constructor value.
        this.checked = checked;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public String getWifeFirstName() {
        return wifeFirstName;
    }

    public String getWifeLastName() {
        return wifeLastName;
    }

    public String getModel() {
        return model;
    }

    public String getContactId() {
        return contactId;
    }
}
