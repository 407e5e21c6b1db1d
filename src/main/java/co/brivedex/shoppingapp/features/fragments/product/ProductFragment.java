/*
 * Shows one product group's products as a list that grows a page at a time. injectDependencies
 * must run first, because it sets the group and the presenter that getTitle and onViewReady use.
 * onViewReady then requests page 1, and the scroll listener requests each later page. A request
 * goes from buildRequest through the presenter, which answers on showLoading, onProductsLoaded or
 * showMessage/showServerError, and hideLoading. The fields page, loading and hasMore are shared
 * between the scroll listener and those callbacks.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.adapter.ProductAdapter;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp2.atabak.R;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's products, a page at a time: more load when the list is scrolled to its end. Rows add to
 * and remove from the cart; a tap opens the product's detail.
 */
public class ProductFragment extends BaseFragment implements ProductView, ProductAdapter.ItemClickListener {

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Set in injectDependencies; the presenter's constructor also calls setPresenter with the same
     * object.
     */
    private ProductPresenter presenter;
    private ProductAdapter adapter;
    private ProductGroup group;
    private Activity activity;
    /**
     * The page last requested. It is written before the request goes out, so onProductsLoaded can
     * tell a first page (replace) from a later one (append).
     */
    private int page;
    /**
     * True between showLoading and hideLoading; while it is set, the scroll listener asks for no
     * further page.
     */
    private boolean loading;
    /**
     * Starts false and is set after each page arrives; page 1 is requested directly, so it does
     * not depend on this flag.
     */
    private boolean hasMore;

    public static ProductFragment newInstance(ProductGroup group) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        // Parceler wraps the group into the arguments bundle, which Android restores when it
        // recreates the fragment; injectDependencies unwraps it again.
        args.putParcelable(Navigator.EXTRA_MODEL, Parcels.wrap(group));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void injectDependencies() {
        // With no arguments, group stays null, and getTitle and buildRequest both dereference it,
        // so create this fragment through newInstance.
        if (getArguments() != null)
            group = Parcels.unwrap(getArguments().getParcelable(Navigator.EXTRA_MODEL));
        presenter = new ProductPresenterImpl(this, ProductRepository.getInstance(App.getComponent().getApiInterface()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_product;
    }

    @Override
    public String getTitle() {
        return group.getName();
    }

    @Override
    public void onViewReady() {
        adapter = new ProductAdapter(App.getComponent().getRequestManager(), App.getComponent().getSession(), App.getComponent().getDatabase());
        adapter.setItemClickListener(this);
        rvProduct.setAdapter(adapter);
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list can move no further down. For
                // example, if page 2 came back full and nothing is loading, reaching the bottom
                // calls loadPage(3).
                if (!loading && hasMore && !recyclerView.canScrollVertically(1))
                    loadPage(page + 1);
            }
        });
        // The first page is requested only after the adapter is attached, so its results have
        // somewhere to go.
        loadPage(1);
    }

    protected void loadPage(int page) {
        this.page = page;
        presenter.searchProducts(buildRequest(page));
    }

    /**
     * The products of the group in the selected market, newest first.
     */
    protected ProductSearchRequest buildRequest(int page) {
        ArrayList<Integer> groupIds = new ArrayList<>();
        // The group filter takes a list, here holding just this one group's id.
        groupIds.add(group.getId());
        // Empty search text, so only the two filters below narrow the results; the third filter
        // slot is left null.
        return new ProductSearchRequest("", AppConstants.DEFAULT_SORT_ORDER, AppConstants.SORT_BY_NEWEST,
                new ProductSearchRequest.ProductFilters(marketFilter(), new Filters(groupIds, "group_id", AppConstants.FILTER_OPERATOR), null), page);
    }

    protected Filters marketFilter() {
        // The market is read from the session on every request, so a market change applies from
        // the next page requested.
        return new Filters(App.getComponent().getSession().getSelectedMarketId(), AppConstants.MARKET_FIELD, AppConstants.FILTER_OPERATOR);
    }

    @Override
    public void onProductsLoaded(List<Products> products) {
        // Page 1 replaces whatever the adapter held; every later page is appended after it.
        if (page == 1)
            adapter.setItems(products);
        else
            adapter.appendItems(products);
        // A full page means more may follow. With a page size of 20, a reply of 20 items keeps
        // paging on and a reply of 7 stops it; a last page that is exactly full costs one more
        // request, which returns 0 items and then stops.
        hasMore = products.size() == AppConstants.PER_PAGE;
        // The check uses the adapter's total across all pages, so an empty later page does not
        // show the empty text.
        txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        loading = true;
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading = false;
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvProduct, message);
    }

    @Override
    public void showServerError() {
        // Clears the loading flag as well as the progress bar, so scrolling to the end can request
        // a page again.
        hideLoading();
        SnackbarUtils.show(activity, rvProduct, activity.getString(R.string.serverErorr));
    }

    @Override
    public void onProductClick(Products product) {
        Navigator.openActivity(activity, DetailProductActivity.class, false, product.getId(), "");
    }

    /**
     * The counts may have changed on the detail screen or in the basket tab meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes rows already shown, rather than reloading pages.
        adapter.refresh(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments shown or hidden by a transaction are not resumed again, so this handles the
        // same refresh for them.
        if (!hidden)
            adapter.refresh(true);
    }

    @Override
    public void releaseResources() {
        // Disposes any request still running, so its callbacks do not reach this fragment's views.
        presenter.unsubscribe();
    }

    @Override
    public void setPresenter(ProductPresenter presenter) {
        this.presenter = presenter;
    }
}
