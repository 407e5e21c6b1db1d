/*
 * Gson model, passable with Parceler, with read-only getters; the fields are package-private for
 * Parceler's generated code.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The priced cart of one market. Amounts are whole numbers sent as strings; payable is parsed
 * with Double.parseDouble.
 */
@Parcel
public class CartBase {

    @SerializedName("market")
    @Expose
    Markets market;

    /**
     * Kept as the string the server sends; nothing here parses it.
     */
    @SerializedName("date")
    @Expose
    String date;

    /**
     * Like total_discount, it is never parsed in this class; callers must convert it themselves.
     */
    @SerializedName("total_price")
    @Expose
    String total_price;

    @SerializedName("total_discount")
    @Expose
    String total_discount;

    @SerializedName("payable")
    @Expose
    String payable;

    public Markets getMarket() {
        return market;
    }

    public String getDate() {
        return date;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public String getPayable() {
        return payable;
    }
}
