/*
 * A single process-wide instance that forwards category requests straight to
 * ApiInterface.getProductCategory.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;

import io.reactivex.Observable;

public class CategoryRepositoryImpl implements CategoryRepository {

    private static CategoryRepositoryImpl instance;
    /**
     * Static, so it is shared by every caller of getInstance.
     */
    private static ApiInterface apiInterface;

    private CategoryRepositoryImpl() {
    }

    public static CategoryRepositoryImpl getInstance(ApiInterface apiInterfaceNew) {
        // Only the first call stores its ApiInterface; later calls return the same instance and
        // ignore their argument, so every fragment shares the first one.
        if (instance == null) {
            apiInterface = apiInterfaceNew;
            instance = new CategoryRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<CategoryResponse> fetchCategories(ProductSearchRequest request) {
        return apiInterface.getProductCategory(request);
    }
}
