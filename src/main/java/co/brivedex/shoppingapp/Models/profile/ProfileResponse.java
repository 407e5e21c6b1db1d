/*
 * Gson model of the user-group list reply: the "user_groups" array under "data" becomes
 * getData().getUserGroups(), alongside the status fields inherited from BaseResponse.
 */
package co.brivedex.shoppingapp.Models.profile;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("user_groups")
        @Expose
        private List<UserGroupBase> userGroups;

        /**
         * Returns null, not an empty list, when the reply has no "user_groups" key.
         */
        public List<UserGroupBase> getUserGroups() {
            return userGroups;
        }
    }
}
