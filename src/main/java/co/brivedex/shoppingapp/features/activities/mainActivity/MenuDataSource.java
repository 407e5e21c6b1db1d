package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.model.menu.ProfileResult;

import h.b.l_2;

/**
 * Supplies the app menu as a ProfileResult stream, which MainPresenterImpl subscribes to.
 */
public interface MenuDataSource {
    l_2<ProfileResult> getMenu();
}
