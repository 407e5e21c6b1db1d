package co.brivedex.shoppingapp.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.shoppingapp2.atabak.R;

public class HomeSpecialSellAdapter$ContactCanReplyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled from R.id.imgLogo by the matching _ViewBinding class, which nulls it on unbind.
     */
    @BindView(R.id.imgLogo)
    ImageView img_logo;

    protected HomeSpecialSellAdapter$ContactCanReplyViewHolder() {
        super(null);
    }
}
