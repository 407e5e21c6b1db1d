package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.data.profile.ProfileResult;

import io.reactivex.Observable;

/**
 * Supplies the app menu result as an Observable of ProfileResult.
 */
public interface AppMenuSource {
    Observable<ProfileResult> loadAppMenu();
}
