package co.brivedex.shoppingapp.Models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to loading or updating the profile on the profile edit screen.
 */
public class Profile {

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
