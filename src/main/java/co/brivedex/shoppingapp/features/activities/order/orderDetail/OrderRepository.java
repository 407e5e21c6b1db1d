/*
 * A thin wrapper that hands back ApiInterface's order Observables unchanged, so each caller
 * chooses its own schedulers and observer.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderDetailBase;
import co.brivedex.shoppingapp.Models.order.OrderListResponse;
import co.brivedex.shoppingapp.Models.order.RateRequest;

import io.reactivex.Observable;

/**
 * The user's orders on the shop server. Process-wide singleton; the first ApiInterface is kept.
 */
public class OrderRepository {
    private static OrderRepository instance = null;
    private static ApiInterface apiInterface;

    private OrderRepository() {
    }

    /**
     * The first call stores its ApiInterface in the static field. Later calls return the same
     * instance and ignore their argument: for example, create(a) followed by create(b) still uses
     * a.
     */
    public static OrderRepository create(ApiInterface apiService) {
        if (instance == null) {
            apiInterface = apiService;
            instance = new OrderRepository();
        }
        return instance;
    }

    /**
     * Each method returns the API's Observable as it is, with no scheduling or error mapping added
     * here.
     */
    public Observable<OrderListResponse> loadOrders() {
        return apiInterface.getOrders();
    }

    public Observable<OrderDetailBase> loadOrderDetail(int orderId) {
        return apiInterface.getOrderDetail(orderId);
    }

    public Observable<BaseResponse> rejectOrder(int orderId) {
        return apiInterface.rejectOrder(orderId);
    }

    public Observable<BaseResponse> rateOrder(int orderId, RateRequest request) {
        return apiInterface.rateOrder(orderId, request);
    }
}
