/*
 * Static setters, each putting one dependency into a DetailProductActivity field; the class holds
 * no state of its own.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Each setter writes a package-visible DetailProductActivity field directly; all must be set
 * before initView builds the presenter.
 */
public final class DetailProductInjector {
    public static void setRequestManager(
            DetailProductActivity instance, RequestManager requestManager) {
        // Each setter is a plain assignment, so calling one twice keeps the later value.
        instance.requestManager = requestManager;
    }

    public static void setApiService(
            DetailProductActivity instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }

    public static void setDatabase(
            DetailProductActivity instance, AppDatabase database) {
        instance.database = database;
    }

    public static void setCurrencyHelper(
            DetailProductActivity instance, CurrencyProvider currencyHelper) {
        instance.currencyHelper = currencyHelper;
    }
}
