package co.brivedex.shoppingapp.features.activities.aboutUs;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;
import co.brivedex.shoppingapp.core.base.BaseObserver;

import h.b.a0.b;

public class AboutUsPresenterImpl implements AboutUsPresenter {
    private final AboutUsView view;
    private final MarketInfoDataSource dataSource;
    private final b disposables;

    public AboutUsPresenterImpl(AboutUsView view, MarketInfoDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new b();
        // The presenter registers itself with the view during construction, before any load can
        // start.
        view.setPresenter(this);
    }

    @Override
    public void loadMarketInfo(int id) {
        dataSource.getMarketInformation(id)
                .subscribeOn(h.b.h0.a.b())
                .observeOn(h.b.z.b.a.a())
                .subscribe(new BaseObserver<MarketInformationResponse>() {
                    @Override
                    protected void onRequestStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onRequestComplete() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onRequestSuccess(MarketInformationResponse body) {
                        // Information is shown only when success equals 1. Any other value shows
                        // the body's user message instead.
                        if (body.getSuccess() == 1) {
                            view.showInformation(body);
                        } else
                            view.showMessage("" + body.getUser_message());
                    }


                    @Override
                    public void onSubscribe(h.b.a0.c_2 d) {
                        // Each subscription is handed to disposables so that onDestroy can reach
                        // it; without this call onDestroy has nothing to act on.
                        disposables.c(d);

                    }
                });
    }

    @Override
    public void onDestroy() {
        disposables.d();
    }
}
