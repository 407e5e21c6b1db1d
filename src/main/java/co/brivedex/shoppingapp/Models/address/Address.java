/*
 * Wraps the user's address list response: "results" holds an "address" array read into AddressBase
 * objects. The key is singular but maps to a list, and Gson leaves it null when absent.
 */
package co.brivedex.shoppingapp.Models.address;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Address extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("address")
        @Expose
        private List<AddressBase> address;

        public List<AddressBase> getAddress() {
            return address;
        }
    }
}
