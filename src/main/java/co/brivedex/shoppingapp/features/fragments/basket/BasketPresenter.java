/*
 * Asks for the local cart to be priced; unsubscribe comes from BasePresenter.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Models.BaseModel.CartRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface BasketPresenter extends BasePresenter {
    void loadCart(CartRequest request);
}
