/*
 * Source of market information as an Observable, keyed by an integer market id.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;

import io.reactivex.Observable;

public interface MarketInfoDataSource {

    Observable<MarketInformationResponse> getMarketInformation(int id);
}
