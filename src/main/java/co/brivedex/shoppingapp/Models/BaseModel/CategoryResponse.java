/*
 * Server reply to the categories request: the envelope from BaseResponse plus a results object
 * holding one ProductGroup.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryResponse extends BaseResponse {

    /**
     * Null if the reply has no "results" key.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        /**
         * The requested parent group; its children are the categories to list.
         */
        @SerializedName("category")
        @Expose
        private ProductGroup category;

        public ProductGroup getCategory() {
            return category;
        }
    }
}
