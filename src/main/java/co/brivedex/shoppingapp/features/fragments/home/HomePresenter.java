/*
 * Actions the home screen asks of its presenter: loading the market list, the slider and three
 * product sections, each driven by a search request.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface HomePresenter extends BasePresenter {
    void loadMarkets(ProductSearchRequest search);

    void getSlider();

    void loadMarketProducts(ProductSearchRequest productSearchRequest);

    void loadOffPercentProducts(ProductSearchRequest search);

    void loadNewProducts(ProductSearchRequest search);


}
