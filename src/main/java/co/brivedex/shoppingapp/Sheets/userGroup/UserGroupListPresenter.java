/*
 * Presenter contract for loading the user groups of a given region.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface UserGroupListPresenter extends BasePresenter {

    void loadUserGroups(int regionId);
}
