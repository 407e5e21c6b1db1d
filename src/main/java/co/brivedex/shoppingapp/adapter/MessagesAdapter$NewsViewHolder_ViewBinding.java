/*
 * Fills the four AppCompat view fields of a MessagesAdapter.NewsViewHolder from its inflated row
 * and clears them again in unbind. ButterKnife.bind in the holder's constructor runs this
 * constructor.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class MessagesAdapter$NewsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It becomes null after unbind, so a repeated unbind is detected.
     */
    private MessagesAdapter.NewsViewHolder target;

    public MessagesAdapter$NewsViewHolder_ViewBinding(MessagesAdapter.NewsViewHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws an exception naming the quoted field, so
        // item_news must contain all four ids.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MessagesAdapter.NewsViewHolder target = this.target;
        // The null check catches a second unbind, because the first one nulls the field before
        // clearing the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.description = null;
        target.date = null;
    }
}
