/*
 * Gson fills this object from two keys: message as text, and data as a single StatisticsModel
 * object rather than a list. It has no setters, so its values come only from parsing.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

public class ResponceDefaultStatistics {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private StatisticsModel statisticsModel;

    public String getMessage() {
        return message;
    }

    public StatisticsModel getStatisticsModelList() {
        return statisticsModel;
    }
}
