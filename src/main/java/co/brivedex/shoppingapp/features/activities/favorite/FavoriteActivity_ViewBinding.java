/*
 * Binds FavoriteActivity's product list, empty text and progress bar from the layout and routes
 * toolbar_menu clicks to back(); unbind clears those fields and the listener.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    private View backView;

    public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout, naming the quoted field in the
        // message.
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        backView = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
        // The debouncing listener ignores clicks that follow each other too quickly.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProduct = null;
        target.txtEmpty = null;
        target.progress = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
