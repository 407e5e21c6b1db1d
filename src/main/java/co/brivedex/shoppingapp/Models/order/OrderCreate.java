/*
 * Wraps the reply to an order creation: "results" holds the new Order under "order". Gson leaves
 * results or order null when its key is missing, so both can be null.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCreate extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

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
