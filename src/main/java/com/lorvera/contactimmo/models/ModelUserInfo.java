/*
 * Gson fills one flat object from the profile reply: identity and contact fields, three image
 * links, the team, and the notification and reminder settings. Only mobile, countryCode and rating
 * have setters, so only those three can be changed on the held copy before it is written back as
 * JSON; every other value changes only when a new reply is parsed. Booleans absent from the reply
 * read as false and ints as 0, while absent strings stay null.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile and settings (viewProfile, edit_account), kept in SessionManager
 * as JSON. Also one row of ResponseUserList. Setting keys match the parts of updateSetting and
 * reminderSetting.
 */
public class ModelUserInfo {

    /**
     * Primitive int, so it reads as 0 when the key is absent.
     */
    @SerializedName("id")
    private int id;
    /**
     * 1 for a user of the app, otherwise a phone contact (ResponseUserList rows).
     */
    @SerializedName("type")
    private int type;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    /**
     * company_name binds to company, which getCompany returns.
     */
    @SerializedName("company_name")
    private String company;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Country code and mobile number are separate strings, and both can be changed through their
     * setters.
     */
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("address")
    private String address;
    /**
     * image, profile_pic and profile_thumb_pic are three separate keys, each with its own getter;
     * none falls back to another when it is empty or null.
     */
    @SerializedName("image")
    private String image;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("profile_thumb_pic")
    private String profile_thumb_pic;
    /**
     * Link of the user's public contact form.
     */
    @SerializedName("reset_link")
    private String reset_link;
    /**
     * An absent key reads as false, which hides the import button state the same way as an
     * explicit false.
     */
    @SerializedName("activate_import_button")
    private boolean activateImportButton;
    /**
     * Team id 0 means no team.
     */
    @SerializedName("team")
    private TeamBean team;
    /**
     * Absent notification and share_contact keys both read as false.
     */
    @SerializedName("notification")
    private boolean notification;
    @SerializedName("share_contact")
    private boolean share_contact;
    @SerializedName("remind_by_push_notification")
    private boolean remindByPushNotification;
    /**
     * "HH:mm" in UTC, or "".
     */
    @SerializedName("time_of_notification")
    private String timeOfNotification;
    /**
     * Kept as text, so a numeric JSON count still binds; it must be parsed before any arithmetic.
     */
    @SerializedName("total_future_unread_contact")
    private String totalFutureUnreadContact;
    /**
     * True while the user may still be asked to rate the app.
     */
    @SerializedName("rating")
    private boolean rating;
    /**
     * One switch per reminder kind; each absent key reads as false, the same as switched off.
     */
    @SerializedName("is_birthday_remind")
    private boolean birthdayRemind;
    @SerializedName("is_holiday_remind")
    private boolean holidayRemind;
    @SerializedName("is_remind_prosects")
    private boolean remindProsects;
    @SerializedName("is_remind_ambassadors")
    private boolean remindAmbassadors;
    @SerializedName("is_remind_favorites")
    private boolean remindFavorites;
    /**
     * Frequencies are "1" to "7": 1 day, 3 days, 1 week, 2 weeks, 3 weeks, 6 months, 1 year.
     */
    @SerializedName("callback_frequency_prosects")
    private String callbackFrequencyProsects;
    /**
     * Uses the same codes "1" to "7" as callbackFrequencyProsects.
     */
    @SerializedName("callback_frequency_ambassadors")
    private String callbackFrequencyAmbassadors;
    @SerializedName("callback_frequency_favorites")
    private String callbackFrequencyFavorites;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Changes only this object; JSON already stored elsewhere keeps the old number until this
     * object is written again.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfile_thumb_pic() {
        return profile_thumb_pic;
    }

    public String getReset_link() {
        return reset_link;
    }

    public boolean isActivateImportButton() {
        return activateImportButton;
    }

    /**
     * Null when the reply has no team object; a team object with no team_id gives 0, which reads
     * the same as having no team.
     */
    public TeamBean getTeam() {
        return team;
    }

    public boolean isNotification() {
        return notification;
    }

    public boolean isShare_contact() {
        return share_contact;
    }

    public boolean isRemindByPushNotification() {
        return remindByPushNotification;
    }

    public String getTimeOfNotification() {
        return timeOfNotification;
    }

    public String getTotalFutureUnreadContact() {
        return totalFutureUnreadContact;
    }

    public boolean isRating() {
        return rating;
    }

    /**
     * Like setMobile, this changes the held copy only.
     */
    public void setRating(boolean rating) {
        this.rating = rating;
    }

    public boolean isBirthdayRemind() {
        return birthdayRemind;
    }

    public boolean isHolidayRemind() {
        return holidayRemind;
    }

    public boolean isRemindProsects() {
        return remindProsects;
    }

    public boolean isRemindAmbassadors() {
        return remindAmbassadors;
    }

    public boolean isRemindFavorites() {
        return remindFavorites;
    }

    public String getCallbackFrequencyProsects() {
        return callbackFrequencyProsects;
    }

    public String getCallbackFrequencyAmbassadors() {
        return callbackFrequencyAmbassadors;
    }

    public String getCallbackFrequencyFavorites() {
        return callbackFrequencyFavorites;
    }

    /**
     * Only team_id is bound; any other key inside team is ignored by Gson.
     */
    public static class TeamBean {
        @SerializedName("team_id")
        private int teamId;

        public int getTeamId() {
            return teamId;
        }
    }
}
