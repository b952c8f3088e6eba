/*
 * Three callbacks; onRatingSuccess and onSendMailSuccess both receive a ResponseDefault.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;

public interface IDeleteLogoutView extends IView {
    /**
     * The logout flag lets this single callback cover two cases, and the implementer tells them
     * apart by its value.
     */
    void onLogoutDeleteSuccess(ResponseOauthLogin responseOauthLogin, boolean logout);
    void onRatingSuccess(ResponseDefault responceDefault);

    void onSendMailSuccess(ResponseDefault responseDefault);
}
