/*
 * Pairs a title string with a list of DataModelRapples entries grouped under that title.
 */
package com.lorvera.contactimmo.models;

import java.util.List;

public class DataModelRapplesMain {
    String title;
    List<DataModelRapples> rapples;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getRapples.
     */
    public DataModelRapplesMain(String title, List<DataModelRapples> rapples) {
        this.title = title;
        this.rapples = rapples;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DataModelRapples> getRapples() {
        return rapples;
    }

    public void setRapples(List<DataModelRapples> rapples) {
        this.rapples = rapples;
    }
}
