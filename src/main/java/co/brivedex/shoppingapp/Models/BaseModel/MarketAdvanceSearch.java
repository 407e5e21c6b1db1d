package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketAdvanceSearch {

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

        @SerializedName("markets")
        @Expose
        private List<Markets> markets;

        public List<Markets> getMarkets() {
            return markets;
        }
    }
}
