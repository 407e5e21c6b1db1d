/*
 * Calls the chat presenter makes on the screen: a full message list, messages added by a send, a
 * server text, a transport error, and the loading state.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.shoppingapp.common.base.BaseView;

import java.util.List;

public interface ChatView extends BaseView<ChatPresenter> {
    void showMessages(List<ChatMessage> messages);

    /**
     * The sent message as the server stored it.
     */
    void onMessageSent(List<ChatMessage> messages);

    void showMessage(String message);

    void showServerError();

    void showLoading();

    void hideLoading();
}
