package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One search filter: the field it applies to, the operator, and the values to match. The list is
 * stored as passed, not copied.
 */
public class Filters {

    @SerializedName("values")
    @Expose
    private ArrayList<Integer> values;

    @SerializedName("field")
    @Expose
    private String field;

    @SerializedName("operator")
    @Expose
    private String operator;

    public Filters(ArrayList<Integer> values, String field, String operator) {
        this.values = values;
        this.field = field;
        this.operator = operator;
    }
}
