package co.brivedex.shoppingapp.data.profile;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app-menu answer: the menu items in results (kept in the session as they are) and the
 * user's profile in data.
 */
public class ProfileResult extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<Object> results;

    @SerializedName("data")
    @Expose
    private ProfileData data;

    public List<Object> getResults() {
        return results;
    }

    public ProfileData getData() {
        return data;
    }
}
