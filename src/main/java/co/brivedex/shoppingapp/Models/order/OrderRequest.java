/*
 * Collects everything needed to create an order: cart rows, note, market, address, order type,
 * payment type and delivery time, all set once in the constructor. Gson writes each field under
 * its snake_case key. There are no getters, so the object serves only as a request body.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the request that creates an order from the cart rows. The list is stored as passed, not
 * copied.
 */
public class OrderRequest {

    @SerializedName("items")
    @Expose
    private List<CartItem2> items;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("market_id")
    @Expose
    private int marketId;

    @SerializedName("address_id")
    @Expose
    private int addressId;

    @SerializedName("order_type")
    @Expose
    private int orderType;

    @SerializedName("payment_type")
    @Expose
    private int paymentType;

    /**
     * Sent as the string given; Gson's default settings leave a null value out of the JSON.
     */
    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;

    public OrderRequest(List<CartItem2> items, String description, int marketId, int addressId,
                        int orderType, int paymentType, String deliveryTime) {
        this.items = items;
        this.description = description;
        this.marketId = marketId;
        this.addressId = addressId;
        this.orderType = orderType;
        this.paymentType = paymentType;
        this.deliveryTime = deliveryTime;
    }
}
