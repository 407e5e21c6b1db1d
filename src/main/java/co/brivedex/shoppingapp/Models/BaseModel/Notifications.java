/*
 * Maps one inbox message from JSON, with its title, image, HTML brief and creation time as a
 * string, and is a Parceler type so it can be passed between screens.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One inbox message. Two are equal when their ids are; MessagesAdapter diffs its list by equals.
 */
@Parcel
public class Notifications {

    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("image")
    @Expose
    String image;

    /**
     * HTML.
     */
    @SerializedName("brief")
    @Expose
    String brief;

    @SerializedName("created_at")
    @Expose
    String created_at;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getBrief() {
        return brief;
    }

    public String getCreated_at() {
        return created_at;
    }

    @Override
    public boolean equals(Object o) {
        // Compares ids only, so a refreshed message with edited text still matches its old copy;
        // null or another type gives false.
        return o instanceof Notifications && ((Notifications) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
