/*
 * Connects a MarketAdapter.ContactViewSelectHolder to its inflated row. ButterKnife.bind in the
 * holder's constructor runs this constructor, which fills seven view fields, including imgClose,
 * and the no-rating string. unbind later releases the views.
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

public class MarketAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which lets a repeated unbind call be detected.
     */
    private MarketAdapter.ContactViewSelectHolder target;

    public MarketAdapter$ContactViewSelectHolder_ViewBinding(MarketAdapter.ContactViewSelectHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws an exception naming the quoted field. The
        // closed-market layout must therefore have imgClose as well as the six views shared with
        // the open layout.
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
        target.txtDiscont = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscont'", TextView.class);
        // The string comes from the resources of the row's context, so it matches what the
        // open-market holder gets for the same context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strNoRate = res.getString(R.string.noRate);
    }

    @Override
    public void unbind() {
        MarketAdapter.ContactViewSelectHolder target = this.target;
        // Reading the field and then nulling it means a second unbind finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven views are dropped, but strNoRate is left as it is.
        target.imgClose = null;
        target.imgLogo = null;
        target.txtTitle = null;
        target.txtDesc = null;
        target.txtTime = null;
        target.txtRate = null;
        target.txtDiscont = null;
    }
}
