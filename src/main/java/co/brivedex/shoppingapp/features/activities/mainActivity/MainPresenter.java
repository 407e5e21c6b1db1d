/*
 * Main screen presenter contract, adding a request to load the menu.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    void loadMenu();
}
