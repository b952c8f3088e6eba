/*
 * Both callbacks take the same ResponceAddSubscriptionDefult type, so an implementer tells them
 * apart only by which method is called.
 */
package com.lorvera.contactimmo.interfaces;

import com.lorvera.contactimmo.models.ResponceAddSubscriptionDefult;

public interface IAddSubscribeView extends IView {
    void onAddSubscribeSuccess(ResponceAddSubscriptionDefult responseOauthLogin);

    void onAddUnSubscribeSuccess(ResponceAddSubscriptionDefult responceAddSubscriptionDefult);
}
