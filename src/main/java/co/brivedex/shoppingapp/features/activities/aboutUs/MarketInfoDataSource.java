package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;

import h.b.l_2;

public interface MarketInfoDataSource {

    /**
     * Returns market information for the market with the given id.
     */
    l_2<MarketInformationResponse> getMarketInformation(int id);
}
