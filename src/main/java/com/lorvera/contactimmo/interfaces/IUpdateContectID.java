/*
 * The single-contact and multi-contact update callbacks share the ResponceAddContactDefault type,
 * and IView adds the loading and error hooks.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponceAddContactDefault;

public interface IUpdateContectID extends IView {

    void onContactUpadteSuccess(ResponceAddContactDefault responseOauthLogin);

    void onMultiContactUpadteSuccess(ResponceAddContactDefault responceAddContactDefault);
}
