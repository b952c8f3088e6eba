/*
 * Two callbacks with different payloads: onAddGoodsImageSuccess takes a ModelAddGoodsImage and
 * onDeleteGoodsImageSuccess takes a ResponceAddContactDefault.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ModelAddGoodsImage;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;

public interface IAddGoodsImageView extends IView {
    void onAddGoodsImageSuccess(ModelAddGoodsImage model);
    void onDeleteGoodsImageSuccess(ResponceAddContactDefault response);
}
