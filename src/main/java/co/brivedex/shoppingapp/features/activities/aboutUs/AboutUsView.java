/*
 * Screen contract the presenter drives: show fetched information, a server message or a generic
 * error, and toggle the progress indicator.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface AboutUsView extends BaseView<AboutUsPresenter> {
    void showInformation(MarketInformationResponse response);

    void showMessage(String message);

    void showError();

    void showProgress();

    void hideProgress();
}
