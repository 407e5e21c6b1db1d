/*
 * Builds the app's shared objects once and hands them out. These are the Retrofit client and its
 * ApiInterface, the Room database, a Glide RequestManager and a CurrencyProvider. App.onCreate
 * creates it, and every field is final, so each object stays one instance for the life of the
 * process. Screens get them either through the getters or through an inject overload, which passes
 * a chosen subset to that screen's Injector class.
 */
package co.brivedex.shoppingapp.Injection;

import android.content.Context;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheetInjector;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsInjector;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivityInjector;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivityInjector;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivityInjector;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailInjector;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductInjector;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragmentInjector;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragmentInjector;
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
        // The base URL comes from the base_url string resource. Retrofit rejects a base URL whose
        // path does not end in "/", and since this runs in App.onCreate, such a value stops the
        // app from starting. The plain OkHttpClient has default settings, the RxJava2 adapter
        // allows the Observable return types, and Gson handles the bodies.
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit builds the interface implementation once; it is reused for every call.
        apiInterface = retrofit.create(ApiInterface.class);
        // This is the same instance that AppDatabase.getInstance returns.
        database = AppDatabase.create(context);
        // Built from the context given to the constructor, which App passes as the Application.
        // Glide then ties these requests to the app's lifetime rather than to any one screen.
        requestManager = Glide.with(context);
        // This one CurrencyProvider is handed out under several setter names: session manager, app
        // settings, currency helper, currency.
        session = new CurrencyProvider(context);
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

    public void inject(MainActivity target) {
        // MainActivity gets all five objects in one call and is the only screen given the Retrofit
        // instance itself.
        MainActivityInjector.inject(target, requestManager, apiInterface, database, session, retrofit);
    }

    /**
     * HomeFragment gets all four shared objects except Retrofit.
     */
    public void inject(HomeFragment target) {
        HomeFragmentInjector.setDatabase(target, database);
        HomeFragmentInjector.setRequestManager(target, requestManager);
        HomeFragmentInjector.setApiInterface(target, apiInterface);
        HomeFragmentInjector.setSessionManager(target, session);
    }

    /**
     * CategoryFragment gets no database.
     */
    public void inject(CategoryFragment target) {
        CategoryFragmentInjector.setRequestManager(target, requestManager);
        CategoryFragmentInjector.setApiInterface(target, apiInterface);
        CategoryFragmentInjector.setAppSettings(target, session);
    }

    /**
     * DetailProductActivity and PaymentActivity get the database, alongside the API, image loader
     * and currency provider.
     */
    public void inject(DetailProductActivity target) {
        DetailProductInjector.setRequestManager(target, requestManager);
        DetailProductInjector.setApiService(target, apiInterface);
        DetailProductInjector.setDatabase(target, database);
        DetailProductInjector.setCurrencyHelper(target, session);
    }

    public void inject(PaymentActivity target) {
        PaymentActivityInjector.setImageLoader(target, requestManager);
        PaymentActivityInjector.setApiInterface(target, apiInterface);
        PaymentActivityInjector.setDatabase(target, database);
        PaymentActivityInjector.setCurrency(target, session);
    }

    public void inject(OrderDetailActivity target) {
        OrderDetailInjector.injectRequestManager(target, requestManager);
        OrderDetailInjector.injectApiInterface(target, apiInterface);
        OrderDetailInjector.injectCurrencyProvider(target, session);
    }

    public void inject(ProfileFragment target) {
        ProfileFragmentInjector.injectSession(target, session);
        ProfileFragmentInjector.injectApi(target, apiInterface);
        ProfileFragmentInjector.injectGlideRequests(target, requestManager);
        ProfileFragmentInjector.injectDatabase(target, database);
    }

    /**
     * The user-group sheet needs only the API.
     */
    public void inject(UserGroupListSheet target) {
        UserGroupListSheetInjector.injectApi(target, apiInterface);
    }

    /**
     * MessageActivity gets the image loader and API, but no currency provider.
     */
    public void inject(MessageActivity target) {
        MessageActivityInjector.injectRequestManager(target, requestManager);
        MessageActivityInjector.injectApiInterface(target, apiInterface);
    }

    public void inject(AboutUsActivity target) {
        AboutUsInjector.injectRequestManager(target, requestManager);
        AboutUsInjector.injectApiInterface(target, apiInterface);
        AboutUsInjector.injectSessionManager(target, session);
    }
}
