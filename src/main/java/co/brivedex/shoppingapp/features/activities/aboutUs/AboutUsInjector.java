package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.core.tools.CurrencyProvider;

import com.bumptech.glide.j_2;

public final class AboutUsInjector {
    public static void injectRequestManager(AboutUsActivity mActivity, j_2 request) {
        mActivity.requestManager = request;
    }

    public static void injectApiInterface(AboutUsActivity mActivity, ApiInterface mApiInterface) {
        mActivity.apiInterface = mApiInterface;
    }

    /**
     * The value stored in sessionManager is the CurrencyProvider passed in. Each call overwrites
     * the field.
     */
    public static void injectSessionManager(AboutUsActivity mActivity, CurrencyProvider currencyProvider) {
        mActivity.sessionManager = currencyProvider;
    }
}
