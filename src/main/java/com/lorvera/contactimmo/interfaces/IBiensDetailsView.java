/*
 * onBiensDetailsSuccess gets a ResponceBiensDetailsDefault and the other three callbacks get a
 * ResponseDefault, so only the first carries a detail model; IView supplies loading, error and
 * Context access.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponceBiensDetailsDefault;
import com.lorvera.contactimmo.models.ResponseDefault;

public interface IBiensDetailsView extends IView {
    void onBiensDetailsSuccess(ResponceBiensDetailsDefault responseOauthLogin);
    void onUpdateGoodsStatus(ResponseDefault responseOauthLogin);
    void onDeleteSuccess(ResponseDefault responceDefault);

    void onAddFaveriteGoodsSuccess(ResponseDefault responceDefault);
}
