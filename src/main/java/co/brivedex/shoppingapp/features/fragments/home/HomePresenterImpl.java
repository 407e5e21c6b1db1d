/*
 * Drives the home screen by running repository searches off the main thread and passing each
 * result to the view. Every load method follows the same path. The repository call is subscribed
 * on the io scheduler and observed on the Android main thread, and a BaseObserver updates the view
 * on start, failure, finish and success. A response whose success equals 1 goes to a
 * section-specific view method, and any other value shows the server's user message instead. All
 * subscriptions are collected in one CompositeDisposable, so unsubscribe stops every pending
 * request at once.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomePresenterImpl implements HomePresenter {


    private final HomeView view;
    private final HomeDataSource repository;
    /**
     * Holds every subscription made by the load methods; unsubscribe empties it, and it can still
     * accept new subscriptions afterward.
     */
    private final CompositeDisposable disposables;

    public HomePresenterImpl(HomeView view, HomeDataSource repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // The fields are assigned before this call, so the view sees a fully set-up presenter if
        // it calls back from setPresenter; constructing the presenter is what links it to the
        // view.
        view.setPresenter(this);

    }

    @Override
    public void loadOffPercentProducts(ProductSearchRequest productSearchRequest) {
        // retry resubscribes to the search up to AppConstants.RETRY_COUNT times on error before
        // onFailure runs, and each retry runs on the io scheduler again because subscribeOn sits
        // above it.
        repository.searchProductGroup(productSearchRequest).subscribeOn(Schedulers.io()).retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ProductAdvanceSearch>() {
            @Override
            protected void onStart() {

                view.showLoading();

            }

            @Override
            protected void onFailure(Throwable e) {

                view.showServerError();
                Log.d("onError", ": " + e.getMessage());
            }

            @Override
            protected void onFinish() {

                view.showContent();

            }

            @Override
            protected void onSuccess(ProductAdvanceSearch response) {
                // Only a success value of exactly 1 counts as a result; any other value shows the
                // user message instead, and prefixing "" turns a null message into the text
                // "null".
                if (response.getSuccess() == 1) {

                    view.showOffPercentProducts(response);

                } else {

                    view.showMessage("" + response.getUser_message());

                }

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the disposable here lets unsubscribe cancel this request if the
                // screen goes away before it completes.
                disposables.add(d);

            }
        });

    }

    @Override
    public void loadMarketProducts(ProductSearchRequest productSearchRequest) {

        // Same flow as loadOffPercentProducts, but through searchProducts, and the result fills
        // the special-sell section.
        repository.searchProducts(productSearchRequest).subscribeOn(Schedulers.io()).retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ProductAdvanceSearch>() {
            @Override
            protected void onStart() {

                view.showLoading();

            }

            @Override
            protected void onFailure(Throwable e) {

                view.showServerError();
                Log.d("onError", ": " + e.getMessage());
            }

            @Override
            protected void onFinish() {

                view.showContent();

            }

            @Override
            protected void onSuccess(ProductAdvanceSearch response) {
                if (response.getSuccess() == 1) {

                    view.showSpecialSell(response);

                } else {

                    view.showMessage("" + response.getUser_message());

                }

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }
        });

    }


    @Override
    public void loadNewProducts(ProductSearchRequest productSearchRequest) {

        // Same flow again, through searchProductsAdvance, and the result feeds the new-products
        // section.
        repository.searchProductsAdvance(productSearchRequest).subscribeOn(Schedulers.io()).retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ProductAdvanceSearch>() {
            @Override
            protected void onStart() {

                view.showLoading();

            }

            @Override
            protected void onFailure(Throwable e) {

                view.showServerError();
                Log.d("onError", ": " + e.getMessage());
            }

            @Override
            protected void onFinish() {

                view.showContent();

            }

            @Override
            protected void onSuccess(ProductAdvanceSearch response) {
                if (response.getSuccess() == 1) {

                    view.showNewProducts(response);

                } else {

                    view.showMessage("" + response.getUser_message());

                }

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }
        });

    }

    @Override
    public void loadMarkets(ProductSearchRequest advancedSearchRequest) {

        // Unlike the product loads, this call has no retry, so a single error goes straight to
        // onFailure; it also uses showProgress and hideProgress rather than showLoading and
        // showContent.
        repository.searchMarkets(advancedSearchRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MarketAdvanceSearch>() {
            @Override
            protected void onStart() {

                view.showProgress();

            }

            @Override
            protected void onFailure(Throwable e) {

                view.showServerError();
                Log.d("onError", ": " + e.getMessage());
            }

            @Override
            protected void onFinish() {

                view.hideProgress();

            }

            @Override
            protected void onSuccess(MarketAdvanceSearch response) {
                if (response.getSuccess() == 1) {

                    view.showMarkets(response);

                } else {

                    view.showMessage("" + response.getUser_message());

                }

            }

            @Override
            public void onSubscribe(Disposable d) {

                disposables.add(d);

            }
        });

    }

    @Override
    public void getSlider() {
        // Loads the slider with the same retry count as the product loads.
        repository.fetchSliders().subscribeOn(Schedulers.io()).retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HomeSliderResponse>() {

            // The slider loads without showing any loading indicator, so onStart and onFinish
            // stay empty.
            @Override
            protected void onStart() {


            }

            @Override
            protected void onFailure(Throwable e) {
                // A slider error still shows the full server-error state, even though loading the
                // slider shows no indicator.
                view.showServerError();
                Log.d("onError", ": " + e.getMessage());
            }

            @Override
            protected void onFinish() {


            }

            @Override
            protected void onSuccess(HomeSliderResponse response) {
                if (response.getSuccess() == 1) {
                    view.showSlider(response);

                } else {
                    view.showMessage("" + response.getUser_message());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });

    }

    @Override
    public void unsubscribe() {
        // clear disposes every tracked subscription, so their observers get no further events, and
        // it leaves the composite usable for later loads.
        disposables.clear();
    }
}
