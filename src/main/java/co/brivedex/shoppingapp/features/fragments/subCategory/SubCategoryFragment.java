/*
 * Lists one product group's children in a swipe-to-refresh list, loaded through the shared
 * category presenter with a filter on the session's selected market. newInstance puts the group in
 * the arguments, and injectDependencies unwraps it. That must happen before getTitle, onViewReady
 * and onRefresh, because all three read the group. The presenter reports back through the
 * CategoryView callbacks, and a row click pushes the next screen.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.adapter.CategoryAdapter;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.category.CategoryPresenter;
import co.brivedex.shoppingapp.features.fragments.category.CategoryPresenterImpl;
import co.brivedex.shoppingapp.features.fragments.category.CategoryRepositoryImpl;
import co.brivedex.shoppingapp.features.fragments.category.CategoryView;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp2.atabak.R;

import org.parceler.Parcels;

/**
 * A group's subgroups; a subgroup with subgroups of its own opens another of these, any other its
 * products.
 */
public class SubCategoryFragment extends BaseFragment implements CategoryView, CategoryAdapter.CategoryClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    /**
     * The field name starts with a capital letter, and the binding class assigns this exact field.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;

    private CategoryPresenter presenter;
    private CategoryAdapter adapter;
    private ProductGroup group;
    /**
     * Kept from attachActivity for snackbars and resource strings; it stays null if attachActivity
     * is never called.
     */
    private Activity activity;

    public static SubCategoryFragment newInstance(ProductGroup group) {
        SubCategoryFragment fragment = new SubCategoryFragment();
        Bundle args = new Bundle();
        // Parceler wraps the group so it can travel in the Bundle, and injectDependencies unwraps
        // it under the same EXTRA_MODEL key.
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
        // Needs the arguments set by newInstance; a fragment created any other way has no
        // arguments and fails here.
        group = Parcels.unwrap(getArguments().getParcelable(Navigator.EXTRA_MODEL));
        presenter = new CategoryPresenterImpl(this, CategoryRepositoryImpl.getInstance(App.getComponent().getApiInterface()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_category;
    }

    @Override
    public String getTitle() {
        return group.getName();
    }

    @Override
    public void onViewReady() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        adapter = new CategoryAdapter(App.getComponent().getRequestManager());
        adapter.setListener(this);
        rvCategory.setAdapter(adapter);
        Refresh.setOnRefreshListener(this);
        // Called directly once so the first load starts with the view, not only after a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Sends empty search text, the group's id and a filter on the selected market id, so each
        // refresh uses the market chosen at that moment.
        presenter.requestCategories(new ProductSearchRequest("", group.getId(), new ProductSearchRequest.ProductFilters(
                new Filters(App.getComponent().getSession().getSelectedMarketId(), AppConstants.MARKET_FIELD, AppConstants.FILTER_OPERATOR))));
    }

    @Override
    public void onCategoriesLoaded(CategoryResponse model) {
        // Only the children of the returned category become rows.
        adapter.setCategories(model.getResults().getCategory().getChildren());
    }

    @Override
    public void onItemClick(ProductGroup category) {
        // A child with direct children, for example a count of 3, opens another
        // SubCategoryFragment one level down; a count of 0 opens its product list.
        fragmentHelper.showFragment(category.getDirect_children_count() > 0 ? SubCategoryFragment.newInstance(category) : ProductFragment.newInstance(category));
    }

    @Override
    public void showMessage(String message) {
        // the answer may come after the screen was closed
        if (rvCategory != null)
            SnackbarUtils.show(activity, rvCategory, message);
    }

    @Override
    public void showServerError() {
        // After the views are unbound both fields are null, so a late error is dropped instead of
        // touching them.
        if (rvCategory == null)
            return;
        Refresh.setRefreshing(false);
        SnackbarUtils.show(activity, rvCategory, activity.getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (Refresh != null)
            Refresh.setRefreshing(false);
    }

    @Override
    public void setPresenter(CategoryPresenter presenter) {
        this.presenter = presenter;
    }
}
