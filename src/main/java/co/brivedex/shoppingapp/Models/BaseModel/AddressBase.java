/*
 * Gson model of a saved delivery address that can be passed between screens with Parceler. Fields
 * are package-private so Parceler's generated code can read and write them directly.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AddressBase {

    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("address")
    @Expose
    String address;

    @SerializedName("contact_number")
    @Expose
    String contact_number;

    /**
     * A nested CityBase, so two addresses' cities compare by id alone.
     */
    @SerializedName("city")
    @Expose
    CityBase city;

    /**
     * -1 when the address is outside the market's delivery range, 0 when delivery is free.
     */
    @SerializedName("delivery_cost")
    @Expose
    int delivery_cost;

    /**
     * Sent by the server as a number, not a boolean.
     */
    @SerializedName("is_default")
    @Expose
    int is_default;

    /**
     * If the JSON has no "selected" key, Gson leaves this false. It is the only field with a
     * setter, so the selection can change locally after parsing.
     */
    @SerializedName("selected")
    @Expose
    boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getContact_number() {
        return contact_number;
    }

    public CityBase getCity() {
        return city;
    }

    public int getDelivery_cost() {
        return delivery_cost;
    }

    public int getIs_default() {
        return is_default;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
