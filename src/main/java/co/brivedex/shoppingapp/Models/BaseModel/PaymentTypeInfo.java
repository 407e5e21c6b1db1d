/*
 * Pairs a payment type code with its description; the constructor sets both and there is no
 * setter, so an instance never changes after it is built.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chosen payment type. type is 48 cash, 49 online, 50 wallet, 113 credit.
 */
public class PaymentTypeInfo {

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Accepts any int; the listed codes are not checked.
     */
    public PaymentTypeInfo(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
