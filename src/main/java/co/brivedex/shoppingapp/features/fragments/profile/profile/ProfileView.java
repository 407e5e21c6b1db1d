/*
 * Callbacks the profile presenter uses to drive the screen: messages, errors, refresh spinner
 * state and the loaded profile result.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.data.profile.ProfileResult;

public interface ProfileView extends BaseView<ProfilePresenter> {
    void showMessage(String message);
    void showError();
    void hideRefresh();
    void showRefresh();
    void onProfileLoaded(ProfileResult response);
}
