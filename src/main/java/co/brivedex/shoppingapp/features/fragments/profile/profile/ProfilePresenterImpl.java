/*
 * Fetches the profile screen's data by subscribing to the app-menu call on an IO thread and
 * delivering the result on the main thread. The BaseObserver hooks drive the view: showRefresh on
 * start, hideRefresh on finish, and between them onProfileLoaded, a server message or showError.
 * Each subscription is kept in the composite so onDestroy can cancel loads that are still pending.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.profile.ProfileResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the profile through the app-menu answer; the refresh indicator runs while it loads.
 */
public class ProfilePresenterImpl implements ProfilePresenter {

    private final ProfileView view;
    private final AppMenuSource source;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProfilePresenterImpl(ProfileView view, AppMenuSource source) {
        this.view = view;
        this.source = source;
        // Registers with the view during construction, so the view already holds this presenter
        // when the constructor returns.
        this.view.setPresenter(this);
    }

    @Override
    public void loadProfile() {
        source.loadAppMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProfileResult>() {
                    @Override
                    protected void onStart() {
                        view.showRefresh();
                    }

                    @Override
                    protected void onSuccess(ProfileResult response) {
                        // Any success value other than 1 shows the user message instead, and the
                        // empty-string concatenation turns a null message into the text null.
                        if (response.getSuccess() == 1)
                            view.onProfileLoaded(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // clear disposes every held subscription but leaves the composite usable, so a later
        // loadProfile still works.
        disposables.clear();
    }
}
