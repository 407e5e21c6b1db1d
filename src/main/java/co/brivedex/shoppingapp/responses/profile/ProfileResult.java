/*
 * Gson model of the wallet answer: BaseResponse fields plus results.credit. A missing credit key
 * reads as 0, and a missing results object makes getResults return null.
 */
package co.brivedex.shoppingapp.responses.profile;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResult extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        /**
         * The wallet balance.
         */
        @SerializedName("credit")
        @Expose
        private int credit;

        public int getCredit() {
            return credit;
        }
    }
}
