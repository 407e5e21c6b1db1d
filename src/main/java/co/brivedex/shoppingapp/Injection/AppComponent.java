package co.brivedex.shoppingapp.Injection;

import android.content.Context;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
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
}
