package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of setting_data, kept in SessionManager: the terms and privacy page URLs. Keys as in
 * ModelGeneralSettings.
 */
public class AllurlPojo {

    @SerializedName("terms_condition")
    private String termsCondition;
    @SerializedName("confidentiality")
    private String confidentiality;

    public String getTermsCondition() {
        return termsCondition;
    }

    public String getConfidentiality() {
        return confidentiality;
    }
}
