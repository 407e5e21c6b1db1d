// Small stand-in for the GlideSlider library (not served by any registry here), written from the app's calls.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class BaseSliderView {
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private final Context context;
    private String url;
    private int res;
    private String description;
    private boolean progressBarVisible;
    private OnSliderClickListener onSliderClickListener;
    private View view;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView image(int res) {
        this.res = res;
        return this;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener onSliderClickListener) {
        this.onSliderClickListener = onSliderClickListener;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getDescription() {
        return description;
    }

    /** The slide: the image (loaded with Glide), a progress bar while it loads, and what the subclass adds. */
    public View getView() {
        // This stub builds the slide view once in the base class and caches it. In the library,
        // getView is abstract, and each slider type, such as DefaultSliderView or TextSliderView,
        // builds its own layout.
        if (view != null)
            return view;
        FrameLayout frame = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        onViewCreated(frame);
        frame.setOnClickListener(v -> {
            if (onSliderClickListener != null)
                onSliderClickListener.onSliderClick(this);
        });
        RequestManager glide = Glide.with(context);
        RequestBuilder<Drawable> request = url != null ? glide.load(url) : glide.load(res);
        if (progressBarVisible) {
            ProgressBar progressBar = new ProgressBar(context);
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                            boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
        }
        request.into(image);
        view = frame;
        return view;
    }

    protected void onViewCreated(FrameLayout frame) {
    }
}
