/*
 * Lazily creates one shared instance that fetches the menu through an ApiInterface. getInstance
 * keeps the first argument it receives, and later calls return that instance and ignore theirs.
 * getMenu delegates to getAppMenu.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.data.profile.ProfileResult;

import io.reactivex.Observable;

public class MenuDataSourceImpl implements MenuDataSource {

    private static ApiInterface apiService;
    private static MenuDataSourceImpl instance;

    private MenuDataSourceImpl() {

    }

    public static MenuDataSourceImpl getInstance(ApiInterface Api) {

        if (instance == null) {
            apiService = Api;
            instance = new MenuDataSourceImpl();

        }
        return instance;
    }

    @Override
    public Observable<ProfileResult> getMenu() {
        return apiService.getAppMenu();
    }

}
