/*
 * Prices the cart for a BasketView. loadCart sends the request off the main thread and reports
 * back on the main thread. Each subscription stays in disposables until unsubscribe clears them.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Models.BaseModel.CartRequest;
import co.brivedex.shoppingapp.Models.BaseModel.CartResponse;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BasketPresenterImpl implements BasketPresenter {

    private final BasketView view;
    private final BasketRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasketPresenterImpl(BasketView view, BasketRepository repository) {
        this.view = view;
        this.repository = repository;
        // Registers only after the fields are set, so the view receives a ready presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadCart(CartRequest request) {
        // There is no retry, so one failed request goes straight to showServerError.
        repository.getCart(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CartResponse>() {
            @Override
            protected void onStart() {
                view.showLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onSuccess(CartResponse response) {
                // Only a success flag of exactly 1 shows the cart, and "" + turns a null message
                // into "null".
                if (response.getSuccess() == 1)
                    view.showCart(response);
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
    public void unsubscribe() {
        // clear keeps the composite usable, so loadCart still works after unsubscribe.
        disposables.clear();
    }
}
