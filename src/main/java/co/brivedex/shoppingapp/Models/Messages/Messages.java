/*
 * Wraps the inbox response: Gson reads the "results" object and its "notifications" array into
 * Notifications objects. The getter returns the list Gson built, not a copy, and it is null when
 * the key is missing.
 */
package co.brivedex.shoppingapp.Models.Messages;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Messages extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("notifications")
        @Expose
        private List<Notifications> notifications;

        public List<Notifications> getNotifications() {
            return notifications;
        }
    }
}
