/*
 * Callbacks that OrderDetailPresenterImpl drives on the main thread: loading on and off around
 * each request, the loaded order, a reject result, a server message or a generic server error.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderDetailBase;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface OrderDetailView extends BaseView<OrderDetailPresenter> {
    void showMessage(String message);

    void showServerError();

    void showLoading();

    void hideLoading();

    void showOrderDetail(OrderDetailBase orderDetailBase);

    void showActionResult(BaseResponse response);
}
