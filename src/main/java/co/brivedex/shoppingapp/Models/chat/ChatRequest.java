/*
 * Body for sending one chat message; the text is fixed at construction and Gson writes it under
 * "message".
 */
package co.brivedex.shoppingapp.Models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatRequest {

    @SerializedName("message")
    @Expose
    private final String message;

    public ChatRequest(String message) {
        this.message = message;
    }
}
