/*
 * One callback passing a Save_Spouse_Model, plus the hooks inherited from IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.Save_Spouse_Model;

public interface ISaveSpouseView extends IView {
    void onSaveSpouseSuccess(Save_Spouse_Model responseOauthLogin);
}
