/*
 * Wraps the response for a single market: the "results" object holds one Markets under "market",
 * and Gson leaves either null when its key is absent.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketInformationResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("market")
        @Expose
        private Markets market;

        public Markets getMarket() {
            return market;
        }
    }
}
