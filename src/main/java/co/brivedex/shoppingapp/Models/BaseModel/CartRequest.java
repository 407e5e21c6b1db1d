package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the request that prices the local cart rows.
 */
public class CartRequest {

    @SerializedName("items")
    @Expose
    private List<CartItem2> items;

    public CartRequest(List<CartItem2> items) {
        this.items = items;
    }
}
