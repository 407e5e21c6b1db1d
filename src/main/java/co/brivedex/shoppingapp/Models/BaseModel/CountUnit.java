/*
 * Parceler-passable model holding only a unit title from the server.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CountUnit {

    @SerializedName("title")
    @Expose
    String title;

    public String getTitle() {
        return title;
    }
}
