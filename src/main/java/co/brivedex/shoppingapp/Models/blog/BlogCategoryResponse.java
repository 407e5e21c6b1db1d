/*
 * Wraps the blog category response, reading "results" and its "categories" array into Category
 * objects. Category sits beside Results rather than inside it, and as a static nested class it can
 * be built by Gson without an outer instance.
 */
package co.brivedex.shoppingapp.Models.blog;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The blog's categories.
 */
public class BlogCategoryResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("categories")
        @Expose
        private List<Category> categories;

        public List<Category> getCategories() {
            return categories;
        }
    }

    public static class Category {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * Parsed as an int; Gson leaves it 0 when the key is absent, so a missing count looks the
         * same as no articles.
         */
        @SerializedName("article_count")
        @Expose
        private int article_count;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getArticle_count() {
            return article_count;
        }
    }
}
