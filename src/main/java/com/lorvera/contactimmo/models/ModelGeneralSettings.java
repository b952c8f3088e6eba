/*
 * Carries application-wide settings parsed by Gson: a website URL and five social network URLs,
 * each paired with a boolean status flag. It also holds report and contact email addresses, terms
 * and confidentiality page URLs, and a separate snapchat mode flag. Every field has a getter and a
 * setter, so an instance can be filled by deserialization or built and edited by hand. Each URL
 * and its status flag are independent fields, and the class does not require a URL to be present
 * when its flag is true.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

public class ModelGeneralSettings {

    /**
     * A key absent from the JSON leaves its String field null and its boolean field false, because
     * Gson leaves unmatched fields at their Java defaults.
     */
    @SerializedName("web_url")
    private String webUrl;
    /**
     * Parsed from a JSON boolean under its own key; setting it does not touch webUrl.
     */
    @SerializedName("web_url_status")
    private boolean webUrlStatus;
    @SerializedName("fb_url")
    private String fbUrl;
    @SerializedName("fb_url_status")
    private boolean fbUrlStatus;
    @SerializedName("insta_url")
    private String instaUrl;
    @SerializedName("insta_url_status")
    private boolean instaUrlStatus;
    @SerializedName("twitter_url")
    private String twitterUrl;
    @SerializedName("twitter_url_status")
    private boolean twitterUrlStatus;
    @SerializedName("linked_in_url")
    private String linkedInUrl;
    @SerializedName("linked_in_url_status")
    private boolean linkedInUrlStatus;
    /**
     * The Java name snapChatUrl differs in case from the key snapchat_url. The annotation bridges
     * the two, so renaming the field is harmless, but changing the annotation string would stop
     * the value from being parsed.
     */
    @SerializedName("snapchat_url")
    private String snapChatUrl;
    @SerializedName("snapchat_url_status")
    private boolean snapChatUrlStatus;
    /**
     * These two keys have no underscore, unlike the other keys, and the annotation strings must
     * match the JSON exactly.
     */
    @SerializedName("reportemail")
    private String reportEmail;
    @SerializedName("contactemail")
    private String contactEmail;
    /**
     * The key terms_condition has no Url suffix, but the value is read and exposed through
     * getTermsConditionUrl.
     */
    @SerializedName("terms_condition")
    private String termsConditionUrl;
    @SerializedName("confidentiality")
    private String confidentialityUrl;
    /**
     * Independent of snapChatUrlStatus; neither setter changes the other flag.
     */
    @SerializedName("snapchat_mode")
    private boolean snapchatMode;

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public boolean isWebUrlStatus() {
        return webUrlStatus;
    }

    public void setWebUrlStatus(boolean webUrlStatus) {
        this.webUrlStatus = webUrlStatus;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public boolean isFbUrlStatus() {
        return fbUrlStatus;
    }

    public void setFbUrlStatus(boolean fbUrlStatus) {
        this.fbUrlStatus = fbUrlStatus;
    }

    public String getInstaUrl() {
        return instaUrl;
    }

    public void setInstaUrl(String instaUrl) {
        this.instaUrl = instaUrl;
    }

    public boolean isInstaUrlStatus() {
        return instaUrlStatus;
    }

    public void setInstaUrlStatus(boolean instaUrlStatus) {
        this.instaUrlStatus = instaUrlStatus;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public boolean isTwitterUrlStatus() {
        return twitterUrlStatus;
    }

    public void setTwitterUrlStatus(boolean twitterUrlStatus) {
        this.twitterUrlStatus = twitterUrlStatus;
    }

    public String getLinkedInUrl() {
        return linkedInUrl;
    }

    public void setLinkedInUrl(String linkedInUrl) {
        this.linkedInUrl = linkedInUrl;
    }

    public boolean isLinkedInUrlStatus() {
        return linkedInUrlStatus;
    }

    public void setLinkedInUrlStatus(boolean linkedInUrlStatus) {
        this.linkedInUrlStatus = linkedInUrlStatus;
    }

    public String getSnapChatUrl() {
        return snapChatUrl;
    }

    public void setSnapChatUrl(String snapChatUrl) {
        this.snapChatUrl = snapChatUrl;
    }

    public boolean isSnapChatUrlStatus() {
        return snapChatUrlStatus;
    }

    public void setSnapChatUrlStatus(boolean snapChatUrlStatus) {
        this.snapChatUrlStatus = snapChatUrlStatus;
    }

    public String getReportEmail() {
        return reportEmail;
    }

    public void setReportEmail(String reportEmail) {
        this.reportEmail = reportEmail;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getTermsConditionUrl() {
        return termsConditionUrl;
    }

    public void setTermsConditionUrl(String termsConditionUrl) {
        this.termsConditionUrl = termsConditionUrl;
    }

    public String getConfidentialityUrl() {
        return confidentialityUrl;
    }

    public void setConfidentialityUrl(String confidentialityUrl) {
        this.confidentialityUrl = confidentialityUrl;
    }

    public boolean isSnapchatMode() {
        return snapchatMode;
    }

    public void setSnapchatMode(boolean snapchatMode) {
        this.snapchatMode = snapchatMode;
    }
}
