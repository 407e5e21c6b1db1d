package co.brivedex.shoppingapp.responses.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResult {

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

        /**
         * The wallet balance.
         */
        @SerializedName("credit")
        @Expose
        private int credit;

        public int getCredit() {
            return credit;
        }
    }
}
