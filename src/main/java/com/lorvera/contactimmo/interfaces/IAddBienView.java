/*
 * Single callback receiving a ResponceAddContactDefault, alongside the loading and error hooks
 * from IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponceAddContactDefault;

public interface IAddBienView extends IView {
    void onAddBienSuccess(ResponceAddContactDefault responceAddContactDefault);
}
