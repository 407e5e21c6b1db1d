/*
 * Finds the sheet's list view by R.id.rvMarkets when the layout is bound, and clears it on unbind.
 */
package co.brivedex.shoppingapp.Sheets.markets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class MarketsSheet_ViewBinding implements Unbinder {
    private MarketsSheet target;

    public MarketsSheet_ViewBinding(MarketsSheet target, View source) {
        this.target = target;

        target.rvMarkets = Utils.findRequiredViewAsType(source, R.id.rvMarkets, "field 'rvMarkets'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MarketsSheet target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMarkets = null;
    }
}
