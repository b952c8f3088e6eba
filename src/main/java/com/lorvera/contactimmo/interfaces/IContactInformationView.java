/*
 * onGetContactSuccess is the only callback given a ResponseContactInformationModel. The other
 * four, including onSearchFeastDate, receive a plain ResponseDefault, and loading and error
 * display are inherited from IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponseContactInformationModel;
import com.lorvera.contactimmo.models.ResponseDefault;

public interface IContactInformationView extends IView {
    void onGetContactSuccess(ResponseContactInformationModel response);
    void onDeleteGalleryImage(ResponseDefault response);
    void onSaveContactSuccess(ResponseDefault responseOauthLogin);
    void onAddFaveriteContactSuccess(ResponseDefault response);

    void onSearchFeastDate(ResponseDefault response);
}
