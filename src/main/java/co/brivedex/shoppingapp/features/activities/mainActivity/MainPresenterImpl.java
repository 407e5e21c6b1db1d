/*
 * Loads the app menu for MainView on an RxJava IO thread and delivers the outcome on the Android
 * main thread. The constructor registers itself with the view through setPresenter. Every
 * subscription's Disposable goes into a CompositeDisposable, so unsubscribe can cancel a request
 * still running. A result with success 1 reaches showMenu, any other success value shows the
 * server's user message, and a thrown error shows the generic server error.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import android.util.Log;

import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.profile.ProfileResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainPresenterImpl implements MainPresenter {

    private final CompositeDisposable disposables;
    private final MainView view;
    private final MenuDataSource menuDataSource;

    public MainPresenterImpl(MainView view, MenuDataSource menuDataSource) {

        this.view = view;
        this.menuDataSource = menuDataSource;
        this.disposables = new CompositeDisposable();
        view.setPresenter(this);

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    @Override
    public void loadMenu() {
        menuDataSource.getMenu().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ProfileResult>() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(ProfileResult profileResult) {

                if (profileResult.getSuccess() == 1)
                    view.showMenu(profileResult);
                else
                    view.showToast("" + profileResult.getUser_message());

            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
                Log.d("onError", ": " + e.getMessage() + "+3+3+3");

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Collecting here is what lets unsubscribe cancel this request.
                disposables.add(d);
            }
        });
    }

}
