package co.brivedex.shoppingapp.Models.blog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The blog's categories.
 */
public class BlogCategoryResponse {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("user_message")
    @Expose
    private String user_message;

    @SerializedName("results")
    @Expose
    private Results results;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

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
