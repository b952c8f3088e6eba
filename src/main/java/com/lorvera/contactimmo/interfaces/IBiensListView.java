/*
 * onBiensListSuccess and onSearchBiensListSuccess share the ResponceBiensDefault type, so both can
 * go through the same list handling; onUpdateBiensListSuccess gets only a ResponseDefault.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponceBiensDefault;
import com.lorvera.contactimmo.models.ResponseDefault;

public interface IBiensListView extends IView {
    void onBiensListSuccess(ResponceBiensDefault responseOauthLogin);

    void onSearchBiensListSuccess(ResponceBiensDefault responseOauthLogin);

    void onUpdateBiensListSuccess(ResponseDefault responceDefault);
}
