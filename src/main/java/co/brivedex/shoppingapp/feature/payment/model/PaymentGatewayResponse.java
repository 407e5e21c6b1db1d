package co.brivedex.shoppingapp.feature.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bank gateways an online payment can go through.
 */
public class PaymentGatewayResponse {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("user_message")
    @Expose
    private String user_message;

    @SerializedName("results")
    @Expose
    private Results results;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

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
