/*
 * Declares the views shared by market-detail product-list screens: a progress view, an empty-state
 * view with its title and image, and the product RecyclerView. Subclasses also act as the product
 * click listener and as a text watcher.
 */
package co.brivedex.shoppingapp.features.fragments.menu.product.item;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.shoppingapp.adapter.ProductAdapter;
import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp2.atabak.R;

public abstract class MarketDetailProductListFragment extends BaseFragment implements BaseView, ProductAdapter.ItemClickListener, TextWatcher {


    /**
     * Loading is bound from the progressBar id, so the field name and the layout id differ.
     */
    @BindView(R.id.progressBar)
    View Loading;


    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;


}
