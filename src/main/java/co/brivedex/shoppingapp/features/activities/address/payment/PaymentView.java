package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.responses.profile.ProfileResult;
import co.brivedex.shoppingapp.responses.payment.PaymentResult;

/**
 * Callbacks the presenter uses to drive the payment screen: showing progress, messages and server
 * errors, plus one method for each loaded result, namely the wallet profile, the created order,
 * the address list and the payment response.
 */
public interface PaymentView extends BaseView<PaymentPresenter> {
    void showMessage(String s);

    void showServerError();

    void hideProgress();

    void showProgress();

    void onWalletLoaded(ProfileResult profileResult);

    void onOrderCreated(OrderCreate result);

    void onAddressesLoaded(Address body);
    void  onPaymentResult(PaymentResult payOrderResponse);

}
