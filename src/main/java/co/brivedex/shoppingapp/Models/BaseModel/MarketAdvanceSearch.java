/*
 * Wraps a market search response: Gson fills results from the "results" object and its markets
 * list from "markets", and leaves either null when its key is absent.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketAdvanceSearch extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("markets")
        @Expose
        private List<Markets> markets;

        public List<Markets> getMarkets() {
            return markets;
        }
    }
}
