/*
 * Serves user groups straight from the api, through one shared instance.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import android.content.Context;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.profile.ProfileResponse;

import io.reactivex.Observable;

public class UserGroupRepository implements UserGroupDataSource {

    private static UserGroupRepository instance;
    private static ApiInterface apiInterface;

    private UserGroupRepository() {
    }

    /**
     * Only the first call stores api; later calls return the existing instance and ignore their
     * argument.
     */
    public static UserGroupRepository getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new UserGroupRepository();
        }
        return instance;
    }

    @Override
    public Observable<ProfileResponse> getUserGroups(Context context, int regionId) {
        // context is not used here; regionId goes to the api unchanged.
        return apiInterface.getUserGroups(regionId);
    }
}
