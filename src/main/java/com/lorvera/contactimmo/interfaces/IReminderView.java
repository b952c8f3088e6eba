/*
 * Nine callbacks: onReminderList takes a ReminderListHomeModel and getReminderList takes a
 * RemiderListModel, while the other seven take a ResponseDefault.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.RemiderListModel;
import com.lorvera.contactimmo.models.ReminderListHomeModel;
import com.lorvera.contactimmo.models.ResponseDefault;

public interface IReminderView extends IView {
    void onReminderList(ReminderListHomeModel model);
    void ondeletereminder(ResponseDefault model);
    /**
     * Despite its get prefix, this is a callback that receives a RemiderListModel rather than
     * returning one.
     */
    void getReminderList(RemiderListModel model);
    void onaddreminder(ResponseDefault response);

    void updateReminderList(ResponseDefault responseDefault);
    void updateReminderSetting(ResponseDefault model);

    void onUpdateReminderOrderTask(ResponseDefault model);
    void onReadReminderAddTask(ResponseDefault model);
    void onReadReminderReadTask(ResponseDefault model);
}
