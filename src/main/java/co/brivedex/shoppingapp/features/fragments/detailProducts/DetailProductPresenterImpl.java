/*
 * Runs the product detail and bookmark requests for a DetailProductView. Each request is
 * subscribed on an io thread, delivered on the main thread and held in disposables, so unsubscribe
 * cancels both kinds together. Detail loads drive showLoading and hideLoading, while bookmark
 * toggles drive showProgress and hideProgress, so the two indicators do not interfere.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Models.BaseModel.ProductDetailResponse;
import co.brivedex.shoppingapp.Models.product.BookmarkResponse;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailProductPresenterImpl implements DetailProductPresenter {

    private final DetailProductView view;
    private final ApiServiceProvider repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DetailProductPresenterImpl(DetailProductView view, ApiServiceProvider repository) {
        this.view = view;
        this.repository = repository;
        // Called last, after both fields and disposables are set.
        view.setPresenter(this);
    }

    @Override
    public void getProductDetail(int productId) {
        repository.getProductDetail(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductDetailResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProductDetailResponse response) {
                        // Only a success flag of exactly 1 shows the product. Any other value
                        // shows the server message, and a null message appears as "null".
                        if (response.getSuccess() == 1)
                            view.showProductDetail(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // The failure path hides the loading indicator itself before showing the
                        // generic server error.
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

    @Override
    public void toggleBookmark(int productId) {
        // There is no retry, so one failed toggle goes straight to onFailure.
        repository.toggleBookmark(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BookmarkResponse>() {
                    @Override
                    protected void onStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onSuccess(BookmarkResponse response) {
                        // Follows the same success rule as the detail load, and a successful
                        // response goes to showProductResponse.
                        if (response.getSuccess() == 1)
                            view.showProductResponse(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.hideProgress();
                        // A failed toggle reports through onBookmarkFailed rather than
                        // showServerError, which leaves the reaction to the view.
                        view.onBookmarkFailed();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shares disposables with the detail load.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // clear keeps the composite usable for later requests.
        disposables.clear();
    }
}
