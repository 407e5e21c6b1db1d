package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductDetailResponse;
import co.brivedex.shoppingapp.Models.product.BookmarkResponse;

import io.reactivex.Observable;

/**
 * The product detail's data source; a process-wide singleton keeping the first ApiInterface.
 */
public class ApiServiceProvider {
    private static ApiServiceProvider instance = null;
    private static ApiInterface apiInterface;

    private ApiServiceProvider() {
    }

    public static ApiServiceProvider getInstance(ApiInterface apiService) {
        if (instance == null) {
            apiInterface = apiService;
            instance = new ApiServiceProvider();
        }
        return instance;
    }

    public Observable<ProductDetailResponse> getProductDetail(int productId) {
        return apiInterface.getProductDetail(productId);
    }

    /**
     * Bookmarks the product or removes its bookmark; the answer holds the new state.
     */
    public Observable<BookmarkResponse> toggleBookmark(int productId) {
        return apiInterface.toggleBookmark(productId);
    }
}
