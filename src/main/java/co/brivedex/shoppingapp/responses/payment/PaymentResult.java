/*
 * Gson model of the payment answer: the shared BaseResponse fields plus a results object holding
 * the bank gateway url. A response without results makes getResults return null.
 */
package co.brivedex.shoppingapp.responses.payment;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResult extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        /**
         * The bank gateway page for an online payment.
         */
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
