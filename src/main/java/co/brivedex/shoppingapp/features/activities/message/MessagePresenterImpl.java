package co.brivedex.shoppingapp.features.activities.message;

import android.util.Log;

import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.common.base.BaseObserver;

/**
 * Fetches messages and forwards each outcome to the view. Every subscription is collected so
 * unsubscribe can act on all of them.
 */
public class MessagePresenterImpl implements MessagePresenter {
    private final MessageView view;
    private final MessageRepository api;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    public MessagePresenterImpl(MessageView view, MessageRepository api) {
        this.view = view;
        this.api = api;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Registers with the view during construction, so the view's presenter field points here.
        this.view.setPresenter(this);
    }
    /**
     * Nothing to restore on resume. Loads start only through loadMessages.
     */
    @Override
    public void subscribe() {

    }
    @Override
    public void unsubscribe() {
        // Called from the activity's onPause and cancelPendingCallbacks. It covers every
        // subscription added in onSubscribe.
        disposables.clear();
    }

    public void loadMessages() {
        api.getMessages().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Messages>() {
                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError",": "+throwable.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Messages messages) {
                        // A success value of 1 shows the list. Any other value shows the server's
                        // user_message instead.
                        if (messages.getSuccess() == 1)
                            view.showMessages(messages);
                        else
                            view.showMessage("" + messages.getUser_message());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Each call to loadMessages adds one entry here, so repeated refreshes
                        // accumulate until unsubscribe.
                        disposables.add(disposable);
                    }
                });

    }
}
