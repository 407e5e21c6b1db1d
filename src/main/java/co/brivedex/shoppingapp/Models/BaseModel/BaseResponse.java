/*
 * Reply envelope shared by server responses, with a numeric success flag and a message for the
 * user; subclasses such as CartResponse and CategoryResponse add their results.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    /**
     * An int rather than a boolean, and 0 when the key is missing.
     */
    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("user_message")
    @Expose
    private String user_message;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }
}
