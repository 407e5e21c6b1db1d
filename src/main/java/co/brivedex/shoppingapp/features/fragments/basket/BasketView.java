/*
 * What BasketPresenterImpl calls on the main thread: loading, the priced cart, a server message or
 * the generic error.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Models.BaseModel.CartResponse;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface BasketView extends BaseView<BasketPresenter> {
    void showLoading();

    void showCart(CartResponse response);

    void showMessage(String message);

    void showServerError();
}
