/*
 * Process-wide singleton that passes market lookups straight to an ApiInterface held in a static
 * field.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;

import io.reactivex.Observable;

public class MarketInfoRemoteDataSource implements MarketInfoDataSource {

    private static MarketInfoRemoteDataSource instance;
    private static ApiInterface apiInterface;

    private MarketInfoRemoteDataSource() {

    }

    /**
     * Only the first call stores mApiInterface; later calls return the existing instance and
     * ignore their argument, even a different one.
     */
    public static MarketInfoRemoteDataSource getInstance(ApiInterface mApiInterface) {
        if (instance == null) {
            apiInterface = mApiInterface;
            instance = new MarketInfoRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<MarketInformationResponse> getMarketInformation(int id) {
        // Returns the ApiInterface Observable unchanged; threading is left to the caller.
        return apiInterface.getMarketInformation(id);
    }
}
