package co.brivedex.shoppingapp.common.base;

import io.reactivex.Observer;

/**
 * Built right before subscribe, so onStart runs then, on the subscribing thread. onFailure ends a
 * request without onFinish.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected BaseObserver() {
        onStart();
    }

    protected void onStart() {
    }

    protected abstract void onSuccess(T response);

    protected abstract void onFailure(Throwable e);

    protected void onFinish() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
