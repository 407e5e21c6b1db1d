package co.brivedex.shoppingapp;

import android.app.Application;
import android.content.Context;

import co.brivedex.shoppingapp.Injection.AppComponent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class App extends Application {

    private static App instance;
    private static AppComponent component;
    private static RxBus bus;
    private static CartCounter cartCounter;
    private static String visibleScreen;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        bus = new RxBus();
        cartCounter = new CartCounter();
        component = new AppComponent(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppComponent getComponent() {
        return component;
    }

    public static RxBus getBus() {
        return bus;
    }

    public static CartCounter getCartCounter() {
        return cartCounter;
    }

    /**
     * The screen the user sees now (e.g. "Inbox"), so an incoming notification can refresh it
     * instead.
     */
    public static void activityResumed(String screen) {
        visibleScreen = screen;
    }

    public static void activityPaused(String screen) {
        if (screen.equals(visibleScreen))
            visibleScreen = null;
    }

    /**
     * The app's event bus: markets, cities, delivery times, payment types and cart counts go
     * through it to whoever listens.
     */
    public static class RxBus {
        private final PublishSubject<Object> subject = PublishSubject.create();

        public void send(Object event) {
            subject.onNext(event);
        }

        public Observable<Object> toObservable() {
            return subject;
        }
    }

    /**
     * The number of cart rows shown on the basket tab's badge; a new observer gets the last value.
     */
    public static class CartCounter {
        private final BehaviorSubject<String> subject = BehaviorSubject.create();

        public void update(String count) {
            subject.onNext(count);
        }

        public Observable<String> toObservable() {
            return subject;
        }
    }
}
