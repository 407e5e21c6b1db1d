/*
 * Maps an order with its product lines, address, status and notes as Gson reads it, and @Parcel
 * lets it travel inside an Intent. OrderDetail, OrderStatus and Comment are Parceler types too.
 * The fields have getters and no setters, but OrderDetail has setRate, so the rate screen can
 * change lines in place through the list that getOrder_detail returns.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.shoppingapp.Models.BaseModel.OrderStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * An order as returned when it is created and in its detail. description is the customer's
 * note; market_description and manager_description are the shop's replies.
 */
@Parcel
public class Order {

    @SerializedName("id")
    @Expose
    int id;

    /**
     * The getter returns this list itself, not a copy, so rating changes made through
     * OrderDetail.setRate stay on this order.
     */
    @SerializedName("order_detail")
    @Expose
    List<OrderDetail> order_detail;

    @SerializedName("tracking_code")
    @Expose
    String tracking_code;

    @SerializedName("address")
    @Expose
    AddressBase address;

    @SerializedName("created_at")
    @Expose
    String created_at;

    @SerializedName("order_status")
    @Expose
    OrderStatus order_status;

    @SerializedName("description")
    @Expose
    String description;

    @SerializedName("market_description")
    @Expose
    String market_description;

    @SerializedName("manager_description")
    @Expose
    String manager_description;

    /**
     * null, or with a null user_comment, while the user has not rated the order.
     */
    @SerializedName("comment")
    @Expose
    Comment comment;

    public int getId() {
        return id;
    }

    public List<OrderDetail> getOrder_detail() {
        return order_detail;
    }

    public String getTracking_code() {
        return tracking_code;
    }

    public AddressBase getAddress() {
        return address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public OrderStatus getOrder_status() {
        return order_status;
    }

    public String getDescription() {
        return description;
    }

    public String getMarket_description() {
        return market_description;
    }

    public String getManager_description() {
        return manager_description;
    }

    public Comment getComment() {
        return comment;
    }

    /**
     * Static, so Gson and Parceler can create it without an Order; it holds only the user's
     * comment text.
     */
    @Parcel
    public static class Comment {

        @SerializedName("user_comment")
        @Expose
        String user_comment;

        public String getUser_comment() {
            return user_comment;
        }
    }
}
