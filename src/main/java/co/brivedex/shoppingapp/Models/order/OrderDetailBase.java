/*
 * Wraps an order's detail response: "results" carries the Order and its invoice totals in
 * FactorDetails. The outer class is not a Parceler type, while Results and FactorDetails both
 * carry @Parcel.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

public class OrderDetailBase extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Handed on to the rate screen in an Intent, hence a Parceler type.
     */
    @Parcel
    public static class Results {

        @SerializedName("order")
        @Expose
        Order order;

        /**
         * Null when the key is absent; nothing here works the totals out from the order lines.
         */
        @SerializedName("factor_details")
        @Expose
        FactorDetails factor_details;

        public Order getOrder() {
            return order;
        }

        public FactorDetails getFactor_details() {
            return factor_details;
        }
    }

    /**
     * The invoice totals; amounts are whole numbers sent as strings.
     */
    @Parcel
    public static class FactorDetails {

        /**
         * A count, yet a string like the amounts, so it must be parsed before any arithmetic.
         */
        @SerializedName("total_count")
        @Expose
        String total_count;

        @SerializedName("total_discount")
        @Expose
        String total_discount;

        @SerializedName("payable_price")
        @Expose
        String payable_price;

        public String getTotal_count() {
            return total_count;
        }

        public String getTotal_discount() {
            return total_discount;
        }

        public String getPayable_price() {
            return payable_price;
        }
    }
}
