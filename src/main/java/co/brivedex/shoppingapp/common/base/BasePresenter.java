package co.brivedex.shoppingapp.common.base;

/**
 * Life-cycle calls a screen makes on its presenter; each presenter overrides those it needs.
 */
public interface BasePresenter {
    default void subscribe() {
    }

    default void unsubscribe() {
    }

    default void resume() {
    }

    default void pause() {
    }

    default void start() {
    }

    default void onDestroy() {
    }
}
