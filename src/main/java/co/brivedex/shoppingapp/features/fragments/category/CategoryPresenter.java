/*
 * Presenter contract for the category screen: one call that loads categories for a given search
 * request.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface CategoryPresenter extends BasePresenter {

    void requestCategories(ProductSearchRequest request);
}
