/*
 * Data source contract that returns an Observable of the category response for one product search
 * request.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;

import io.reactivex.Observable;

public interface CategoryRepository {

    Observable<CategoryResponse> fetchCategories(ProductSearchRequest request);
}
