/*
 * The list and search callbacks both take a SpouseContact_Model; their names match those in
 * IContactListView, but the payload type differs.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.SpouseContact_Model;

public interface ISpouseContactListView extends IView {
    void onContactListSuccess(SpouseContact_Model responseOauthLogin);
    void onSearchContactListSuccess(SpouseContact_Model responseOauthLogin);
}
