package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Injection.ApiInterface;

import com.bumptech.glide.j_2;

/**
 * Writes package-private fields directly, so requestManager and apiInterface must stay non-private
 * and in this package.
 */
public final class MessageActivityInjector {
    public static void injectRequestManager(MessageActivity activity, j_2 requestManager) {
        activity.requestManager = requestManager;
    }

    public static void injectApiInterface(MessageActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
