/*
 * Gson model of the home banners: the shared answer fields from BaseResponse plus the "sliders"
 * list. Each item holds an image, a title and detail text. Nothing is derived or checked, and a
 * missing "sliders" key leaves getSliders null.
 */
package co.brivedex.shoppingapp.data.slider;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeSliderResponse extends BaseResponse {

    @SerializedName("sliders")
    @Expose
    private List<SliderItem> sliders;

    public List<SliderItem> getSliders() {
        return sliders;
    }

    /**
     * One home banner; detail is the HTML shown when it is tapped.
     */
    public static class SliderItem {

        @SerializedName("image")
        @Expose
        private String image;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("detail")
        @Expose
        private String detail;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }
    }
}
