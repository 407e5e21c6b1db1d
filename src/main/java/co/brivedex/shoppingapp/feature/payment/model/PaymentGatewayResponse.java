/*
 * Gson model of the gateway answer. The bank list is nested one level down, under "results" then
 * "banks", so callers go through getResults().getBanks(). A missing level leaves its getter null.
 */
package co.brivedex.shoppingapp.feature.payment.model;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bank gateways an online payment can go through.
 */
public class PaymentGatewayResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("banks")
        @Expose
        private List<PaymentGatewayItem> banks;

        public List<PaymentGatewayItem> getBanks() {
            return banks;
        }
    }
}
