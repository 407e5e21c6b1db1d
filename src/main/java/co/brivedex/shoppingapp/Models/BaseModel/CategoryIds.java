/*
 * Wraps a list of integer ids so Gson writes it as a JSON object under the "categories" key. The
 * static factory only forwards to the constructor, which keeps the caller's list as given.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryIds {
    @SerializedName("categories")
    @Expose

    ArrayList<Integer> categories;

    public CategoryIds(ArrayList<Integer> categories) {
        this.categories = categories;
    }

    public static CategoryIds fromCategories(ArrayList<Integer> categories) {
        return new CategoryIds(categories);

    }
}
