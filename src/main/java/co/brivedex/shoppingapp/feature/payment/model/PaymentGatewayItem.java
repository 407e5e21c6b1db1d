package co.brivedex.shoppingapp.feature.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bank gateway; one that cannot take payments now is listed greyed out.
 */
public class PaymentGatewayItem {

    @SerializedName("can_reply")
    @Expose
    private boolean canReply;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("logo")
    @Expose
    private String logo;

    public boolean canReply() {
        return canReply;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
