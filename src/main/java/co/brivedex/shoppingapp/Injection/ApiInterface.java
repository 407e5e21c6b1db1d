/*
 * Retrofit endpoints of the shop server, implemented by AppComponent through retrofit.create.
 * Paths have no leading slash, so they resolve under the base URL's own path. Every method returns
 * an RxJava Observable from the RxJava2 call adapter. The request is sent only when something
 * subscribes, and a new request goes out on each subscription, on the subscribing thread. A
 * non-2xx reply reaches onError instead of onNext. Bodies are turned to and from JSON by Gson.
 */
package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.CartRequest;
import co.brivedex.shoppingapp.Models.BaseModel.CartResponse;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductDetailResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.address.AddressRequest;
import co.brivedex.shoppingapp.Models.blog.BlogCategoryResponse;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.Models.chat.Chat;
import co.brivedex.shoppingapp.Models.chat.ChatRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderDetailBase;
import co.brivedex.shoppingapp.Models.order.OrderListResponse;
import co.brivedex.shoppingapp.Models.order.OrderPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.Models.order.RateRequest;
import co.brivedex.shoppingapp.Models.product.BookmarkResponse;
import co.brivedex.shoppingapp.Models.profile.CityResponse;
import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.Models.profile.ProfileResponse;
import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;
import co.brivedex.shoppingapp.feature.payment.model.PaymentGatewayResponse;
import co.brivedex.shoppingapp.responses.payment.PaymentResult;
import co.brivedex.shoppingapp.responses.profile.ProfileResult;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

/**
 * The shop server's API, relative to the base_url string resource.
 */
public interface ApiInterface {

    /**
     * Fully qualified because this ProfileResult, from data.profile, is a different class from the
     * imported responses.profile one used by getWalletBalance.
     */
    @GET("app-menu")
    Observable<co.brivedex.shoppingapp.data.profile.ProfileResult> getAppMenu();

    /**
     * {id} in the path is replaced by the argument; for example, 12 requests markets/12.
     */
    @GET("markets/{id}")
    Observable<MarketInformationResponse> getMarketInformation(@Path("id") int id);

    /**
     * Gson serialises the request object as the JSON body.
     */
    @POST("markets/search")
    Observable<MarketAdvanceSearch> getAdvanceMarkets(@Body ProductSearchRequest request);

    @POST("categories")
    Observable<CategoryResponse> getProductCategory(@Body ProductSearchRequest request);

    @POST("products/search")
    Observable<ProductAdvanceSearch> getProductGroupAdvanceSearch(@Body ProductSearchRequest request);

    @GET("sliders")
    Observable<HomeSliderResponse> getSlider();

    @GET("messages")
    Observable<Messages> getMessages();

    /**
     * The int goes into the query string, as in user-groups?region_id=3.
     */
    @GET("user-groups")
    Observable<ProfileResponse> getUserGroups(@Query("region_id") int regionId);

    /**
     * Lists addresses for one market, as market_id in the query.
     */
    @GET("addresses")
    Observable<Address> getAddressList(@Query("market_id") int marketId);

    @GET("wallet")
    Observable<ProfileResult> getWalletBalance();

    @GET("products/{id}")
    Observable<ProductDetailResponse> getProductDetail(@Path("id") int id);

    @POST("products/{id}/bookmark")
    Observable<BookmarkResponse> toggleBookmark(@Path("id") int id);

    @POST("cart")
    Observable<CartResponse> getCart(@Body CartRequest request);

    @POST("orders")
    Observable<OrderCreate> createOrder(@Body OrderRequest request);

    /**
     * Sends the order id in the path and the payment choice as the JSON body.
     */
    @POST("orders/{id}/pay")
    Observable<PaymentResult> payOrder(@Path("id") int orderId, @Body OrderPaymentRequest request);

    @GET("banks")
    Observable<PaymentGatewayResponse> getBanks();

    /**
     * The amount goes in the query string, for example wallet/charge?amount=50000, not in a body.
     */
    @POST("wallet/charge")
    Observable<PaymentResult> chargeWallet(@Query("amount") long amount);

    @GET("orders")
    Observable<OrderListResponse> getOrders();

    @GET("orders/{id}")
    Observable<OrderDetailBase> getOrderDetail(@Path("id") int id);

    @POST("orders/{id}/reject")
    Observable<BaseResponse> rejectOrder(@Path("id") int id);

    @POST("orders/{id}/rate")
    Observable<BaseResponse> rateOrder(@Path("id") int id,
            @Body RateRequest request);

    @GET("profile")
    Observable<Profile> getProfile();

    @Multipart
    @POST("profile")
    Observable<Profile> updateProfile(
            @Part("gender") RequestBody gender, @Part("first_name") RequestBody firstName,
            @Part("last_name") RequestBody lastName, @Part("phone_number") RequestBody phoneNumber,
            @Part("home_phone_number") RequestBody homePhoneNumber, @Part("national_code") RequestBody nationalCode,
            @Part("postal_code") RequestBody postalCode, @Part("birthday") RequestBody birthday,
            @Part("about") RequestBody about, @Part("work") RequestBody work,
            @Part("address") RequestBody address, @Part("email") RequestBody email,
            @Part("password") RequestBody password,
            @Part MultipartBody.Part avatar, @Part MultipartBody.Part cover);

    /**
     * Cities of one province, as province_id in the query.
     */
    @GET("cities")
    Observable<CityResponse> getCities(@Query("province_id") int provinceId);

    /** body {"city_id": id} */
    @POST("profile/city")
    Observable<BaseResponse> changeCity(@Body Map<String, Integer> body);

    /** body {"user_group_id": id} */
    @POST("profile/user-group")
    Observable<BaseResponse> changeUserGroup(@Body Map<String, Integer> body);

    @GET("blog/categories")
    Observable<BlogCategoryResponse> getBlogCategories();

    @GET("chat")
    Observable<Chat> getChatMessages();

    @POST("chat")
    Observable<Chat> sendChatMessage(@Body ChatRequest request);

    @POST("addresses")
    Observable<BaseResponse> addAddress(@Body AddressRequest request);

    /**
     * Editing uses POST to the same path that deleteAddress sends DELETE to.
     */
    @POST("addresses/{id}")
    Observable<BaseResponse> editAddress(@Path("id") int id,
            @Body AddressRequest request);

    @DELETE("addresses/{id}")
    Observable<BaseResponse> deleteAddress(@Path("id") int id);
}
