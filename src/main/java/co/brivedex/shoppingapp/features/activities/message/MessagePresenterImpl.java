/*
 * Fetches messages from the repository on the IO scheduler and hands the results to the view on
 * the Android main thread. Every subscription's disposable is collected in one
 * CompositeDisposable. unsubscribe clears it, disposing pending loads while leaving the composite
 * usable for later ones.
 */
package co.brivedex.shoppingapp.features.activities.message;

import android.util.Log;

import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessagePresenterImpl implements MessagePresenter {
    private final MessageView view;
    private final MessageRepository repository;
    private final CompositeDisposable disposables;
    public MessagePresenterImpl(MessageView view, MessageRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Hands itself to the view during construction, so the view's presenter field is set as
        // soon as this object exists.
        this.view.setPresenter(this);
    }
    @Override
    public void subscribe() {

    }
    @Override
    public void unsubscribe() {
        // Unlike dispose, clear lets later loadMessages calls add new subscriptions after a pause.
        disposables.clear();
    }

    public void loadMessages() {
        // Each call starts an independent request, and earlier ones keep running until unsubscribe
        // clears them.
        repository.getMessages().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // A success flag of 1 passes the whole response to showMessages. Any other
                        // value shows the server's user message as text instead.
                        if (messages.getSuccess() == 1)
                            view.showMessages(messages);
                        else
                            view.showMessage("" + messages.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the disposable here is what lets unsubscribe cancel this
                        // request.
                        disposables.add(disposable);
                    }
                });

    }
}
