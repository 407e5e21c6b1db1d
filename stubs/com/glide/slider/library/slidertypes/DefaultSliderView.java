// Small stand-in for the GlideSlider library (not served by any registry here), written from the app's calls.
package com.glide.slider.library.slidertypes;

import android.content.Context;

public class DefaultSliderView extends BaseSliderView {
    public DefaultSliderView(Context context) {
        super(context);
    }
}
