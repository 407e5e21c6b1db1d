package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One basket row: a product and how many of it are in the cart.
 */
public class CartItem {

    @SerializedName("product")
    @Expose
    private Products product;

    @SerializedName("count")
    @Expose
    private double count;

    public Products getProduct() {
        return product;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }
}
