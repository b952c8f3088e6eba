package com.lorvera.contactimmo.models;

/**
 * One row of the contact chooser; select holds the checkbox state.
 */
public class DataModelChooseContact {
    String name;
    boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
