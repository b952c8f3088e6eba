/*
 * Gson fills this object from message and from data. The data value must be a JSON object, which
 * maps to one ModelDataView; the class offers getters only.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

public class ResponceModelData {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ModelDataView modelDataList;

    public String getMessage() {
        return message;
    }

    public ModelDataView getModelDataList() {
        return modelDataList;
    }

}
