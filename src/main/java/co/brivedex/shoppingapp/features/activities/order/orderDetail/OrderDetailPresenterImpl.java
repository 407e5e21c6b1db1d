/*
 * Runs the order detail and reject requests from OrderRepository on the IO scheduler and delivers
 * their outcome to OrderDetailView on the main thread. Each request toggles the view's loading
 * state through BaseObserver's hooks and registers its disposable in one shared
 * CompositeDisposable, which unsubscribe clears to stop in-flight callbacks. A response counts as
 * success only when its success flag equals 1; any other value shows the server's user message
 * instead.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderDetailBase;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one order and rejects it, reporting each outcome to the view.
 */
public class OrderDetailPresenterImpl implements OrderDetailPresenter {
    private final OrderDetailView view;
    private final OrderRepository repository;
    /**
     * Shared by both requests; clear disposes everything added so far but keeps the container
     * usable for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public OrderDetailPresenterImpl(OrderDetailView view, OrderRepository repository) {
        // The fields are assigned before setPresenter, so any call the view makes into this
        // presenter already finds them set.
        this.view = view;
        this.repository = repository;
        this.view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    @Override
    public void loadOrderDetail(int orderId) {
        // The network call runs on the IO scheduler, and observeOn moves every callback to the
        // main thread because each one touches the view.
        repository.loadOrderDetail(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetailBase>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(OrderDetailBase response) {
                        // Only a flag of 1 shows the order; for example, 0 shows the user message.
                        // Concatenating with "" makes a null message appear as the text "null".
                        if (response.getSuccess() == 1)
                            view.showOrderDetail(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Hides loading itself before reporting the error, rather than leaving
                        // that only to onFinish.
                        view.hideLoading();
                        view.showServerError();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the disposable lets unsubscribe cancel this request if the
                        // screen is torn down before the reply arrives.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void rejectOrder(int orderId) {
        repository.rejectOrder(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Only a flag of 1 reports the reject result; any other value shows the
                        // server's message and leaves the order as it was displayed.
                        if (response.getSuccess() == 1)
                            view.showActionResult(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.hideLoading();
                        view.showServerError();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
