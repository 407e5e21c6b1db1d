/*
 * Builds the JSON body for product and group searches, which Gson writes from the annotated
 * fields. Each constructor fills one mix of paging, sorting, search text, group loading and
 * filters. Every constructor except the empty one sets per_page from AppConstants.PER_PAGE. Fields
 * a constructor skips keep Java defaults, so ints go out as 0 and a default Gson drops null
 * strings and filters. ProductFilters picks which filter keys appear inside basic_filters.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import co.brivedex.shoppingapp.common.constants.AppConstants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchRequest {

    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("per_page")
    @Expose
    private int perPage;

    @SerializedName("group_depth")
    @Expose
    private int groupDepth;

    @SerializedName("parent_id")
    @Expose
    private int parentId;

    @SerializedName("load_group")
    @Expose
    private int loadGroup;

    @SerializedName("load_products")
    @Expose
    private int loadProducts;

    @SerializedName("search_key")
    @Expose
    private String searchKey;

    @SerializedName("sort_by")
    @Expose
    private String sortBy;

    @SerializedName("sort_order")
    @Expose
    private String sortOrder;

    @SerializedName("basic_filters")
    @Expose
    private ProductFilters basicFilters;

    /**
     * No constructor here sets calc_distance, lat or lng, so a request built through them sends 0,
     * 0.0 and 0.0.
     */
    @SerializedName("calc_distance")
    @Expose
    private int calcDistance;

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;


    /**
     * Leaves every field at its default, so per_page serializes as 0 rather than
     * AppConstants.PER_PAGE.
     */
    public ProductSearchRequest() {

    }

    /**
     * Builds a paged product search: load_products is 1, while load_group and group_depth stay 0.
     * Argument order is searchKey, sortOrder, sortBy, which differs from the five-argument
     * constructor below. For example, ("shoes", "desc", "price", filters, 2) yields search_key
     * shoes, sort_order desc, sort_by price and page 2.
     */
    public ProductSearchRequest(String searchKey, String sortOrder, String sortBy, ProductFilters productFilters, int page) {
        this.searchKey = searchKey;
        this.sortOrder = sortOrder;
        this.sortBy = sortBy;
        this.perPage = AppConstants.PER_PAGE;
        this.basicFilters = productFilters;
        this.loadProducts = 1;
        this.page = page;


    }

    /**
     * Builds a product listing with no text and no page argument, so page stays 0. sort_order
     * comes from AppConstants.DEFAULT_SORT_ORDER instead of a parameter.
     */
    public ProductSearchRequest(String sortBy, ProductFilters basicFilters) {
        this.sortBy = sortBy;
        this.perPage = AppConstants.PER_PAGE;
        this.loadProducts = 1;
        this.basicFilters = basicFilters;
        this.sortOrder = AppConstants.DEFAULT_SORT_ORDER;
    }

    /**
     * Browses groups under one parent: load_group and group_depth are 1, while load_products and
     * page stay 0.
     */
    public ProductSearchRequest(String searchKey, int parentId, ProductFilters productFilters) {
        this.searchKey = searchKey;
        this.basicFilters = productFilters;
        this.perPage = AppConstants.PER_PAGE;
        this.loadGroup = 1;
        this.groupDepth = 1;
        this.parentId = parentId;
    }

    /**
     * Same group loading as the previous constructor, but parent_id stays 0 and search_key stays
     * null.
     */
    public ProductSearchRequest(ProductFilters productFilters) {
        this.basicFilters = productFilters;
        this.perPage = AppConstants.PER_PAGE;
        this.loadGroup = 1;
        this.groupDepth = 1;

    }

    /**
     * The caller's loadProducts is sent unchanged and load_group stays 0. Arguments start with
     * sortBy and then sortOrder, the reverse of the first five-argument constructor.
     */
    public ProductSearchRequest(String sortBy, String sortOrder, int loadProducts, ProductFilters productFilters, int page) {
        this.loadProducts = loadProducts;
        this.sortOrder = sortOrder;
        this.sortBy = sortBy;
        this.basicFilters = productFilters;
        this.perPage = AppConstants.PER_PAGE;
        this.page = page;


    }

    /**
     * Each constructor sets a subset of the filters. The rest stay null and are left out of
     * basic_filters by a default Gson.
     */
    public static class ProductFilters {
        @SerializedName("market_id")
        @Expose
        private Filters marketId;

        @SerializedName("city_id")
        @Expose
        private Filters cityId;

        @SerializedName("is_offer")
        @Expose
        private Filters isOffer;

        @SerializedName("special_offer")
        @Expose
        private Filters specialOffer;

        @SerializedName("distance")
        @Expose
        private Filters distance;

        @SerializedName("is_bookmarked")
        @Expose
        private Filters isBookmarked;

        @SerializedName("group_id")
        @Expose
        private Filters groupId;

        @SerializedName("related_product")
        @Expose
        private Filters relatedProduct;


        public ProductFilters(Filters marketId, Filters groupId, Filters cityId) {
            this.marketId = marketId;
            this.groupId = groupId;
            this.cityId = cityId;

        }

        public ProductFilters(Filters marketId, Filters isBookmarked) {
            this.marketId = marketId;
            this.isBookmarked = isBookmarked;

        }

        /**
         * Offer listing: market plus is_offer, special_offer and distance, with the city, group
         * and bookmark filters left null.
         */
        public ProductFilters(Filters marketId, Filters isOffer, Filters specialOffer, Filters distance) {
            this.marketId = marketId;
            this.isOffer = isOffer;
            this.specialOffer = specialOffer;
            this.distance = distance;
        }

        public ProductFilters(Filters marketId) {
            this.marketId = marketId;
        }


    }
}
