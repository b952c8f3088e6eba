/*
 * Four callbacks: three pass a ResponseDefault and onGetModuleSuccess passes a ModuleGetmodel,
 * while loading and error reporting come from IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ModuleGetmodel;
import com.lorvera.contactimmo.models.ResponseDefault;

public interface IAddContactActivity extends IView {
    void onAddModuletSuccess(ResponseDefault model);
    void onDeleteModuleSuccess(ResponseDefault response);
    void onGetModuleSuccess(ModuleGetmodel model);
    void onDeleteContactSuccess(ResponseDefault response);
}
