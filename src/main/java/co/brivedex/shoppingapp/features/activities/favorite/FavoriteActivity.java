/*
 * Lists bookmarked products with endless scrolling. loadPage builds a search request filtered by
 * the selected market and the bookmark flag and hands it to a ProductPresenterImpl, which answers
 * through the ProductView callbacks. The scroll listener, loadPage and onProductsLoaded share the
 * page, loading and hasMore fields. page tells whether an answer replaces or extends the list,
 * loading blocks a second request while one runs, and hasMore stops paging after a short page.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.adapter.ProductAdapter;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.features.fragments.product.ProductPresenter;
import co.brivedex.shoppingapp.features.fragments.product.ProductPresenterImpl;
import co.brivedex.shoppingapp.features.fragments.product.ProductRepository;
import co.brivedex.shoppingapp.features.fragments.product.ProductView;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bookmarked products in the selected market, a page at a time; reloaded whenever the
 * screen comes back, since a product's bookmark or cart count may have changed on its detail.
 */
public class FavoriteActivity extends BaseScreenActivity implements ProductView, ProductAdapter.ItemClickListener {

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.progress)
    ProgressBar progress;

    private ProductPresenter presenter;
    private ProductAdapter adapter;
    /**
     * Page last requested. It is set before the answer arrives so onProductsLoaded can tell page 1
     * from later pages.
     */
    private int page;
    private boolean loading;
    private boolean hasMore;

    @Override
    public void initView() {
        presenter = new ProductPresenterImpl(this, ProductRepository.getInstance(App.getComponent().getApiInterface()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        adapter = new ProductAdapter(App.getComponent().getRequestManager(), App.getComponent().getSession(), App.getComponent().getDatabase());
        adapter.setItemClickListener(this);
        rvProduct.setAdapter(adapter);
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returns false once the list is at its bottom. The two
                // flags keep repeated scroll events from requesting while a page is loading or
                // after the last page.
                if (!loading && hasMore && !recyclerView.canScrollVertically(1))
                    loadPage(page + 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen starts again from page 1, which replaces the adapter's items
        // rather than appending to them.
        loadPage(1);
    }

    private void loadPage(int page) {
        this.page = page;
        // The bookmark filter takes a list of accepted values; here it holds only
        // AppConstants.BOOKMARKED.
        ArrayList<Integer> bookmarked = new ArrayList<>();
        bookmarked.add(AppConstants.BOOKMARKED);
        // Empty query text, sorted by AppConstants.SORT_BY_NEWEST, with two filters: the selected
        // market id on the market field and the bookmark list on is_bookmarked.
        presenter.searchProducts(new ProductSearchRequest("", AppConstants.DEFAULT_SORT_ORDER, AppConstants.SORT_BY_NEWEST,
                new ProductSearchRequest.ProductFilters(new Filters(App.getComponent().getSession().getSelectedMarketId(), AppConstants.MARKET_FIELD, AppConstants.FILTER_OPERATOR),
                        new Filters(bookmarked, "is_bookmarked", AppConstants.FILTER_OPERATOR)), page));
    }

    @Override
    public void onProductsLoaded(List<Products> products) {
        if (page == 1)
            adapter.setItems(products);
        else
            adapter.appendItems(products);
        // A full page of exactly PER_PAGE items means another may exist. Any shorter page,
        // including an empty one, ends paging until the next page-1 load.
        hasMore = products.size() == AppConstants.PER_PAGE;
        // Checked against the adapter rather than this page, so an empty later page does not show
        // the empty text while earlier items remain.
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
        SnackbarUtils.show(this, rvProduct, message);
    }

    @Override
    public void showServerError() {
        // Also clears the loading flag, so the scroll listener can request again after the error.
        hideLoading();
        SnackbarUtils.show(this, rvProduct, getString(R.string.serverErorr));
    }

    @Override
    public void onProductClick(Products product) {
        // Opens the detail screen with the product's id; when the user comes back, onResume
        // reloads page 1.
        Navigator.openActivity(this, DetailProductActivity.class, false, product.getId(), "");
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        onBackPressed();
    }

    @Override
    public void cancelPendingCallbacks() {
        presenter.unsubscribe();
    }

    @Override
    public void setPresenter(ProductPresenter presenter) {
        this.presenter = presenter;
    }
}
