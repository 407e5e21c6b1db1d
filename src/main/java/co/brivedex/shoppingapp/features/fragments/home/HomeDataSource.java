package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;

import io.reactivex.Observable;

/**
 * Remote calls behind the home screen. Each one returns an Observable of the response model built from
 * the given request.
 */
public interface HomeDataSource {
    Observable<ProductAdvanceSearch> searchProductGroup(ProductSearchRequest search);

    Observable<ProductAdvanceSearch> searchProductsAdvance(ProductSearchRequest search);

    Observable<HomeSliderResponse> fetchSliders();

    Observable<ProductAdvanceSearch> searchProducts(ProductSearchRequest search);

    Observable<MarketAdvanceSearch> searchMarkets(ProductSearchRequest search);


}
