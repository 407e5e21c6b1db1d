package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public class MessageRepositoryFactory {

    /**
     * A repository that loads the user's messages from the shop server.
     */
    public static MessageRepository create(ApiInterface apiInterface) {
        return apiInterface::getMessages;
    }
}
