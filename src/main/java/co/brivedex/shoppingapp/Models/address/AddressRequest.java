package co.brivedex.shoppingapp.Models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new or edited address as sent to the server; city_id 0 means the user's own city.
 */
public class AddressRequest {

    @SerializedName("title")
    @Expose
    private final String title;

    @SerializedName("address")
    @Expose
    private final String address;

    @SerializedName("contact_number")
    @Expose
    private final String contact_number;

    @SerializedName("city_id")
    @Expose
    private final int city_id;

    public AddressRequest(String title, String address, String contact_number, int city_id) {
        this.title = title;
        this.address = address;
        this.contact_number = contact_number;
        this.city_id = city_id;
    }
}
