/*
 * Chat screen requests: loading the conversation, sending one text, and the unsubscribe inherited
 * from BasePresenter.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface ChatPresenter extends BasePresenter {
    void loadMessages();

    void sendMessage(String message);
}
