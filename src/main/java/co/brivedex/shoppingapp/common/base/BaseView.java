/*
 * Lets a screen receive the presenter that drives it.
 */
package co.brivedex.shoppingapp.common.base;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
