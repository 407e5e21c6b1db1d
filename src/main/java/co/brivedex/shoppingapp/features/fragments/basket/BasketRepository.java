/*
 * Hands cart requests to the ApiInterface stored on the first getInstance call.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CartRequest;
import co.brivedex.shoppingapp.Models.BaseModel.CartResponse;

import io.reactivex.Observable;

/**
 * Process-wide singleton: the server prices the local cart rows.
 */
public class BasketRepository {
    private static BasketRepository instance = null;
    private static ApiInterface apiInterface;

    private BasketRepository() {
    }

    public static BasketRepository getInstance(ApiInterface apiService) {
        // Only the first call stores apiService; later calls ignore their argument and return the
        // same instance.
        if (instance == null) {
            apiInterface = apiService;
            instance = new BasketRepository();
        }
        return instance;
    }

    public Observable<CartResponse> getCart(CartRequest request) {
        // Returns the call unsubscribed, leaving the presenter to choose the threads.
        return apiInterface.getCart(request);
    }
}
