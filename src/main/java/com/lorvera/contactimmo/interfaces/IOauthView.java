/*
 * onOauthSuccess gets a ResponseOauthLogin, while onSocialLoginRegister gets only a raw id_token
 * string.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponseOauthLogin;

public interface IOauthView extends IView {
    void onOauthSuccess(ResponseOauthLogin responseOauthLogin);
    void onSocialLoginRegister(String id_token);
}
