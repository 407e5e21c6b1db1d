/*
 * Fills all five of MainActivity's injected fields in one call, each by direct assignment with no
 * checks.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

/**
 * Writes MainActivity's package-visible @Inject fields directly.
 */
public final class MainActivityInjector {
    /**
     * Arguments are stored as given, null included; the assignments do not depend on one another,
     * so their order has no effect.
     */
    public static void inject(MainActivity target, RequestManager imageLoader, ApiInterface apiInterface,
                              AppDatabase database, CurrencyProvider session, Retrofit retrofit) {
        target.imageLoader = imageLoader;
        target.apiInterface = apiInterface;
        target.database = database;
        target.session = session;
        target.retrofit = retrofit;
    }
}
