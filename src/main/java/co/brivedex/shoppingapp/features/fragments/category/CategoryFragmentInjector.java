/*
 * Static setters that write the fragment's package-private requestManager, apiInterface and
 * appSettings fields from outside the class; each only assigns the given value, and apiInterface
 * must hold a value by the time injectDependencies builds the presenter.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class CategoryFragmentInjector {

    public static void setRequestManager(CategoryFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void setApiInterface(CategoryFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void setAppSettings(CategoryFragment fragment, CurrencyProvider appSettings) {
        fragment.appSettings = appSettings;
    }
}
