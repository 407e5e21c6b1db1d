/*
 * Models a request body for loading product groups. Each field maps to a snake_case JSON key
 * through @SerializedName, and @Expose marks it for a Gson instance that handles only exposed
 * fields. The class declares no constructors or setters, so Gson reaches the private fields by
 * reflection.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupRequest {
    @SerializedName("parent_id")
    @Expose
    private int parentId;

    @SerializedName("group_depth")
    @Expose
    private int groupDepth;

    @SerializedName("load_group")
    @Expose
    private int loadGroup;

    @SerializedName("load_products")
    @Expose
    private int loadProducts;

    @SerializedName("load_all_children_flat")
    @Expose
    private int loadAllChildrenFlat;

    @SerializedName("filter_group_check_children")
    @Expose
    private int filterGroupCheckChildren;

    @SerializedName("search_key")
    @Expose
    private String searchKey;

    @SerializedName("basic_filters")
    @Expose
    private BasicFilters basicFilters;



    /**
     * Object under basic_filters. While any of its three Filters entries is null, a default Gson
     * leaves that key out of the output.
     */
    public static class BasicFilters {
        @SerializedName("has_product")
        @Expose
        private Filters hasProduct;

        @SerializedName("group_id")
        @Expose
        private Filters groupId;

        @SerializedName("market_id")
        @Expose
        private Filters marketId;
    }
}
