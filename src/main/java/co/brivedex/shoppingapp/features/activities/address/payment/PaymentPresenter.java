/*
 * Operations the payment screen asks of its presenter: loading a market's addresses and the
 * payment info, creating an order, then paying it by order id.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Models.order.OrderPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface PaymentPresenter extends BasePresenter {
    void loadAddresses(int marketId);

    void loadPaymentInfo();

    void submitOrder(OrderRequest requestBody);

    void submitPayment(int orderId, OrderPaymentRequest orderPaymentRequest);
}
