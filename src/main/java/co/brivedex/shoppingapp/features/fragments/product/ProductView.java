package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.common.base.BaseView;

import java.util.List;

/**
 * A screen listing products a page at a time; called on the main thread.
 */
public interface ProductView extends BaseView<ProductPresenter> {

    void showMessage(String message);

    void showServerError();

    void showLoading();

    void hideLoading();

    void onProductsLoaded(List<Products> products);
}
