/*
 * Loads a product's details and toggles its bookmark; unsubscribe comes from BasePresenter.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface DetailProductPresenter extends BasePresenter {

    void getProductDetail(int productId);

    void toggleBookmark(int productId);
}
