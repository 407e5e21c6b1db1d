package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.data.profile.ProfileResult;

import h.b.l_2;

/**
 * Supplies the app menu result as an l_2 of ProfileResult.
 */
public interface AppMenuSource {
    l_2<ProfileResult> loadAppMenu();
}
