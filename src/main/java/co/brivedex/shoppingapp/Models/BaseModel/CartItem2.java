/*
 * Room entity for the cart table that Gson also serialises, as the id, count and selected_features
 * keys. The class-level @TypeConverters lets Room store the feature list through Converters.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A row of the local cart table, keyed by product id, so inserting a product again replaces its
 * row. The same object goes to the server inside an order request.
 */
@Entity(tableName = "cart")
@TypeConverters(CartItem2.Converters.class)
public class CartItem2 {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * A double, so a quantity such as 1.5 is stored as it is.
     */
    @SerializedName("count")
    @Expose
    private double count;

    @SerializedName("selected_features")
    @Expose
    private List<SelectedFeatures> selectedFeatures;

    /**
     * Room builds rows through this constructor, matching its parameter names to the fields id,
     * count and selectedFeatures.
     */
    public CartItem2(int id, double count, List<SelectedFeatures> selectedFeatures) {
        this.id = id;
        this.count = count;
        this.selectedFeatures = selectedFeatures;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public List<SelectedFeatures> getSelectedFeatures() {
        return selectedFeatures;
    }

    public void setSelectedFeatures(List<SelectedFeatures> selectedFeatures) {
        this.selectedFeatures = selectedFeatures;
    }

    /**
     * Stores the feature list in one text column as JSON.
     */
    public static class Converters {

        /**
         * One Gson shared by both converters; Gson instances can be used from several threads.
         */
        private static final Gson GSON = new Gson();
        /**
         * The TypeToken keeps the element type, so Gson rebuilds a List of SelectedFeatures rather
         * than a list of maps.
         */
        private static final Type FEATURES = new TypeToken<List<SelectedFeatures>>() {
        }.getType();

        @TypeConverter
        public static String fromFeatures(List<SelectedFeatures> features) {
            // A null list is stored as SQL NULL; an empty list is stored as "[]".
            return features == null ? null : GSON.toJson(features);
        }

        @TypeConverter
        public static List<SelectedFeatures> toFeatures(String json) {
            // NULL reads back as null and "[]" as an empty list, so the two stay distinct.
            return json == null ? null : GSON.fromJson(json, FEATURES);
        }
    }
}
