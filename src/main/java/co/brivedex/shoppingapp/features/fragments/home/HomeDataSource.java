package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;

import h.b.l_2;

/**
 * Remote calls behind the home screen. Each one returns an l_2 of the response model built from
 * the given request.
 */
public interface HomeDataSource {
    l_2<ProductAdvanceSearch> searchProductGroup(ProductSearchRequest search);

    l_2<ProductAdvanceSearch> searchProductsAdvance(ProductSearchRequest search);

    l_2<HomeSliderResponse> fetchSliders();

    l_2<ProductAdvanceSearch> searchProducts(ProductSearchRequest search);

    l_2<MarketAdvanceSearch> searchMarkets(ProductSearchRequest search);


}
