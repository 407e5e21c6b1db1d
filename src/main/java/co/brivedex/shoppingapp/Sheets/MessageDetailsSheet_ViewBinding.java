/*
 * ButterKnife binder for MessageDetailsSheet: the constructor finds its four views in the inflated
 * layout and stores them on the sheet, and unbind nulls them again.
 */
package co.brivedex.shoppingapp.Sheets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class MessageDetailsSheet_ViewBinding implements Unbinder {
    private MessageDetailsSheet target;

    public MessageDetailsSheet_ViewBinding(MessageDetailsSheet target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the quoted field in its message.
        target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtMessageTitle, "field 'txtTitle'", TextView.class);
        target.txtBrief = Utils.findRequiredViewAsType(source, R.id.txtMessageBrief, "field 'txtBrief'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtMessageDate, "field 'txtDate'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageDetailsSheet target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgMessage = null;
        target.txtTitle = null;
        target.txtBrief = null;
        target.txtDate = null;
    }
}
