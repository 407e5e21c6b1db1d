/*
 * Presenter contract for the message list: the BasePresenter lifecycle plus one message-loading
 * request.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface MessagePresenter extends BasePresenter {

    void loadMessages();
}
