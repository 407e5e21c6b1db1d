/*
 * Implements PaymentService by forwarding each of its four calls to the shared ApiInterface and
 * returning that Observable unchanged, with no caching or mapping.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.responses.payment.PaymentResult;
import co.brivedex.shoppingapp.responses.profile.ProfileResult;

import io.reactivex.Observable;

/**
 * Process-wide singleton over the shop server's payment calls.
 */
public class PaymentRepository implements PaymentService {
    private static PaymentRepository instance = null;
    private static ApiInterface apiInterface;

    private PaymentRepository() {
    }

    /**
     * Lazily creates the single instance. The ApiInterface passed on the first call is stored in a
     * static field and later arguments are ignored, so every caller shares the first one.
     */
    public static PaymentRepository getInstance(ApiInterface apiService) {
        if (instance == null) {
            apiInterface = apiService;
            instance = new PaymentRepository();
        }
        return instance;
    }

    @Override
    public Observable<Address> getAddressList(int marketId) {
        return apiInterface.getAddressList(marketId);
    }

    @Override
    public Observable<ProfileResult> getWalletBalance() {
        return apiInterface.getWalletBalance();
    }

    @Override
    public Observable<OrderCreate> createOrder(OrderRequest orderRequest) {
        return apiInterface.createOrder(orderRequest);
    }

    @Override
    public Observable<PaymentResult> payOrder(int orderId, OrderPaymentRequest orderPaymentRequest) {
        return apiInterface.payOrder(orderId, orderPaymentRequest);
    }
}
