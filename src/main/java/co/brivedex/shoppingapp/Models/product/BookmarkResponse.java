/*
 * Wraps the reply to a bookmark toggle; unlike the other responses, its payload sits under "data",
 * not "results". Gson leaves data null when the key is absent, so getData can return null.
 */
package co.brivedex.shoppingapp.Models.product;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookmarkResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Data data;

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
