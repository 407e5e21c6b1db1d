package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.responses.profile.ProfileResult;
import co.brivedex.shoppingapp.responses.payment.PaymentResult;

import h.b.l_2;

/**
 * Network calls behind the payment screen. Each returns an l_2 of the response model.
 */
public interface PaymentService {
    l_2<Address> getAddressList(int marketId);

    l_2<ProfileResult> getWalletBalance();

    l_2<OrderCreate> createOrder(OrderRequest orderRequest);


    /**
     * orderId is the id returned by createOrder.
     */
    l_2<PaymentResult> payOrder(int orderId, OrderPaymentRequest orderPaymentRequest);

}
