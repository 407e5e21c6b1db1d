/*
 * Gson model of the signed-in user: first and last name, avatar, province id and city.
 * NewAddressActivity reads the city from here as the default for a new address. setCity is the
 * only setter, so the city is the only field that can change after parsing.
 */
package co.brivedex.shoppingapp.data.profile;

import co.brivedex.shoppingapp.Models.BaseModel.CityBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("first_name")
    @Expose
    private String first_name;

    @SerializedName("last_name")
    @Expose
    private String last_name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    /**
     * Id of the user's province.
     */
    @SerializedName("province")
    @Expose
    private int province;

    @SerializedName("city")
    @Expose
    private CityBase city;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getProvince() {
        return province;
    }

    public CityBase getCity() {
        return city;
    }

    public void setCity(CityBase city) {
        this.city = city;
    }
}
