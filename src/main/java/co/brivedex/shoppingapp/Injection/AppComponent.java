package co.brivedex.shoppingapp.Injection;

import android.content.Context;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivityInjector;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's singletons and hands them to the screens.
 */
public class AppComponent {

    private final Retrofit retrofit;
    private final ApiInterface apiInterface;
    private final AppDatabase database;
    private final RequestManager requestManager;
    private final CurrencyProvider session;

    public AppComponent(Context context) {
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiInterface = retrofit.create(ApiInterface.class);
        database = AppDatabase.create(context);
        requestManager = Glide.with(context);
        session = new CurrencyProvider(context);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    public CurrencyProvider getSession() {
        return session;
    }

    // Each inject(...) hands a screen the singletons through the screen's Injector.

    // main
    public void inject(MainActivity target) {
        MainActivityInjector.inject(target, requestManager, apiInterface, database, session, retrofit);
    }

    // home
    public void inject(co.brivedex.shoppingapp.features.fragments.home.HomeFragment target) {
        co.brivedex.shoppingapp.features.fragments.home.HomeFragmentInjector.setDatabase(target, database);
        co.brivedex.shoppingapp.features.fragments.home.HomeFragmentInjector.setRequestManager(target, requestManager);
        co.brivedex.shoppingapp.features.fragments.home.HomeFragmentInjector.setApiInterface(target, apiInterface);
        co.brivedex.shoppingapp.features.fragments.home.HomeFragmentInjector.setSessionManager(target, session);
    }

    // catalog
    public void inject(co.brivedex.shoppingapp.features.fragments.category.CategoryFragment target) {
        co.brivedex.shoppingapp.features.fragments.category.CategoryFragmentInjector.setRequestManager(target, requestManager);
        co.brivedex.shoppingapp.features.fragments.category.CategoryFragmentInjector.setApiInterface(target, apiInterface);
        co.brivedex.shoppingapp.features.fragments.category.CategoryFragmentInjector.setAppSettings(target, session);
    }

    // product detail
    public void inject(co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity target) {
        co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductInjector.setRequestManager(target, requestManager);
        co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductInjector.setApiService(target, apiInterface);
        co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductInjector.setDatabase(target, database);
        co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductInjector.setCurrencyHelper(target, session);
    }

    // basket and payment
    public void inject(co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity target) {
        co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivityInjector.setImageLoader(target, requestManager);
        co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivityInjector.setApiInterface(target, apiInterface);
        co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivityInjector.setDatabase(target, database);
        co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivityInjector.setCurrency(target, session);
    }

    // orders
    public void inject(co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity target) {
        co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailInjector.injectRequestManager(target, requestManager);
        co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailInjector.injectApiInterface(target, apiInterface);
        co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailInjector.injectCurrencyProvider(target, session);
    }

    // profile
    public void inject(co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment target) {
        co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragmentInjector.injectSession(target, session);
        co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragmentInjector.injectApi(target, apiInterface);
        co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragmentInjector.injectGlideRequests(target, requestManager);
        co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragmentInjector.injectDatabase(target, database);
    }

    public void inject(co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheet target) {
        co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheetInjector.injectApi(target, apiInterface);
    }

    // support: messages, about, chat, addresses
    public void inject(co.brivedex.shoppingapp.features.activities.message.MessageActivity target) {
        co.brivedex.shoppingapp.features.activities.message.MessageActivityInjector.injectRequestManager(target, requestManager);
        co.brivedex.shoppingapp.features.activities.message.MessageActivityInjector.injectApiInterface(target, apiInterface);
    }

    public void inject(co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity target) {
        co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsInjector.injectRequestManager(target, requestManager);
        co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsInjector.injectApiInterface(target, apiInterface);
        co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsInjector.injectSessionManager(target, session);
    }
}
