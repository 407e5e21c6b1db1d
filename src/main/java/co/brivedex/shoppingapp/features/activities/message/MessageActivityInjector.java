/*
 * Static setters that store a RequestManager and an ApiInterface into a MessageActivity's
 * package-visible fields, which the activity later uses for its list adapter and its message
 * repository.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class MessageActivityInjector {
    public static void injectRequestManager(MessageActivity activity, RequestManager requestManager) {
        activity.requestManager = requestManager;
    }

    public static void injectApiInterface(MessageActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
