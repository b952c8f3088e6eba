package com.lorvera.contactimmo.models;

/**
 * One choice of the goods type filter; active is its checked state.
 */
public class DataModelGoods {
    String title;
    boolean active;

    public DataModelGoods(String title, boolean active) {
        this.title = title;
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
