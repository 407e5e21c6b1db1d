/*
 * Setter helpers that assign OrderDetailActivity's request manager, API interface and currency
 * provider fields. The class sits in the activity's package so it can reach those package-private
 * fields. Each call overwrites the field with its argument, null included.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Writes package-private OrderDetailActivity fields directly; initView reads apiInterface right
 * after injection.
 */
public final class OrderDetailInjector {
    public static void injectRequestManager(OrderDetailActivity activity, RequestManager requestManager) {
        activity.requestManager = requestManager;
    }

    public static void injectApiInterface(OrderDetailActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void injectCurrencyProvider(OrderDetailActivity activity, CurrencyProvider currencyProvider) {
        activity.currencyProvider = currencyProvider;
    }
}
