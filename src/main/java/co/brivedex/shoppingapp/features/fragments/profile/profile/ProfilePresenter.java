package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface ProfilePresenter extends BasePresenter {

    /**
     * Reloads the profile (user and wallet) from the server; the answer goes to onProfileLoaded.
     */
    void loadProfile();
}
