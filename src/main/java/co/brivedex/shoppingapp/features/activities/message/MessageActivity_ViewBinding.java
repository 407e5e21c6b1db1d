/*
 * Looks up every bound view by ID in the given root view and stores each one in the activity's
 * package-visible fields. It also attaches the toolbar menu click handler and reads the list-title
 * string once from the root's resources. unbind nulls the same fields and detaches the click
 * listener, so the activity stops holding these views.
 */
package co.brivedex.shoppingapp.features.activities.message;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * Binds views, the toolbar back click and the list title string to MessageActivity fields. Each ID
 * must exist in the inflated layout. unbind() undoes the binding.
 */
public class MessageActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is what makes a second unbind call throw.
     */
    private MessageActivity target;

    /**
     * Kept only so that unbind can remove the click listener attached here.
     */
    private View toolbarMenuView;

    public MessageActivity_ViewBinding(MessageActivity activity, View view) {
        this.target = activity;

        // Each required lookup throws when the ID is missing or the view has another type, and the
        // message names the field, so layout mismatches surface at bind time.
        activity.rvMessage = Utils.findRequiredViewAsType(view, R.id.rvMessage, "field 'rvMessage'", RecyclerView.class);
        activity.edtSearch = Utils.findRequiredViewAsType(view, R.id.edt_search, "field 'edtSearch'", EditText.class);
        activity.Refresh = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        activity.empty_view = Utils.findRequiredView(view, R.id.empty_view, "field 'empty_view'");
        activity.empty_title1 = Utils.findRequiredViewAsType(view, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        activity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        activity.empty_image = Utils.findRequiredViewAsType(view, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        toolbarMenuView = Utils.findRequiredView(view, R.id.toolbar_menu, "method 'onbackClick'");
        // Debouncing drops extra clicks that arrive in quick succession, so one tap triggers a
        // single back navigation.
        toolbarMenuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onbackClick();
            }
        });

        Resources res = view.getContext().getResources();
        // Resolved once, when the binding is created.
        activity.strMessageList = res.getString(R.string.messageList);

    }

    @Override
    public void unbind() {
        MessageActivity activity = this.target;
        // A second unbind fails fast instead of repeating the cleanup on already-null fields.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        activity.rvMessage = null;
        activity.edtSearch = null;
        activity.Refresh = null;
        activity.empty_view = null;
        activity.empty_title1 = null;
        activity.toolbar_title = null;
        activity.empty_image = null;

        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;

    }
}
