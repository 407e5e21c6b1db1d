/*
 * Gson model of the city list reply, read by ChangeCitySheet, which checks the inherited success
 * flag and then keeps getData().getCities() as its full, unfiltered list.
 */
package co.brivedex.shoppingapp.Models.profile;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cities of one province.
 */
public class CityResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("cities")
        @Expose
        private List<CityBase> cities;

        /**
         * Null when the reply lacks a "cities" key; ChangeCitySheet's search filter then does
         * nothing.
         */
        public List<CityBase> getCities() {
            return cities;
        }
    }
}
