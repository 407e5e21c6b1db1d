/*
 * Builds the rating body from an order's lines: the constructor turns each OrderDetail into an
 * Item of product id and rate, keeping the same order.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's rate of each product of an order (0-5) and a comment on the service.
 */
public class RateRequest {

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public RateRequest(String comment, List<OrderDetail> details) {
        this.comment = comment;
        // Each detail must have a product, or getProduct().getId() throws; an empty list gives an
        // empty items array, and a null list throws.
        for (OrderDetail detail : details)
            items.add(new Item(detail.getProduct().getId(), detail.getRate()));
    }

    static class Item {

        @SerializedName("product_id")
        @Expose
        private int product_id;

        @SerializedName("rate")
        @Expose
        private int rate;

        Item(int product_id, int rate) {
            this.product_id = product_id;
            this.rate = rate;
        }
    }
}
