/*
 * Fills the image loader, API interface, database and currency fields of a PaymentActivity one
 * setter at a time, each a plain field write with no checks.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Writes PaymentActivity's package-visible @Inject fields directly; runs before its presenter is
 * built.
 */
public final class PaymentActivityInjector {
    /**
     * Like the other three setters, stores the argument as given, null included, and reads no
     * other field, so the four calls may come in any order.
     */
    public static void setImageLoader(PaymentActivity instance, RequestManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setApiInterface(PaymentActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setDatabase(PaymentActivity instance, AppDatabase database) {
        instance.database = database;
    }

    public static void setCurrency(PaymentActivity instance, CurrencyProvider currency) {
        instance.currency = currency;
    }
}
