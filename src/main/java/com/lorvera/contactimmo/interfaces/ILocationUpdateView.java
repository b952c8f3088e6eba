/*
 * One callback returning a ResponseOauthLogin, the same type that IOauthView uses.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponseOauthLogin;

public interface ILocationUpdateView extends IView {
    void onLocUpdateSuccess(ResponseOauthLogin responseOauthLogin);
}
