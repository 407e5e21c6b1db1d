/*
 * Fetches a region's user groups from the repository on an IO thread and delivers the outcome to
 * the view on the main thread. The view shows a loading indicator around the request, the list
 * when the response's success flag is 1, and its user message otherwise. A failure shows a server
 * error instead. Each subscription is tracked so that unsubscribe can cancel pending requests.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import android.content.Context;
import android.util.Log;

import co.brivedex.shoppingapp.Models.profile.ProfileResponse;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserGroupListPresenterImpl implements UserGroupListPresenter {

    private final UserGroupListView view;
    private final UserGroupDataSource repository;

    private final Context context;
    private final CompositeDisposable disposables;

    public UserGroupListPresenterImpl(Context context, UserGroupListView view, UserGroupDataSource repository) {
        this.view = view;
        this.repository = repository;
        this.context = context;
        disposables = new CompositeDisposable();
        // Hands itself to the view at construction, so the view has a presenter as soon as this
        // object exists.
        this.view.setPresenter(this);
    }


    @Override
    public void unsubscribe() {
        // clear disposes the tracked requests but leaves the container usable, so loadUserGroups
        // can still be called afterwards.
        disposables.clear();
    }

    @Override
    public void loadUserGroups(int regionId) {
        repository.getUserGroups(context, regionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProfileResponse>() {
                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProfileResponse response) {
                        if (response.getSuccess() == 1) {
                            view.showUserGroups(response);

                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable is what lets unsubscribe cancel this request
                        // before its callbacks reach the view.
                        disposables.add(d);
                    }
                });

    }
}
