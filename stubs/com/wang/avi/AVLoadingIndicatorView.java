// Small stand-in for the AVLoadingIndicatorView library (not served by any registry here), written from the app's
// calls: a loading spinner (a turning arc) placed in layouts and shown or hidden with setVisibility.
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour always comes from the theme's colorAccent, and any indicatorName or
        // indicatorColor set in the layout is ignored in this stub, unlike the library, which
        // reads those attributes and draws the chosen indicator style.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        paint.setColor(a.getColor(0, Color.GRAY));
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2 + stroke;
        float top = (getHeight() - size) / 2 + stroke;
        arc.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        float angle = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.drawArc(arc, angle, 270, false, paint);
        if (getVisibility() == VISIBLE)
            postInvalidateOnAnimation();
    }
}
