/*
 * onUserProfile, onEditProfile and onContactEnquery all receive a ResponseUserInfo, and only
 * onUpdateSetting gets the plainer ResponseDefault.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseUserInfo;

public interface IProfileView extends IView {
    void onUserProfile(ResponseUserInfo responseOauthLogin);
    void onEditProfile(ResponseUserInfo responseOauthLogin);
    void onContactEnquery(ResponseUserInfo responseOauthLogin);
    void onUpdateSetting(ResponseDefault responseOauthLogin);

}
