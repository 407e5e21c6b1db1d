/*
 * Supplies the app menu as an RxJava Observable of ProfileResult.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.data.profile.ProfileResult;

import io.reactivex.Observable;

public interface MenuDataSource {
    Observable<ProfileResult> getMenu();
}
