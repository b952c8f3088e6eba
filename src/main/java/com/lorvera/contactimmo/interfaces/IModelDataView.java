/*
 * One callback delivering a ResponceModelData, plus the loading and error hooks from IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponceModelData;

public interface IModelDataView extends IView {
    void onModelDataSuccess(ResponceModelData responseOauthLogin);
}
