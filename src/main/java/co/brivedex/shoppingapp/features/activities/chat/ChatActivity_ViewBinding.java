/*
 * Connects ChatActivity to its layout. The constructor looks up four views into the activity's
 * fields and attaches click listeners that call sendClick, attachClick and backClick, and unbind
 * reverses all of it. The View fields keep the clickable views so unbind can remove their
 * listeners after the activity's fields are cleared.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    private View viewAttach;
    private View viewSend;
    private View viewToolbarMenu;

    /**
     * Each findRequired call throws if the id is missing from the layout, with the quoted field or
     * method name in the message.
     */
    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;
        target.rvChat = Utils.findRequiredViewAsType(source, R.id.rvChat, "field 'rvChat'", RecyclerView.class);
        target.rvAttach = Utils.findRequiredViewAsType(source, R.id.rvAttach, "field 'rvAttach'", RecyclerView.class);
        target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
        target.txtSend = Utils.findRequiredViewAsType(source, R.id.txtSend, "field 'txtSend'", TextView.class);
        // The send button is already bound to a field, so that view is reused rather than looked
        // up again.
        viewSend = target.txtSend;
        // DebouncingOnClickListener ignores repeated clicks that come too quickly one after
        // another, so a fast double tap calls sendClick once.
        viewSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendClick();
            }
        });
        viewAttach = Utils.findRequiredView(source, R.id.txtAttach, "method 'attachClick'");
        viewAttach.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.attachClick();
            }
        });
        viewToolbarMenu = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backClick'");
        viewToolbarMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // Copying target to a local before nulling the field lets the method still clear the
        // activity's views; a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvChat = null;
        target.rvAttach = null;
        target.edtMessage = null;
        target.txtSend = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewAttach.setOnClickListener(null);
        viewAttach = null;
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
    }
}
