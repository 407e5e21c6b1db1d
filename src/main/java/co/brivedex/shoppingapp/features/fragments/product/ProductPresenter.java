package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface ProductPresenter extends BasePresenter {

    /**
     * Drops a request still running, so only the latest answer reaches the view.
     */
    void searchProducts(ProductSearchRequest request);
}
