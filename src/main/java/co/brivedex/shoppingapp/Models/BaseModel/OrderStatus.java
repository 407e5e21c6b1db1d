package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OrderStatus {

    @SerializedName("title")
    @Expose
    String title;

    /**
     * "#RRGGBB", passed to Color.parseColor.
     */
    @SerializedName("color")
    @Expose
    String color;

    @SerializedName("type")
    @Expose
    Type type;

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public Type getType() {
        return type;
    }

    /**
     * The status kind; its id tells whether the order can still be rejected.
     */
    @Parcel
    public static class Type {

        @SerializedName("id")
        @Expose
        int id;

        public int getId() {
            return id;
        }
    }
}
