/*
 * One callback delivering a StatisticsModel, plus the loading and error hooks from IView.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.StatisticsModel;

public interface IStatisticsView extends IView {
    void onStatisticsSuccess(StatisticsModel responseOauthLogin);

}
