package co.brivedex.shoppingapp.Models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCreate {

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

        /**
         * The order just created; its id is needed to pay for it.
         */
        @SerializedName("order")
        @Expose
        private Order order;

        public Order getOrder() {
            return order;
        }
    }
}
