/*
 * Callbacks the user-group presenter uses to drive the sheet: the loaded response, a message, a
 * server error and loading visibility.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import co.brivedex.shoppingapp.Models.profile.ProfileResponse;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface UserGroupListView extends BaseView<UserGroupListPresenter> {


    void showUserGroups(ProfileResponse profileResponse);

    void showMessage(String s);

    void showServerError();

    void hideLoading();

    void showLoading();

}
