package co.brivedex.shoppingapp.Models.profile;

import co.brivedex.shoppingapp.Models.BaseModel.CityBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cities of one province.
 */
public class CityResponse {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("user_message")
    @Expose
    private String user_message;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("cities")
        @Expose
        private List<CityBase> cities;

        public List<CityBase> getCities() {
            return cities;
        }
    }
}
