/*
 * Builds a white horizontal bar of equal-width tabs from a list of TabItem, colours the chosen
 * tab's title and reports each choice to one listener. Taps and setSelectedTab both go through
 * select. While attached to a window, the bar follows App's CartCounter and shows each count on
 * the basket tab's badge.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.model.menu.TabItem;
import co.brivedex.shoppingapp2.atabak.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom bar: one icon and title per tab, the selected tab in the primary colour, and the
 * number of cart rows as a badge on the basket tab (id 2).
 */
public class CustomBottomBar extends LinearLayout {

    private static final int BASKET_TAB = 2;

    /**
     * Kept parallel to titles: index i of both lists is the same tab, and select relies on this
     * when it colours the titles.
     */
    private final List<TabItem> tabs = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    /**
     * Null until setTabs builds a tab with id 2; showCount drops counts while it is null.
     */
    private TextView badge;
    private OnTabItemClickListener listener;
    /**
     * Starts at -1, so the first selection is reported as not repeated.
     */
    private int selectedTab = -1;
    private Disposable badgeUpdates;

    /**
     * This is the only constructor, so the bar can be inflated from layout XML but not built from
     * a Context alone.
     */
    public CustomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Sizes are dp times display density, truncated to int: at density 1.5 the icon is 36 px
     * square and the badge is 24 px.
     */
    public void setTabs(List<TabItem> items) {
        // Clearing the views and both lists first lets setTabs run again without keeping old tabs
        // or breaking the index pairing.
        removeAllViews();
        tabs.clear();
        titles.clear();
        float density = getResources().getDisplayMetrics().density;
        for (TabItem item : items) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            FrameLayout iconFrame = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.getIcon());
            iconFrame.addView(icon, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density), Gravity.CENTER));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            if (item.getId() == BASKET_TAB) {
                badge = new TextView(getContext());
                badge.setTextColor(Color.WHITE);
                badge.setTextSize(10);
                badge.setGravity(Gravity.CENTER);
                badge.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                badge.setVisibility(GONE);
                iconFrame.addView(badge, new FrameLayout.LayoutParams((int) (16 * density), (int) (16 * density), Gravity.TOP | Gravity.END));
            }
            tab.addView(iconFrame);
            tab.addView(title);
            tab.setOnClickListener(v -> select(item.getId()));
            // Width 0 with weight 1 gives every tab an equal share of the bar's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(item);
            titles.add(title);
        }
    }

    public void setOnTabItemClickListener(OnTabItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab as a tap on it would; an id of no tab changes nothing.
     */
    public void setSelectedTab(int tabId) {
        select(tabId);
    }

    private void select(int tabId) {
        // An unknown id returns before the colours, selectedTab or the listener are touched.
        if (tabs.stream().noneMatch(tab -> tab.getId() == tabId))
            return;
        for (int i = 0; i < tabs.size(); i++)
            titles.get(i).setTextColor(ContextCompat.getColor(getContext(), tabs.get(i).getId() == tabId ? R.color.colorPrimary : R.color.title2));
        // Compared before selectedTab is overwritten: selecting id 1 twice reports false, then
        // true.
        boolean repeated = tabId == selectedTab;
        selectedTab = tabId;
        if (listener != null)
            listener.onTabSelected(tabId, repeated);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // CartCounter replays its latest count to each new subscriber, so a reattached bar shows
        // the current count at once. observeOn keeps badge changes on the main thread.
        badgeUpdates = App.getCartCounter().toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showCount);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the subscription so counts stop reaching a view that is off screen; the next attach
        // subscribes again.
        badgeUpdates.dispose();
        super.onDetachedFromWindow();
    }

    private void showCount(String count) {
        if (badge == null)
            return;
        badge.setText(count);
        // Only the exact string "0" hides the badge; any other value, such as "3", is shown as
        // text.
        badge.setVisibility("0".equals(count) ? GONE : VISIBLE);
    }

    public interface OnTabItemClickListener {
        /**
         * tab carries the selected id, boxed as an Integer by select.
         */
        void onTabSelected(Object tab, boolean isRepeated);
    }
}
