/*
 * onSelectContact and onSelectAllContact both receive a ResponseDefault, so only the method called
 * tells them apart.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponseDefault;

public interface ISelectView extends IView {
    void onSelectContact(ResponseDefault response);
    void onSelectAllContact(ResponseDefault response);
}
