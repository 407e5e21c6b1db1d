/*
 * Fetches market information through a MarketInfoDataSource and reports each outcome to an
 * AboutUsView, keeping every subscription in one CompositeDisposable that onDestroy empties.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AboutUsPresenterImpl implements AboutUsPresenter {
    private final AboutUsView view;
    private final MarketInfoDataSource dataSource;
    private final CompositeDisposable disposables;

    public AboutUsPresenterImpl(AboutUsView view, MarketInfoDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new CompositeDisposable();
        // Registers itself with the view during construction, so the view has its presenter as
        // soon as this object exists.
        view.setPresenter(this);
    }

    @Override
    public void loadMarketInfo(int id) {
        // The request runs on the io scheduler and results arrive on the Android main thread,
        // where the view methods are called.
        dataSource.getMarketInformation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MarketInformationResponse>() {
                    @Override
                    protected void onStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onSuccess(MarketInformationResponse body) {
                        // Only a success value of exactly 1 shows the data; any other value shows
                        // the server's user message, built by string concatenation, so a null
                        // message appears as the text null.
                        if (body.getSuccess() == 1) {
                            view.showInformation(body);
                        } else
                            view.showMessage("" + body.getUser_message());
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the Disposable here is what lets onDestroy stop this request.
                        disposables.add(d);

                    }
                });
    }

    @Override
    public void onDestroy() {
        // clear() disposes every tracked request but leaves the container reusable, so
        // loadMarketInfo still works afterward.
        disposables.clear();
    }
}
