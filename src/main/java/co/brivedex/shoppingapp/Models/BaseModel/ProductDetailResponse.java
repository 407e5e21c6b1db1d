/*
 * Wraps the response for one product: the "results" object holds a single Products under
 * "product", and Gson leaves either null when its key is absent.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("product")
        @Expose
        private Products product;

        public Products getProduct() {
            return product;
        }
    }
}
