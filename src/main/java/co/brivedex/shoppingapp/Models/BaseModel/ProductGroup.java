/*
 * Maps one node of a product category tree: each group holds its direct children as more
 * ProductGroup objects, so Gson and Parceler both walk the tree recursively.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

@Parcel
public class ProductGroup {

    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("description")
    @Expose
    String description;

    @SerializedName("icon")
    @Expose
    String icon;

    /**
     * Sent by the server alongside children; nothing here checks that it matches the size of the
     * children list, which is null when its key is absent.
     */
    @SerializedName("direct_children_count")
    @Expose
    int direct_children_count;

    @SerializedName("children")
    @Expose
    List<ProductGroup> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getDirect_children_count() {
        return direct_children_count;
    }

    public List<ProductGroup> getChildren() {
        return children;
    }
}
