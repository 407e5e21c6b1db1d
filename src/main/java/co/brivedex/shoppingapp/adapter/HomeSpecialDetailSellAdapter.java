/*
 * Declares one RecyclerView row holder; ButterKnife fills its six package-visible fields from the
 * layout ids in their annotations, so those fields must stay non-private.
 */
package co.brivedex.shoppingapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * Only the holder its checked-in _ViewBinding names; nothing opens it.
 */
public class HomeSpecialDetailSellAdapter {
  public static class ContactViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTitle)
    TextView title;

    @BindView(R.id.txtPrice)
    TextView txtPrice;

    @BindView(R.id.txtPercent)
    TextView txtPercent;

    @BindView(R.id.txtOffPrice)
    TextView txtOffPrice;

    @BindView(R.id.txtRate)
    TextView txtRate;

    /**
     * Filled from the view with id imgLogo2; the annotation's id, not the field name, picks the
     * view.
     */
    @BindView(R.id.imgLogo2)
    ImageView imgLogo;

    protected ContactViewHolder() {
      super(null);
    }
  }
}
