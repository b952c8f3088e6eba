/*
 * Base contract that the other interfaces here extend: loading-bar control with a message, two
 * error outputs, a deactivation dialog and access to a Context.
 */
package com.lorvera.contactimmo.interfaces;

import android.content.Context;

public interface IView {
    void enableLoadingBar(boolean enabled, String msg);

    void onError(String s);

    void onErrorToast(String s);

    void dialogAccountDeactivate(String message);

    Context getContext();
}
