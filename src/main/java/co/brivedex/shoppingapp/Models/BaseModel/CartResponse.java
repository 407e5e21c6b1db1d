package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cart priced by the server: its totals and market, and each row with its product.
 */
public class CartResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("cart")
        @Expose
        private CartBase cart;

        @SerializedName("items")
        @Expose
        private List<CartItem> items;

        public CartBase getCart() {
            return cart;
        }

        public List<CartItem> getItems() {
            return items;
        }
    }
}
