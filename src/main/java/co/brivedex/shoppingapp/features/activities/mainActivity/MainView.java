/*
 * Callbacks the presenter uses to report menu results, messages and server errors to the screen.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.data.profile.ProfileResult;

public interface MainView extends BaseView<MainPresenter> {
    void showToast(String msg);

    void showServerError();

    void showMenu(ProfileResult menu);


}
