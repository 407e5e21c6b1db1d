/*
 * Declares two RecyclerView row holders of identical shape, each with one ButterKnife-bound logo
 * image, so rows of two kinds can be told apart by holder class.
 */
package co.brivedex.shoppingapp.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * Only the holders its checked-in _ViewBinding classes name; nothing opens it.
 */
public class HomeSpecialSellAdapter {
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView img_logo;

        protected ContactViewHolder() {
            super(null);
        }
    }

    /**
     * Binds the same imgLogo id as ContactViewHolder; only the class differs.
     */
    public static class ContactCanReplyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView img_logo;

        protected ContactCanReplyViewHolder() {
            super(null);
        }
    }
}
