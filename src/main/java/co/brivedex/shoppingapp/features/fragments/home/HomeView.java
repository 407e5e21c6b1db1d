/*
 * Callbacks the home presenter uses to drive the screen: filling each product section, the slider
 * and the market chooser, and switching between loading, content, progress and error states.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface HomeView extends BaseView<HomePresenter> {
    void showSpecialSell(ProductAdvanceSearch products);

    void showMarkets(MarketAdvanceSearch markets);

    void showSlider(HomeSliderResponse sliderResponse);

    void hideProgress();

    void showNewProducts(ProductAdvanceSearch products);

    void showMessage(String s);

    void showServerError();

    void showContent();

    void showLoading();

    void showOffPercentProducts(ProductAdvanceSearch products);

    void showProgress();
}
