/*
 * Loads categories through the repository off the main thread and reports each stage back to the
 * view on the main thread. The view's spinner is turned on in onStart and off in onFinish. A
 * success flag of 1 hands the response to onCategoriesLoaded, any other flag shows the server's
 * user message, and failures show the generic server error. Every subscription is kept in one
 * CompositeDisposable so unsubscribe can cancel requests still running.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CategoryPresenterImpl implements CategoryPresenter {

    private final CategoryView view;
    private final CategoryRepository repository;
    private final CompositeDisposable disposables;

    public CategoryPresenterImpl(CategoryView view, CategoryRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Registers itself with the view, so the view's presenter field points here as soon as
        // this is built.
        view.setPresenter(this);
    }

    @Override
    public void requestCategories(ProductSearchRequest request) {
        repository.fetchCategories(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CategoryResponse>() {
                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // All failures reaching onFailure show the same generic server error. Only
                        // the log keeps the message.
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(CategoryResponse categoryResponse) {

                        // The "" + concatenation turns a null user message into the text "null"
                        // instead of throwing.
                        if (categoryResponse.getSuccess() == 1)
                            view.onCategoriesLoaded(categoryResponse);
                        else
                            view.showMessage("" + categoryResponse.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // clear, unlike dispose, keeps the container open so later requestCategories calls can
        // still register.
        disposables.clear();
    }
}
