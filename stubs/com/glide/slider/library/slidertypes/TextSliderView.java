// Small stand-in for the GlideSlider library (not served by any registry here), written from the app's calls.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TextSliderView extends BaseSliderView {
    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated(FrameLayout frame) {
        TextView text = new TextView(getContext());
        text.setText(getDescription());
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0x77000000);
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
