/*
 * Runs the chat screen's two calls through one shared request method. The call runs on an IO
 * thread, its result arrives on the main thread, and the sent flag decides which ChatView callback
 * receives the messages. Each subscription is stored in a CompositeDisposable so that unsubscribe
 * can cancel every call still running.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Models.chat.Chat;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenterImpl implements ChatPresenter {
    private final ChatView view;
    private final ChatRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ChatPresenterImpl(ChatView view, ChatRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    @Override
    public void loadMessages() {
        request(repository.getMessages(), false);
    }

    @Override
    public void sendMessage(String message) {
        request(repository.sendMessage(message), true);
    }

    /**
     * Example: sendMessage("hi") calls request with sent set to true, so an answer with success 1
     * goes to onMessageSent; loadMessages passes false, and its answer replaces the list through
     * showMessages.
     */
    private void request(Observable<Chat> call, boolean sent) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Chat>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Chat chat) {
                        // Any success value other than 1 shows the server's message, and neither
                        // list callback runs.
                        if (chat.getSuccess() != 1)
                            view.showMessage("" + chat.getUser_message());
                        else if (sent)
                            view.onMessageSent(chat.getResults().getMessages());
                        else
                            view.showMessages(chat.getResults().getMessages());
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
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so requests made
        // afterwards are still tracked and are not cancelled at once.
        disposables.clear();
    }
}
