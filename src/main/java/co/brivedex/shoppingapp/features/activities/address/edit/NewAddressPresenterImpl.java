/*
 * Runs one save request for NewAddressView. The repository call runs on an io thread and its
 * result comes back on the main thread. BaseObserver's hooks then turn it into loading, saved,
 * message or error calls on the view. Each subscription goes into one CompositeDisposable, which
 * unsubscribe clears.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.address.AddressRequest;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.features.activities.address.manage.AddressRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewAddressPresenterImpl implements NewAddressPresenter {
    private final NewAddressView view;
    private final AddressRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public NewAddressPresenterImpl(NewAddressView view, AddressRepository repository) {
        this.view = view;
        this.repository = repository;
        // Hands itself to the view, so the view's presenter is set as soon as this object is
        // built.
        view.setPresenter(this);
    }

    @Override
    public void saveAddress(int id, AddressRequest request) {
        repository.saveAddress(id, request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The success flag must be exactly 1. Any other value shows the server's
                        // message on the form and keeps the screen open.
                        if (response.getSuccess() == 1)
                            view.onAddressSaved("" + response.getUser_message());
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collecting the Disposable lets unsubscribe cancel a save still in flight
                        // when the screen is destroyed, after unbind has cleared its views.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // clear disposes every held subscription but leaves the composite usable for later saves.
        disposables.clear();
    }
}
