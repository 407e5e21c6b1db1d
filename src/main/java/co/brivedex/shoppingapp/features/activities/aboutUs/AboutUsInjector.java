/*
 * Static setters that place collaborators into an AboutUsActivity's fields, one per call, with no
 * checks; these must run before the activity uses requestManager, apiInterface or marketHolder.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class AboutUsInjector {
    /**
     * Overwrites any earlier value, storing the argument as given.
     */
    public static void injectRequestManager(AboutUsActivity mActivity, RequestManager request) {
        mActivity.requestManager = request;
    }

    public static void injectApiInterface(AboutUsActivity mActivity, ApiInterface mApiInterface) {
        mActivity.apiInterface = mApiInterface;
    }

    /**
     * The value stored in marketHolder is the CurrencyProvider passed in. Each call overwrites
     * the field.
     */
    public static void injectSessionManager(AboutUsActivity mActivity, CurrencyProvider currencyProvider) {
        mActivity.marketHolder = currencyProvider;
    }
}
