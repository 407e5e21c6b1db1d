// Small stand-in for the GlideSlider library (not served by any registry here), written from the app's calls:
// a ViewPager of slides that cycles on its own until stopAutoCycle().
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.slidertypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cycle wraps from the last slide back to the first by index modulo count, so the pager
 * scrolls back across every slide; the library instead uses an infinite pager adapter that keeps
 * moving forward, and it also shows a page indicator, which this stub lacks.
 */
public class SliderLayout extends FrameLayout {
    private static final long CYCLE_DELAY = 4000;

    private final List<BaseSliderView> sliders = new ArrayList<>();
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoCycle = true;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (sliders.size() > 1)
                pager.setCurrentItem((pager.getCurrentItem() + 1) % sliders.size());
            handler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return sliders.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = sliders.get(position).getView();
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        sliders.add(slider);
        pager.getAdapter().notifyDataSetChanged();
    }

    public void removeAllSliders() {
        sliders.clear();
        pager.getAdapter().notifyDataSetChanged();
    }

    public void stopAutoCycle() {
        autoCycle = false;
        handler.removeCallbacks(cycle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle)
            handler.postDelayed(cycle, CYCLE_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
