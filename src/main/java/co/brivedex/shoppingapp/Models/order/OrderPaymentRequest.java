package co.brivedex.shoppingapp.Models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that pays for a created order.
 */
public class OrderPaymentRequest {

    @SerializedName("payment_type")
    @Expose
    private int paymentType;

    @SerializedName("note")
    @Expose
    private String note;

    public OrderPaymentRequest(int paymentType, String note) {
        this.paymentType = paymentType;
        this.note = note;
    }
}
