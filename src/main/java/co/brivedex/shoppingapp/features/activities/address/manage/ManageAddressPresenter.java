package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface ManageAddressPresenter extends BasePresenter {
    void loadAddresses(int marketId);

    /**
     * Deletes the address, then reloads the list.
     */
    void deleteAddress(int addressId, int marketId);
}
