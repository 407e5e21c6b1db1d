/*
 * Sends profile edits and profile loads to a repository and reports each outcome to a view. Both
 * requests run on the io scheduler and deliver on the Android main thread, so every view call
 * happens on the UI thread. Each subscription's Disposable goes into one shared
 * CompositeDisposable, which onDestroy clears to cancel whatever is still pending. The constructor
 * hands itself to the view through setPresenter, so view and presenter are linked as soon as it is
 * built.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import android.util.Log;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditPresenter implements ProfileEditContract {
    private final ProfileEditView view;
    private final ProfileEditRepository repository;
    /**
     * Holds every in-flight request from both methods; clear() disposes them but leaves the
     * container usable for later requests.
     */
    private final CompositeDisposable disposables;

    public ProfileEditPresenter(ProfileEditView view, ProfileEditRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Registers with the view here, so callers need not call setPresenter themselves.
        this.view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests so their callbacks no longer reach a view that is going away.
        disposables.clear();
    }


    /**
     * Passes all fifteen parts (thirteen text bodies and two image parts) to the repository
     * unchanged and in the same order; the view's progress is shown at start and hidden at finish.
     */
    @Override
    public void updateProfile(RequestBody  post_gender, RequestBody post_first_name, RequestBody  post_last_name, RequestBody post_phone_number
            , RequestBody post_home_phone_number, RequestBody post_national_code, RequestBody  post_postal_code, RequestBody  post_birthday
            , RequestBody post_about, RequestBody  post_work, RequestBody post_address, RequestBody  post_email, RequestBody post_password
            , MultipartBody.Part img, MultipartBody.Part imgCover) {
        repository.updateProfile(post_gender, post_first_name, post_last_name, post_phone_number
                , post_home_phone_number, post_national_code, post_postal_code, post_birthday
                , post_about, post_work, post_address, post_email, post_password,img,imgCover)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Profile>() {
                    @Override
                    protected void onFinish() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        // Logs only the exception message; the view gets the generic error without
                        // details.
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onSuccess(Profile response) {

                        // The server's message is shown whatever the success value; the edit
                        // finishes only when success is 1.
                        view.showMessage("" + response.getUser_message());
                        // For example, success 0 shows the message but leaves the edit screen
                        // open.
                        if (response.getSuccess() == 1) {
                            view.onUpdateFinished();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable here is what lets onDestroy cancel this request.
                        disposables.add(d);
                    }
                });
    }


    @Override
    public void loadProfile() {
        repository.loadProfile()
                .subscribeOn(Schedulers.io())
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
                    protected void onSuccess(Profile response) {

                        // Success 1 shows the returned profile; any other value shows only the
                        // server message, and "" + turns a null message into the text "null".
                        if (response.getSuccess() == 1)
                            view.showProfile(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }


}
