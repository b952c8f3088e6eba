/*
 * One callback passing a ResponseDefault, with the loading and error hooks from IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponseDefault;

public interface IUpdateTelephoneView extends IView {
    void onUpdateTelephoneSuccess(ResponseDefault responseOauthLogin);
}
