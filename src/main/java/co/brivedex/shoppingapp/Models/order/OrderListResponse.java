/*
 * Wraps the order list response: "results" holds an "orders" array of OrderList rows, kept in the
 * order the server sends them. The getter hands back Gson's list itself, which is null when the
 * key is absent.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's orders, newest first.
 */
public class OrderListResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("orders")
        @Expose
        private List<OrderList> orders;

        public List<OrderList> getOrders() {
            return orders;
        }
    }
}
