/*
 * onGetContact receives a ModelReminderContact and onAddreminderSuccess receives a
 * ResponceAddContactDefault, though both parameters are named responseDefault.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ModelReminderContact;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;

public interface IReminderContact extends IView {

   void onGetContact(ModelReminderContact responseDefault);

    void onAddreminderSuccess(ResponceAddContactDefault responseDefault);
}
