/*
 * Declares one callback that delivers an AllurlPojo, plus the hooks inherited from IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.AllurlPojo;

public interface AllUrlView extends IView {
    void onAllUrlSucess(AllurlPojo allurlPojo);
}
