/*
 * Callbacks a manage-address screen implements so its ManageAddressPresenter can show the address
 * list, a text message, a server error and the loading state.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.common.base.BaseView;

import java.util.List;

public interface ManageAddressView extends BaseView<ManageAddressPresenter> {
    void showAddresses(List<AddressBase> addresses);

    void showMessage(String message);

    void showServerError();

    void showLoading();

    void hideLoading();
}
