/*
 * A read-only Gson model: every field is private with a getter and no setter, so values come only
 * from JSON. Unlike Order it is not a Parceler type and carries no product lines, only the price,
 * status, tracking code and address of an order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order in the user's order list.
 */
public class OrderList {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The price and created_at arrive as strings and are kept as sent; no parsing or formatting
     * happens here.
     */
    @SerializedName("payable_price")
    @Expose
    private String payable_price;

    @SerializedName("tracking_code")
    @Expose
    private String tracking_code;

    @SerializedName("order_status")
    @Expose
    private OrderStatus order_status;

    @SerializedName("address")
    @Expose
    private AddressBase address;

    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getPayable_price() {
        return payable_price;
    }

    public String getTracking_code() {
        return tracking_code;
    }

    public OrderStatus getOrder_status() {
        return order_status;
    }

    public AddressBase getAddress() {
        return address;
    }
}
