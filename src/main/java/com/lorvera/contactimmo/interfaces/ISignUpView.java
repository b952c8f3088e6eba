/*
 * onSuccess and onChkMailSuccess both deliver a ResponseDefault alongside the error hooks from
 * IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponseDefault;

public interface ISignUpView extends IView {
    void onSuccess(ResponseDefault model);
    void onChkMailSuccess(ResponseDefault model);
}
