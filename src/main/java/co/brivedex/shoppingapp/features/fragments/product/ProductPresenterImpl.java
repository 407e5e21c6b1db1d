/*
 * Runs product searches off the main thread and turns each reply into calls on the view. Replies
 * are delivered on the main thread. A single CompositeDisposable holds the running search, so a
 * new search or unsubscribe cancels it.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductPresenterImpl implements ProductPresenter {

    private final ProductView view;
    private final ProductRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProductPresenterImpl(ProductView view, ProductRepository repository) {
        this.view = view;
        this.repository = repository;
        // Registers itself with the view, so the view's presenter field and this object are the
        // same.
        view.setPresenter(this);
    }

    @Override
    public void searchProducts(ProductSearchRequest request) {
        // clear disposes the earlier subscription but keeps the composite usable for the one added
        // below; a slow reply for an older page can then never append after a newer one.
        disposables.clear();
        repository.searchProducts(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductAdvanceSearch>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProductAdvanceSearch response) {
                        // A success value of 1 delivers the products; any other value shows the
                        // server's user message, converted to a String.
                        if (response.getSuccess() == 1)
                            view.onProductsLoaded(response.getResults().getProducts());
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
                        // Keeping the Disposable is what lets clear cancel this request later.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // Cancels the running search; the presenter can still be used for later searches.
        disposables.clear();
    }
}
