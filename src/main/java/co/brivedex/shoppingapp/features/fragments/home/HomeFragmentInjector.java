/*
 * Static setters that place a database, a Glide request manager, an API interface and a currency
 * provider into HomeFragment's package-private fields, one field per method. apiInterface and
 * database must be set before HomeFragment.injectDependencies reads them.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class HomeFragmentInjector {
    public static void setDatabase(
            HomeFragment instance, AppDatabase database) {
        instance.database = database;
    }

    public static void setRequestManager(
            HomeFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiInterface(
            HomeFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setSessionManager(
            HomeFragment instance, CurrencyProvider sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
