/*
 * Four callbacks with three payload types: ModelContactFromWeb for onContactSuccess and
 * ModelResetWebLink for onResetWebLink, while onPushSuccess and onActiveWeb share
 * ResponceAddContactDefault.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ModelContactFromWeb;
import com.lorvera.contactimmo.models.ModelResetWebLink;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;

public interface IContactFromWebView extends IView {
    void onContactSuccess(ModelContactFromWeb model);
    void onPushSuccess(ResponceAddContactDefault model);

    void onActiveWeb(ResponceAddContactDefault model);

    void onResetWebLink(ModelResetWebLink model);
}
