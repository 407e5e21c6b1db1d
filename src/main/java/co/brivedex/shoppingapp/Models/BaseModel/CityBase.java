package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Two cities are equal when their ids are; list diffing in SelectCityAdapter relies on it.
 */
@Parcel
public class CityBase {

    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("title")
    @Expose
    String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CityBase && ((CityBase) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
