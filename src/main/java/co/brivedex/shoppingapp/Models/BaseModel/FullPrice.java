/*
 * Gson model of a product's price strings, passable with Parceler and read-only once parsed.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Prices are whole numbers sent as strings; callers compare them with equals, e.g. to "0".
 */
@Parcel
public class FullPrice {

    @SerializedName("sale_price")
    @Expose
    String sale_price;

    /**
     * The price after the discount, kept as a separate string from sale_price.
     */
    @SerializedName("sale_price_with_discount")
    @Expose
    String sale_price_with_discount;

    /**
     * Also a string, so any arithmetic needs parsing first.
     */
    @SerializedName("discount_percent")
    @Expose
    String discount_percent;

    public String getSale_price() {
        return sale_price;
    }

    public String getSale_price_with_discount() {
        return sale_price_with_discount;
    }

    public String getDiscount_percent() {
        return discount_percent;
    }
}
