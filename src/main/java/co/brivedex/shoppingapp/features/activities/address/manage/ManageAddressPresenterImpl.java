/*
 * Loads and deletes addresses for ManageAddressView. Each repository call runs on an io thread,
 * delivers its result on the main thread and reports through BaseObserver's hooks. A delete chains
 * into a fresh load from its onFinish hook, so the list is fetched again from the server after a
 * delete. Every subscription goes into one CompositeDisposable, which unsubscribe clears.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ManageAddressPresenterImpl implements ManageAddressPresenter {
    private final ManageAddressView view;
    private final AddressRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ManageAddressPresenterImpl(ManageAddressView view, AddressRepository repository) {
        this.view = view;
        this.repository = repository;
        // Hands itself to the view as its presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadAddresses(int marketId) {
        repository.getAddressList(marketId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Address address) {
                        // A success flag other than 1 shows the server's message and leaves the
                        // shown list as it was.
                        if (address.getSuccess() == 1)
                            view.showAddresses(address.getResults().getAddress());
                        else
                            view.showMessage("" + address.getUser_message());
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
                        // Kept so unsubscribe can cancel a load still running when the screen is
                        // destroyed.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void deleteAddress(int addressId, int marketId) {
        repository.deleteAddress(addressId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The server's message is shown whatever the success flag, so a refused
                        // delete is reported the same way as a completed one.
                        view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                    }

                    @Override
                    protected void onFinish() {
                        // Reloading here, not in onSuccess, ties the refresh to the end of the
                        // delete request. This observer never calls hideLoading, so the reload's
                        // own hooks show and then hide the spinner.
                        loadAddresses(marketId);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // Disposes the load and delete requests that are still held.
        disposables.clear();
    }
}
