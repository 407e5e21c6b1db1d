/*
 * Shows the top-level product categories of the selected market in a pull-to-refresh list and
 * opens the next screen when one is tapped. Once the view is ready, setupList wires the adapter
 * and refresh listener, loads at once and subscribes to the app bus, so that a Markets event
 * stores the new market and reloads. Each load goes through CategoryPresenterImpl, which calls
 * showLoading, hideLoading, showMessage, showServerError and onCategoriesLoaded here on the main
 * thread. injectDependencies must run first, since the presenter and the load need apiInterface
 * and appSettings, and releaseResources ends the bus subscription and any request still running.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.adapter.CategoryAdapter;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CategoryFragment extends BaseFragment implements CategoryView, CategoryAdapter.CategoryClickListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    /**
     * These three fields are package-private so CategoryFragmentInjector can set them;
     * requestManager is handed to the adapter.
     */
    RequestManager requestManager;
    ApiInterface apiInterface;
    CurrencyProvider appSettings;
    @BindString(R.string.category)
    String strCategory;
    private CategoryAdapter adapter;
    @BindView(R.id.slider)
    SliderLayout slider;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;

    private CategoryPresenter presenter;
    private FragmentActivity activity;
    /**
     * Bus subscription made in setupList; releaseResources disposes it.
     */
    private Disposable marketEvents;


    public CategoryFragment() {
    }

    @SuppressLint("CheckResult")
    private void setupList() {

        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);


        adapter = new CategoryAdapter(requestManager);
        adapter.setListener(this);
        rvCategory.setAdapter(adapter);

        Refresh.setOnRefreshListener(this);

        // Loads once straight away; later loads come from pull-to-refresh or a market change.
        onRefresh();

        // reload the categories whenever the market changes
        marketEvents = App.getBus().toObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMarketsChanged);
    }

    private void onMarketsChanged(Object o) throws Exception {
        // Other bus events are ignored; the market is stored before onRefresh so the request uses
        // the new market id.
        if (o instanceof Markets) {
            appSettings.setSelectedMarket((Markets) o);
            onRefresh();
        }
    }

    private void openFragment(Fragment fragment) {

        // A failure to show the fragment is only logged, so the tap leaves the current screen in
        // place.
        try {
            fragmentHelper.showFragment(fragment);
        } catch (Exception e) {
            Log.d("onError", ": " + e.getMessage());
        }
    }


    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvCategory, message);
    }

    @Override
    public void showServerError() {
        // Stops the spinner before showing the generic error text.
        Refresh.setRefreshing(false);

        SnackbarUtils.show(activity, rvCategory, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);

    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void onViewReady() {
        setupList();
    }

    @Override
    public void injectDependencies() {
        App.getComponent().inject(this);
        // Runs after inject so apiInterface is set; the presenter constructor also calls
        // setPresenter with itself, so both paths store the same object.
        presenter = new CategoryPresenterImpl(this, CategoryRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void onRefresh() {
        // With no selected market no request is sent and the list keeps what it shows.
        if (appSettings.getSelectedMarket() != null)
            presenter.requestCategories(new ProductSearchRequest(new ProductSearchRequest.ProductFilters(new Filters(appSettings.getSelectedMarketId(), AppConstants.DEFAULT_FILTER_TYPE, AppConstants.DEFAULT_FILTER_VALUE))));
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_category;
    }

    @Override
    public String getTitle() {
        return strCategory;
    }

    @Override
    public void onCategoriesLoaded(CategoryResponse model) {
        // The list is cleared and refilled only when results, category and its children are all
        // present; otherwise the previous categories stay.
        if (model.getResults() != null && model.getResults().getCategory() != null)
            if (model.getResults().getCategory().getChildren() != null) {
                adapter.clearCategories();
                adapter.setCategories(model.getResults().getCategory().getChildren());
            }
    }

    @Override
    public void releaseResources() {
        marketEvents.dispose();
        presenter.unsubscribe();
    }

    @Override
    public void onItemClick(ProductGroup category) {

        // A category with children, say a count of 3, opens SubCategoryFragment; a count of 0
        // opens ProductFragment for that category.
        openFragment(category.getDirect_children_count() > 0 ? SubCategoryFragment.newInstance(category) : ProductFragment.newInstance(category));
    }

    @Override
    public void setPresenter(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }
}
