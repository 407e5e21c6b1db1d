/*
 * Drives the checkout screen: each of the four methods starts one server call through
 * PaymentService on an IO thread and hands its answer to PaymentView on the main thread. A
 * response counts as accepted only when getSuccess() is 1; otherwise its user message is shown,
 * and a failed call shows the server error. submitOrder and submitPayment share one progress
 * indicator. submitOrder turns it on, and in this class it is turned off by submitOrder's
 * rejection branch or by submitPayment's answer.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.responses.payment.PaymentResult;
import co.brivedex.shoppingapp.responses.profile.ProfileResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checkout presenter: the progress shown by submitOrder lasts until the payment answers or a call
 * fails.
 */
public class PaymentPresenterImpl implements PaymentPresenter {

    private final PaymentView view;
    private final PaymentService service;

    /**
     * Registers itself with the view during construction, so the view holds this presenter as soon
     * as the object exists.
     */
    public PaymentPresenterImpl(PaymentView view, PaymentService service) {
        this.view = view;
        this.service = service;
        view.setPresenter(this);
    }

    @Override
    public void loadAddresses(int marketId) {
        // subscribeOn moves the request off the main thread, and observeOn brings the callbacks
        // back to it so the view can be touched; the empty onSubscribe keeps no Disposable.
        service.getAddressList(marketId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Address>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onSuccess(Address response) {
                // Concatenating with "" turns whatever getUser_message returns into a String, and
                // a null message becomes the text "null"; all four methods use the same pattern.
                if (response.getSuccess() == 1)
                    view.onAddressesLoaded(response);
                else
                    view.showMessage("" + response.getUser_message());
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
            }
        });
    }

    @Override
    public void loadPaymentInfo() {
        service.getWalletBalance().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ProfileResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onSuccess(ProfileResult response) {
                if (response.getSuccess() == 1)
                    view.onWalletLoaded(response);
                else
                    view.showMessage("" + response.getUser_message());
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
            }
        });
    }

    @Override
    public void submitOrder(OrderRequest requestBody) {
        service.createOrder(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OrderCreate>() {
            // Shows progress before the request goes out; on an accepted order this method leaves
            // it visible.
            @Override
            protected void onStart() {
                view.showProgress();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onSuccess(OrderCreate response) {
                if (response.getSuccess() == 1)
                    view.onOrderCreated(response);
                else {
                    // Rejected order: the progress is hidden here because the only other place in
                    // this class that hides it is submitPayment's answer.
                    view.hideProgress();
                    view.showMessage("" + response.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
            }
        });
    }

    @Override
    public void submitPayment(int orderId, OrderPaymentRequest orderPaymentRequest) {
        service.payOrder(orderId, orderPaymentRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PaymentResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onSuccess(PaymentResult response) {
                // Hidden first, whatever the outcome, ending the progress begun in submitOrder's
                // onStart.
                view.hideProgress();
                if (response.getSuccess() == 1)
                    view.onPaymentResult(response);
                else
                    view.showMessage("" + response.getUser_message());
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
            }
        });
    }
}
