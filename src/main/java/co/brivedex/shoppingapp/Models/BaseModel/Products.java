package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.Transient;

import java.util.List;

/**
 * A product as the server sends it, plus the row state the lists keep on it (count in the cart,
 * selection). Two products are equal when their ids are; ProductAdapter diffs its list by equals
 * and uses hashCode as the row id.
 */
@Parcel
public class Products {

    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("cover")
    @Expose
    String cover;

    @SerializedName("brief_description")
    @Expose
    String brief_description;

    /**
     * HTML.
     */
    @SerializedName("description")
    @Expose
    String description;

    @SerializedName("full_price")
    @Expose
    FullPrice full_price;

    @SerializedName("market")
    @Expose
    Markets market;

    @SerializedName("existing_number")
    @Expose
    int existing_number;

    /**
     * 0 means no upper limit.
     */
    @SerializedName("maximum_order_no")
    @Expose
    int maximum_order_no;

    @SerializedName("min_order_no")
    @Expose
    double min_order_no;

    @SerializedName("count")
    @Expose
    double count;

    @SerializedName("selected_features")
    @Expose
    List<SelectedFeatures> selectedFeatures;

    @SerializedName("selected")
    @Expose
    boolean selected;

    @SerializedName("cb_selected")
    @Expose
    boolean cbSelected;

    @SerializedName("images")
    @Expose
    List<Images> images;

    /**
     * RelatedProduct is not a Parceler type, so these are left out when a product is put in a
     * parcel; they come back null. Gson still reads and writes them.
     */
    @Transient
    @SerializedName("related_products")
    @Expose
    List<RelatedProduct> related_products;

    @SerializedName("count_unit")
    @Expose
    CountUnit count_unit;

    @SerializedName("is_bookmarked")
    @Expose
    int is_bookmarked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getBrief_description() {
        return brief_description;
    }

    public String getDescription() {
        return description;
    }

    public FullPrice getFull_price() {
        return full_price;
    }

    public Markets getMarket() {
        return market;
    }

    public int getExisting_number() {
        return existing_number;
    }

    public int getMaximum_order_no() {
        return maximum_order_no;
    }

    public double getMinOrderNo() {
        return min_order_no;
    }

    /**
     * Whether the minimum order fits the stock (a negative stock has no limit) and the maximum
     * order (0 is no maximum).
     */
    public boolean isMinOrderAvailable() {
        return (existing_number < 0 || min_order_no <= existing_number)
                && (maximum_order_no == 0 || min_order_no <= maximum_order_no);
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCbSelected() {
        return cbSelected;
    }

    public void setCbSelected(boolean cbSelected) {
        this.cbSelected = cbSelected;
    }

    public List<Images> getImages() {
        return images;
    }

    public List<RelatedProduct> getRelated_products() {
        return related_products;
    }

    public CountUnit getCount_unit() {
        return count_unit;
    }

    public int getIs_bookmarked() {
        return is_bookmarked;
    }

    public void setIs_bookmarked(int is_bookmarked) {
        this.is_bookmarked = is_bookmarked;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Products && ((Products) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
