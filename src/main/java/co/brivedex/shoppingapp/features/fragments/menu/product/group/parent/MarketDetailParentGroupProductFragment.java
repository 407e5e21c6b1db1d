/*
 * Declares the views and title string shared by market-detail product-group screens built from a
 * pager and tabs; subclasses supply the behavior.
 */
package co.brivedex.shoppingapp.features.fragments.menu.product.group.parent;

import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.shoppingapp.Core.customViews.RtlViewPager;
import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp2.atabak.R;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class MarketDetailParentGroupProductFragment extends BaseFragment implements BaseView {


    /**
     * The fields are package-private so the binding class in this package can assign them and
     * clear them.
     */
    @BindView(R.id.vpProduct)
    RtlViewPager vpProduct;
    @BindView(R.id.tabProduct)
    TabLayout tabProduct;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.progressBarSubmit)
    View progressBarSubmit;

    @BindString(R.string.menu)
    String strTitle;


}
