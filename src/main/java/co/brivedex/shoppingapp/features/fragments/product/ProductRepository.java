/*
 * Hands a product search request to the API's advanced group search and returns its Observable
 * unchanged for the presenter to subscribe to.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;

import io.reactivex.Observable;

/**
 * Process-wide singleton; the ApiInterface of the first getInstance call is kept.
 */
public class ProductRepository {
    private static ProductRepository instance = null;
    /**
     * Static, so every caller of searchProducts uses the API held by the class, not one held by
     * the instance.
     */
    private static ApiInterface apiInterface;

    private ProductRepository() {
    }

    public static ProductRepository getInstance(ApiInterface apiService) {
        if (instance == null) {
            apiInterface = apiService;
            instance = new ProductRepository();
        }
        return instance;
    }

    public Observable<ProductAdvanceSearch> searchProducts(ProductSearchRequest request) {
        return apiInterface.getProductGroupAdvanceSearch(request);
    }
}
