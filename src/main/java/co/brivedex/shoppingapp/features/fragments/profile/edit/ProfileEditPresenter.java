package co.brivedex.shoppingapp.features.fragments.profile.edit;

import android.util.Log;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import k.b0;
import k.f0;

/**
 * Sends profile load and update requests and reports the results to the view on the Android main
 * thread. Every subscription goes into one CompositeDisposable, so onDestroy covers every request
 * started here.
 */
public class ProfileEditPresenter implements ProfileEditContract {
    private final ProfileEditView view;
    private final ProfileEditRepository resource;
    private final CompositeDisposable disposables;

    public ProfileEditPresenter(ProfileEditView view, ProfileEditRepository resource) {
        this.view = view;
        this.resource = resource;
        this.disposables = new CompositeDisposable();
        // The presenter registers itself with the view as soon as it is built, so the view can
        // call it right away.
        this.view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        disposables.d();
    }


    @Override
    public void updateProfile(f0  post_gender, f0 post_first_name, f0  post_last_name, f0 post_phone_number
            , f0 post_home_phone_number, f0 post_national_code, f0  post_postal_code, f0  post_birthday
            , f0 post_about, f0  post_work, f0 post_address, f0  post_email, f0 post_password
            , b0.c_2 img, b0.c_2 imgCover) {
        // Arguments are forwarded in the order received, so callers and the repository signature
        // must agree on that order.
        resource.updateProfile(post_gender, post_first_name, post_last_name, post_phone_number
                , post_home_phone_number, post_national_code, post_postal_code, post_birthday
                , post_about, post_work, post_address, post_email, post_password,img,imgCover)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Profile>() {
                    @Override
                    protected void onFinish() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onResponse(Profile response) {

                        // onUpdateFinished runs for any response that arrives, whatever its
                        // success value. The server's message is shown only when success is 1.
                        if (response.getSuccess() == 1) {
                            view.showMessage("" + response.getUser_message());
                        }
                        view.onUpdateFinished();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request's Disposable goes to the shared CompositeDisposable that
                        // onDestroy acts on.
                        disposables.c(d);
                    }
                });
    }


    @Override
    public void loadProfile() {
        resource.loadProfile()
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Profile>() {
                    @Override
                    protected void onFinish() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onResponse(Profile response) {

                        // Any success other than 1 shows the server's message instead of the
                        // profile. Prefixing "" means a null message is shown as the text "null".
                        if (response.getSuccess() == 1)
                            view.showProfile(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.c(d);
                    }
                });

    }


}
