/*
 * Callbacks the message presenter drives on the screen: loading state, plain and server-error
 * messages, and the fetched message list.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface MessageView extends BaseView<MessagePresenter> {
    void showMessage(String message);

    void showServerError();

    void hideLoading();

    void showLoading();

    void showMessages(Messages messages);

}
