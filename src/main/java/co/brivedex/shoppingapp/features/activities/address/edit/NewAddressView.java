/*
 * Callbacks that NewAddressPresenterImpl makes on the form: loading on or off, a saved message
 * that closes the form, a message, or a server error.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.common.base.BaseView;

public interface NewAddressView extends BaseView<NewAddressPresenter> {
    void onAddressSaved(String message);

    void showMessage(String message);

    void showServerError();

    void showLoading();

    void hideLoading();
}
