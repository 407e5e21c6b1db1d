/*
 * Declares the four remote operations the payment flow needs: a market's address list, the wallet
 * balance, order creation from an OrderRequest, and payment of an already created order by its id.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.responses.profile.ProfileResult;
import co.brivedex.shoppingapp.responses.payment.PaymentResult;

import io.reactivex.Observable;

/**
 * Network calls behind the payment screen. Each returns an Observable of the response model.
 */
public interface PaymentService {
    Observable<Address> getAddressList(int marketId);

    Observable<ProfileResult> getWalletBalance();

    Observable<OrderCreate> createOrder(OrderRequest orderRequest);


    Observable<PaymentResult> payOrder(int orderId, OrderPaymentRequest orderPaymentRequest);

}
