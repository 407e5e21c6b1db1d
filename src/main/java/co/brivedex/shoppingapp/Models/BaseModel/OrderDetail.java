package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One product line of an order. rate is the user's 0-5 rating, set locally on the rate screen.
 */
@Parcel
public class OrderDetail {

    @SerializedName("product")
    @Expose
    Products product;

    @SerializedName("count")
    @Expose
    String count;

    @SerializedName("total_price")
    @Expose
    String total_price;

    @SerializedName("rate")
    @Expose
    int rate;

    public Products getProduct() {
        return product;
    }

    public String getCount() {
        return count;
    }

    public String getTotal_price() {
        return total_price;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
