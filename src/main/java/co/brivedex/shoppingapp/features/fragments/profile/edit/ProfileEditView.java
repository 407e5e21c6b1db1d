/*
 * Callbacks the profile-edit screen offers its presenter: progress on and off, an error or
 * message, the loaded profile, and the end of an update.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface ProfileEditView extends BaseView<ProfileEditContract> {
    void showProgress();

    void hideProgress();

    void showError();

    void showMessage(String message);

    void showProfile(Profile profile);

    void onUpdateFinished();
}
