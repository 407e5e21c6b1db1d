/*
 * Maps one market as the server sends it: place, contacts, opening state and hours, rating,
 * discount and media. Gson fills the package-private fields from JSON, and Parceler copies them
 * when a market is put in an Intent. There are no setters, so a market is read-only once built.
 * WorkHour is nested inside as its own Parceler type.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.Transient;

import java.util.List;

/**
 * Two markets are equal when their ids are; MarketAdapter diffs its list by equals and uses
 * hashCode as the row id.
 */
@Parcel
public class Markets {

    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("address")
    @Expose
    String address;

    /**
     * HTML.
     */
    @SerializedName("description")
    @Expose
    String description;

    /**
     * A missing key leaves 0.0, which cannot be told apart from a real zero coordinate.
     */
    @SerializedName("lat")
    @Expose
    double lat;

    @SerializedName("lng")
    @Expose
    double lng;

    @SerializedName("capacity")
    @Expose
    int capacity;

    /**
     * Kept as the raw string sent; nothing here parses it.
     */
    @SerializedName("service_area")
    @Expose
    String service_area;

    /**
     * The getter returns this list itself, which is null when the key is absent.
     */
    @SerializedName("images")
    @Expose
    List<Images> images;

    /**
     * SendTimeLine is not a Parceler type, so the timeline is left out when a market is put in a
     * parcel; it comes back null. Gson still reads and writes it.
     */
    @Transient
    @SerializedName("timeline")
    @Expose
    SendTimeLine timeline;

    @SerializedName("telegram")
    @Expose
    String telegram;

    @SerializedName("instagram")
    @Expose
    String instagram;

    @SerializedName("website")
    @Expose
    String website;

    @SerializedName("phone")
    @Expose
    String phone;

    /**
     * A JSON boolean (true/false), not 0/1.
     */
    @SerializedName("is_open")
    @Expose
    boolean is_open;

    @SerializedName("work_hour")
    @Expose
    WorkHour work_hour;

    @SerializedName("icon")
    @Expose
    String icon;

    /**
     * A double, so fractional ratings such as 4.5 are kept.
     */
    @SerializedName("score")
    @Expose
    double score;

    /**
     * A string even though it holds a percent, so any arithmetic needs a parse first; a missing
     * key gives null, not 0.
     */
    @SerializedName("customer_discount_percent")
    @Expose
    String customer_discount_percent;

    @SerializedName("cover")
    @Expose
    String cover;

    /**
     * An int here while is_open is a boolean; a missing key gives 0.
     */
    @SerializedName("have_delivery")
    @Expose
    int have_delivery;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getService_area() {
        return service_area;
    }

    public List<Images> getImages() {
        return images;
    }

    public SendTimeLine getTimeline() {
        return timeline;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getWebsite() {
        return website;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getIs_open() {
        return is_open;
    }

    public WorkHour getWork_hour() {
        return work_hour;
    }

    public String getIcon() {
        return icon;
    }

    public double getScore() {
        return score;
    }

    public String getCustomer_discount_percent() {
        return customer_discount_percent;
    }

    public String getCover() {
        return cover;
    }

    public int getHave_delivery() {
        return have_delivery;
    }

    @Override
    public boolean equals(Object o) {
        // Only id is compared; null or any other type gives false, since instanceof is false for
        // null.
        return o instanceof Markets && ((Markets) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, so it agrees with equals: two markets with id 42 both hash to 42.
        return id;
    }

    /**
     * Today's opening hours as strings, e.g. "8" and "22"; "0" means not set.
     */
    @Parcel
    public static class WorkHour {

        @SerializedName("from")
        @Expose
        String from;

        @SerializedName("to")
        @Expose
        String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }
    }
}
