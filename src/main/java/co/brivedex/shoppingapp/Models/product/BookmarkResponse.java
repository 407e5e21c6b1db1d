package co.brivedex.shoppingapp.Models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookmarkResponse {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("user_message")
    @Expose
    private String user_message;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * 1 when the product is bookmarked after the toggle, 0 when not.
         */
        @SerializedName("bookmark_status")
        @Expose
        private int bookmarkStatus;

        public int getBookmarkStatus() {
            return bookmarkStatus;
        }
    }
}
