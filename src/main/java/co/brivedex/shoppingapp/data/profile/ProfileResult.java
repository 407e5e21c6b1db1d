package co.brivedex.shoppingapp.data.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app-menu answer: the menu items in results (kept in the session as they are) and the
 * user's profile in data.
 */
public class ProfileResult {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("user_message")
    @Expose
    private String user_message;

    @SerializedName("results")
    @Expose
    private List<Object> results;

    @SerializedName("data")
    @Expose
    private ProfileData data;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public List<Object> getResults() {
        return results;
    }

    public ProfileData getData() {
        return data;
    }
}
