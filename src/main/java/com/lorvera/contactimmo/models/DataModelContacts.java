/*
 * Mutable holder for a contact's first name, last name and three boolean flags, all set together
 * by the constructor and changed one at a time by setters. The fields are package-private, so
 * other classes in this package can read or write them directly and skip the accessors.
 */
package com.lorvera.contactimmo.models;

public class DataModelContacts {
    String name;
    String lastName;
    boolean isFirst;
    boolean isCall;
    boolean isStar;

    /**
     * Stores each argument as given; null names are accepted without any check.
     */
    public DataModelContacts(String name, String lastName, boolean isFirst, boolean isCall, boolean isStar) {
        this.name = name;
        this.lastName = lastName;
        this.isFirst = isFirst;
        this.isCall = isCall;
        this.isStar = isStar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isCall() {
        return isCall;
    }

    public void setCall(boolean call) {
        isCall = call;
    }

    public boolean isStar() {
        return isStar;
    }

    public void setStar(boolean star) {
        isStar = star;
    }
}
