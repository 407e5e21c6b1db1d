package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.OrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's orders, newest first.
 */
public class OrderListResponse {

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

        @SerializedName("orders")
        @Expose
        private List<OrderList> orders;

        public List<OrderList> getOrders() {
            return orders;
        }
    }
}
