/*
 * Wraps a product search response: the "products" array in "results" becomes Products objects,
 * each equal to another only by id. Gson leaves the list or results null when a key is absent.
 */
package co.brivedex.shoppingapp.Models.category;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductAdvanceSearch extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("products")
        @Expose
        private List<Products> products;

        public List<Products> getProducts() {
            return products;
        }
    }
}
