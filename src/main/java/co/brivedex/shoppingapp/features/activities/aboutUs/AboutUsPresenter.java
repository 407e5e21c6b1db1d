/*
 * Presenter contract for the about screen: loads market information by id.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface AboutUsPresenter extends BasePresenter {

    void loadMarketInfo(int id);

}
