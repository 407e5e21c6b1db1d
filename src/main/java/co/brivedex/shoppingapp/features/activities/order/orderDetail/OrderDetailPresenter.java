/*
 * Presenter contract for one order's screen: load its detail by id, or reject it.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface OrderDetailPresenter extends BasePresenter {

    void loadOrderDetail(int orderId);

    void rejectOrder(int orderId);
}
