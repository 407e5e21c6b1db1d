/*
 * Shared access point for the chat endpoints: getMessages returns the ApiInterface Observable
 * directly, and sendMessage does so after wrapping the text in a ChatRequest.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.chat.Chat;
import co.brivedex.shoppingapp.Models.chat.ChatRequest;

import io.reactivex.Observable;

public class ChatRepository {
    private static ChatRepository instance = null;
    private static ApiInterface apiInterface;

    private ChatRepository() {
    }

    /**
     * The ApiInterface given on the first call is kept for the process; later arguments are
     * ignored.
     */
    public static ChatRepository getInstance(ApiInterface apiService) {
        if (instance == null) {
            apiInterface = apiService;
            instance = new ChatRepository();
        }
        return instance;
    }

    public Observable<Chat> getMessages() {
        return apiInterface.getChatMessages();
    }

    public Observable<Chat> sendMessage(String message) {
        return apiInterface.sendChatMessage(new ChatRequest(message));
    }
}
