package co.brivedex.shoppingapp.Models.chat;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ChatMessage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The support chat: the whole conversation, or after a send the stored message and its reply.
 */
public class Chat extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("messages")
        @Expose
        private List<ChatMessage> messages;

        public List<ChatMessage> getMessages() {
            return messages;
        }
    }
}
