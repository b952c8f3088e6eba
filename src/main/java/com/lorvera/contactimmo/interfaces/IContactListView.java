/*
 * The list and search callbacks share ResponceContactDefault, so both can feed the same list;
 * onUpdateContactListSuccess takes a ResponseDefault.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponceContactDefault;
import com.lorvera.contactimmo.models.ResponseDefault;

public interface IContactListView extends IView {
    void onContactListSuccess(ResponceContactDefault responseOauthLogin);
    void onSearchContactListSuccess(ResponceContactDefault responseOauthLogin);
    void onUpdateContactListSuccess(ResponseDefault responceDefault);
}
