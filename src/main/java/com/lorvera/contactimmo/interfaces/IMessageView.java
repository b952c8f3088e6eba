/*
 * onGetMessagelist is the only callback with a list payload, a MessageResponseListModule; the add,
 * delete, update and image-removal callbacks each take a ResponseDefault.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.MessageResponseListModule;
import com.lorvera.contactimmo.models.ResponseDefault;

public interface IMessageView extends IView {
    void onGetMessagelist(MessageResponseListModule response);
    void onAddMessage(ResponseDefault response);
    void onDeleteMessageItem(ResponseDefault response);
    void onUpdateMessageItem(ResponseDefault response);
    void onRemoveMessageImage(ResponseDefault response);
}
