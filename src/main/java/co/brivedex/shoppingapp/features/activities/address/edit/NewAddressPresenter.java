package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.Models.address.AddressRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface NewAddressPresenter extends BasePresenter {
    /**
     * id 0 adds the address, any other id edits it.
     */
    void saveAddress(int id, AddressRequest request);
}
