/*
 * onUserContactListSuccess and onSaveContactListSuccess share DefaultContactList, while
 * onRetriveAllContactSuccess takes a RetriveContactListModel; IView supplies the shared hooks.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.DefaultContactList;
import com.lorvera.contactimmo.models.RetriveContactListModel;

public interface IUserContactView extends IView {
    void onUserContactListSuccess(DefaultContactList responseOauthLogin);
    void onSaveContactListSuccess(DefaultContactList responseOauthLogin);
    void onRetriveAllContactSuccess(RetriveContactListModel retriveContactListModel);
}
