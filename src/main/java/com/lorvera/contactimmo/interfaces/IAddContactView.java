/*
 * onAddContactSuccess and onEditContactSuccess share the ResponceAddContactDefault type, while
 * onUpdateUniqidSuccess takes a ResponseDefault; errors and loading state go through IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponceAddContactDefault;
import com.lorvera.contactimmo.models.ResponseDefault;

public interface IAddContactView extends IView {
    void onAddContactSuccess(ResponceAddContactDefault responseOauthLogin);
    void onEditContactSuccess(ResponceAddContactDefault responseOauthLogin);
    void onUpdateUniqidSuccess(ResponseDefault responseDefault);
}
