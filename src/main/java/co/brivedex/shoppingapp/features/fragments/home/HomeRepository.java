/*
 * Process-wide singleton that implements HomeDataSource by passing each call to ApiInterface and
 * returning the Observable unchanged. searchProductGroup, searchProductsAdvance and searchProducts
 * all go to the same getProductGroupAdvanceSearch call.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;

import io.reactivex.Observable;

public class HomeRepository implements HomeDataSource {
    private static HomeRepository instance = null;
    private static ApiInterface apiInterface;

    private HomeRepository() {
    }

    /**
     * Only the first call stores its ApiInterface. Later calls return the existing instance and
     * ignore their argument.
     */
    public static HomeRepository getInstance(ApiInterface apiService) {
        if (instance == null) {
            apiInterface = apiService;
            instance = new HomeRepository();
        }
        return instance;
    }

    @Override
    public Observable<ProductAdvanceSearch> searchProductGroup(ProductSearchRequest search) {
        return apiInterface.getProductGroupAdvanceSearch(search);
    }

    @Override
    public Observable<ProductAdvanceSearch> searchProductsAdvance(ProductSearchRequest search) {
        return apiInterface.getProductGroupAdvanceSearch(search);
    }

    @Override
    public Observable<HomeSliderResponse> fetchSliders() {
        return apiInterface.getSlider();
    }

    @Override
    public Observable<ProductAdvanceSearch> searchProducts(ProductSearchRequest search) {
        return apiInterface.getProductGroupAdvanceSearch(search);
    }


    @Override
    public Observable<MarketAdvanceSearch> searchMarkets(ProductSearchRequest search) {
        // Markets use a separate call, getAdvanceMarkets, with the same request type used for
        // products.
        return apiInterface.getAdvanceMarkets(search);
    }
}
