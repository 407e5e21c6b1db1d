/*
 * Lazily created singleton that returns the profile result Observable straight from the API
 * interface.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.data.profile.ProfileResult;

import io.reactivex.Observable;

public class AppMenuRepository implements AppMenuSource {

    private static AppMenuRepository instance;
    private static ApiInterface apiInterface;

    private AppMenuRepository() {

    }

    /**
     * Only the first call stores its api; later calls return the existing instance and ignore
     * their argument.
     */
    public static AppMenuRepository getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new AppMenuRepository();
        }
        return instance;
    }

    @Override
    public Observable<ProfileResult> loadAppMenu() {
        return apiInterface.getAppMenu();
    }
}
