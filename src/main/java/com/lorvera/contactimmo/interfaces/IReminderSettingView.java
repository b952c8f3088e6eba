/*
 * Declares only onReminderSettingSuccess, which takes a ResponceAddContactDefault, on top of
 * IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponceAddContactDefault;

public interface IReminderSettingView extends IView {

   void onReminderSettingSuccess(ResponceAddContactDefault responseDefault);


}
