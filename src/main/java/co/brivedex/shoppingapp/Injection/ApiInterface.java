package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.Models.profile.ProfileResponse;

import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;
import co.brivedex.shoppingapp.responses.profile.ProfileResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The shop server's API, relative to the base_url string resource.
 */
public interface ApiInterface {

    @GET("app-menu")
    Observable<co.brivedex.shoppingapp.data.profile.ProfileResult> getAppMenu();

    @GET("markets/{id}")
    Observable<MarketInformationResponse> getMarketInformation(@Path("id") int id);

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

    @GET("user-groups")
    Observable<ProfileResponse> getUserGroups(@Query("region_id") int regionId);

    @GET("addresses")
    Observable<Address> getAddressList(@Query("market_id") int marketId);

    @GET("wallet")
    Observable<ProfileResult> getWalletBalance();

    // product detail
    @GET("products/{id}")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.ProductDetailResponse> getProductDetail(@Path("id") int id);

    @POST("products/{id}/bookmark")
    Observable<co.brivedex.shoppingapp.Models.product.BookmarkResponse> toggleBookmark(@Path("id") int id);

    // basket and payment
    @POST("cart")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.CartResponse> getCart(@Body co.brivedex.shoppingapp.Models.BaseModel.CartRequest request);

    @POST("orders")
    Observable<co.brivedex.shoppingapp.Models.order.OrderCreate> createOrder(@Body co.brivedex.shoppingapp.Models.order.OrderRequest request);

    @POST("orders/{id}/pay")
    Observable<co.brivedex.shoppingapp.responses.payment.PaymentResult> payOrder(@Path("id") int orderId, @Body co.brivedex.shoppingapp.Models.order.OrderPaymentRequest request);

    @GET("banks")
    Observable<co.brivedex.shoppingapp.feature.payment.model.PaymentGatewayResponse> getBanks();

    @POST("wallet/charge")
    Observable<co.brivedex.shoppingapp.responses.payment.PaymentResult> chargeWallet(@Query("amount") long amount);

    // orders
    @GET("orders")
    Observable<co.brivedex.shoppingapp.Models.order.OrderListResponse> getOrders();

    @GET("orders/{id}")
    Observable<co.brivedex.shoppingapp.Models.order.OrderDetailBase> getOrderDetail(@Path("id") int id);

    @POST("orders/{id}/reject")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.BaseResponse> rejectOrder(@Path("id") int id);

    @POST("orders/{id}/rate")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.BaseResponse> rateOrder(@Path("id") int id,
            @Body co.brivedex.shoppingapp.Models.order.RateRequest request);

    // profile
    @GET("profile")
    Observable<co.brivedex.shoppingapp.Models.profile.Profile> getProfile();

    @retrofit2.http.Multipart
    @POST("profile")
    Observable<co.brivedex.shoppingapp.Models.profile.Profile> updateProfile(
            @retrofit2.http.Part("gender") okhttp3.RequestBody gender, @retrofit2.http.Part("first_name") okhttp3.RequestBody firstName,
            @retrofit2.http.Part("last_name") okhttp3.RequestBody lastName, @retrofit2.http.Part("phone_number") okhttp3.RequestBody phoneNumber,
            @retrofit2.http.Part("home_phone_number") okhttp3.RequestBody homePhoneNumber, @retrofit2.http.Part("national_code") okhttp3.RequestBody nationalCode,
            @retrofit2.http.Part("postal_code") okhttp3.RequestBody postalCode, @retrofit2.http.Part("birthday") okhttp3.RequestBody birthday,
            @retrofit2.http.Part("about") okhttp3.RequestBody about, @retrofit2.http.Part("work") okhttp3.RequestBody work,
            @retrofit2.http.Part("address") okhttp3.RequestBody address, @retrofit2.http.Part("email") okhttp3.RequestBody email,
            @retrofit2.http.Part("password") okhttp3.RequestBody password,
            @retrofit2.http.Part okhttp3.MultipartBody.Part avatar, @retrofit2.http.Part okhttp3.MultipartBody.Part cover);

    @GET("cities")
    Observable<co.brivedex.shoppingapp.Models.profile.CityResponse> getCities(@Query("province_id") int provinceId);

    /** body {"city_id": id} */
    @POST("profile/city")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.BaseResponse> changeCity(@Body java.util.Map<String, Integer> body);

    /** body {"user_group_id": id} */
    @POST("profile/user-group")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.BaseResponse> changeUserGroup(@Body java.util.Map<String, Integer> body);

    @GET("blog/categories")
    Observable<co.brivedex.shoppingapp.Models.blog.BlogCategoryResponse> getBlogCategories();

    // support: chat and addresses
    @GET("chat")
    Observable<co.brivedex.shoppingapp.Models.chat.Chat> getChatMessages();

    @POST("chat")
    Observable<co.brivedex.shoppingapp.Models.chat.Chat> sendChatMessage(@Body co.brivedex.shoppingapp.Models.chat.ChatRequest request);

    @POST("addresses")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.BaseResponse> addAddress(@Body co.brivedex.shoppingapp.Models.address.AddressRequest request);

    @POST("addresses/{id}")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.BaseResponse> editAddress(@Path("id") int id,
            @Body co.brivedex.shoppingapp.Models.address.AddressRequest request);

    @retrofit2.http.DELETE("addresses/{id}")
    Observable<co.brivedex.shoppingapp.Models.BaseModel.BaseResponse> deleteAddress(@Path("id") int id);
}
