/*
 * One callback carrying a ResponseAdList, with the loading and error hooks from IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponseAdList;

public interface IAdsView extends IView {
    void onAdsSuccess(ResponseAdList responseOauthLogin);
}
