package co.brivedex.shoppingapp.Injection;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.Models.profile.ProfileResponse;
import co.brivedex.shoppingapp.data.profile.ProfileResult;
import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;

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
    Observable<ProfileResult> getAppMenu();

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
}
