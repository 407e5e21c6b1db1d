/*
 * Shared keys and values for preferences, intents, paging and list queries.
 */
package co.brivedex.shoppingapp.common.constants;

public class AppConstants {
    public static final String PREF_SHOW_INTRO = "show_intro";
    // navigation targets passed as the "int" extra of MainActivity
    public static final int TARGET_ORDER_DETAIL = 1;
    public static final int TARGET_BASKET = 2;
    /**
     * An alias of TARGET_BASKET, so both constants equal 2.
     */
    public static final int CART_PAGE = TARGET_BASKET;

    public static final String EXTRA_ID = "id";
    public static final int STATUS_TYPE_NO_REJECT = 1;
    public static final int BOOKMARKED = 1;

    public static final int RETRY_COUNT = 3;
    public static final int PER_PAGE = 20;
    public static final String DEFAULT_SORT_ORDER = "desc";
    public static final String SORT_BY_NEWEST = "created_at";
    public static final String SORT_BY_DISCOUNT = "discount_percent";
    public static final String MARKET_FIELD = "market_id";
    public static final String STATUS_FIELD = "is_offer";
    public static final String FILTER_OPERATOR = "in";
    /**
     * These defaults reuse the constants above, so the type is "market_id" and the value is "in".
     */
    public static final String DEFAULT_FILTER_TYPE = MARKET_FIELD;
    public static final String DEFAULT_FILTER_VALUE = FILTER_OPERATOR;
}
