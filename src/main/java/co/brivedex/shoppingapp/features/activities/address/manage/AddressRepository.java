/*
 * A single process-wide instance that forwards each address call to the ApiInterface and returns
 * its Observable unchanged. The presenters add threading and subscription.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.address.AddressRequest;

import io.reactivex.Observable;

/**
 * The user's addresses on the server: list, add, edit, delete.
 */
public class AddressRepository {
    private static AddressRepository instance = null;
    /**
     * Static, so it is shared by the single instance and set only by the first getInstance call.
     */
    private static ApiInterface apiInterface;

    private AddressRepository() {
    }

    /**
     * Only the first call's apiService is kept. Later calls return the same instance and ignore
     * their argument.
     */
    public static AddressRepository getInstance(ApiInterface apiService) {
        if (instance == null) {
            apiInterface = apiService;
            instance = new AddressRepository();
        }
        return instance;
    }

    public Observable<Address> getAddressList(int marketId) {
        return apiInterface.getAddressList(marketId);
    }

    /**
     * id 0 adds a new address, any other id edits that address.
     */
    public Observable<BaseResponse> saveAddress(int id, AddressRequest request) {
        return id == 0 ? apiInterface.addAddress(request) : apiInterface.editAddress(id, request);
    }

    public Observable<BaseResponse> deleteAddress(int id) {
        return apiInterface.deleteAddress(id);
    }
}
