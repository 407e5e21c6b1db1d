/*
 * Connects a MarketAdapter.ContactViewNormalHolder to its inflated row. ButterKnife.bind in the
 * holder's constructor runs this constructor, which fills six view fields and the no-rating
 * string. unbind later clears the view fields again.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class MarketAdapter$ContactViewNormalHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which lets a second unbind call detect that the
     * bindings are already gone.
     */
    private MarketAdapter.ContactViewNormalHolder target;

    public MarketAdapter$ContactViewNormalHolder_ViewBinding(MarketAdapter.ContactViewNormalHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and fails with an exception naming the quoted
        // field if the view is absent or is not of the requested class. The row layout must
        // therefore contain all six views.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
        target.txtDiscont = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscont'", TextView.class);
        // The no-rating text is read from the resources of the row's own context, so it follows
        // that context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strNoRate = res.getString(R.string.noRate);
    }

    @Override
    public void unbind() {
        MarketAdapter.ContactViewNormalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; strNoRate keeps its text after unbind.
        target.imgLogo = null;
        target.txtTitle = null;
        target.txtDesc = null;
        target.txtTime = null;
        target.txtRate = null;
        target.txtDiscont = null;
    }
}
