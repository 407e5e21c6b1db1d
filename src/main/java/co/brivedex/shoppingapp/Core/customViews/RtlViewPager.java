/*
 * A ViewPager subclass that adds only the code and layout-inflation constructors, each passing
 * straight to ViewPager.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The market menu's pager (MarketDetailParentGroupProductFragment).
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
