/*
 * Gson model of one chat line, read-only once parsed.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessage {

    /**
     * "me" for the user's own messages, "other" for the shop's.
     */
    @SerializedName("the_side")
    @Expose
    private String the_side;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The timestamp stays the server's string; nothing here parses it.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    public String getThe_side() {
        return the_side;
    }

    public String getMessage() {
        return message;
    }

    public String getCreated_at() {
        return created_at;
    }
}
