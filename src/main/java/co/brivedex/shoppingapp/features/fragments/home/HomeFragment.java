/*
 * Drives the home screen. onViewReady wires three product lists and the refresh gesture. onRefresh
 * then builds market-filtered search requests for the presenter, and the presenter calls back into
 * the show methods to fill the adapters, the slider and the section layouts. The selected market
 * lives in sessionManager and is shared by onRefresh, onMarketLoaded and the address label. A
 * Markets object arriving on the app bus replaces that market, reloads the screen and empties the
 * cart. The presenter, adapters and cartDao are built from injected fields, so injectDependencies
 * has to run before onViewReady.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.Sheets.ShowWebviewDetailSheet;
import co.brivedex.shoppingapp.Sheets.markets.MarketsSheet;
import co.brivedex.shoppingapp.Sheets.selectContact.SelectContactSheet;
import co.brivedex.shoppingapp.adapter.HomeTopSellAdapter;
import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.TextSliderView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment
        extends BaseFragment
        implements HomeView, HomeTopSellAdapter.ProductCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built in injectDependencies, and setPresenter can replace it later. Every load call in
     * onRefresh and imgOpen goes through whichever instance is held at that moment.
     */
    private HomePresenter presenter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    /**
     * Holds the selected market between refreshes: onRefresh reads it, onMarketLoaded writes it,
     * and each adapter also receives it.
     */
    CurrencyProvider sessionManager;
    RequestManager requestManager;
    AppDatabase database;
    ApiInterface apiInterface;
    private FragmentActivity activity;
    /**
     * Three instances of one adapter type, one per section, and all of them report clicks to
     * onProductClicked through setListener(this).
     */
    private HomeTopSellAdapter specialSellAdapter, newAdapter, offPercentAdapter;

    /**
     * Reused filter list that onRefresh clears and refills with the one selected market id, so all
     * three requests share it.
     */
    private ArrayList<Integer> marketIds = new ArrayList<>();
    /**
     * Reset in setupLists to the single value 1 and sent only with the first product request in
     * onRefresh.
     */
    private ArrayList<Integer> statusIds = new ArrayList<>();
    /**
     * Last non-empty market list from showMarkets, handed to the markets sheet.
     */
    private List<Markets> markets = new ArrayList<>();

    @BindView(R.id.layoutShare)
    CardView
            layoutChangeBranch;

    @BindView(R.id.layoutNew)
    ConstraintLayout
            layoutNew;
    @BindView(R.id.layoutOffPercent)
    ConstraintLayout
            layoutOffPercent;
    @BindView(R.id.layoutSpeciallSell)
    ConstraintLayout
            layoutSpeciallSell;

    @BindView(R.id.layoutParent)
    NestedScrollView
            layoutParent;

    private CartDao cartDao;
    /**
     * Bus subscription created in setupLists and disposed in releaseResources.
     */
    private Disposable marketEvents;
    @BindView(R.id.progressBar)
    View
            progressBar;

    @BindView(R.id.rvNew)
    RecyclerView
            rvNew;
    @BindView(R.id.rvOffPercent)
    RecyclerView
            rvOffPercent;
    @BindView(R.id.rvSpeciallSell)
    RecyclerView
            rvSpeciallSell;

    @BindView(R.id.slider)
    SliderLayout
            slider;

    @BindString(R.string.app_name)
    String
            strHome;

    @BindView(R.id.txtAddress)
    TextView
            txtAddress;

    /**
     * Each slide shows the item image with its title as caption, and a click opens a sheet with
     * the title and detail through onSlideClick.
     */
    private void addSlide(HomeSliderResponse.SliderItem item) {
        BaseSliderView sliderView = new TextSliderView(activity);
        sliderView.image(item.getImage());
        sliderView.setProgressBarVisible(true);
        sliderView.description(item.getTitle());
        sliderView.setOnSliderClickListener(clickedSlider -> onSlideClick(item, clickedSlider));
        sliderView.setProgressBarVisible(true);
        slider.addSlider(sliderView);
    }

    @Override
    public String getTitle() {
        return strHome;
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewReady() {
        setupLists();
    }

    /**
     * Gives all three lists the same setup (fixed size, one cached item view, drawing cache) and
     * its own adapter, runs the first load, then subscribes to the bus.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupLists() {

        // Cleared first so that a second setup of the view does not leave the status list with two
        // entries.
        statusIds.clear();
        statusIds.add(1);

        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        rvSpeciallSell.setHasFixedSize(true);

        rvSpeciallSell.setItemViewCacheSize(1);
        rvSpeciallSell.setDrawingCacheEnabled(true);
        rvSpeciallSell.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        rvOffPercent.setHasFixedSize(true);

        rvOffPercent.setItemViewCacheSize(1);
        rvOffPercent.setDrawingCacheEnabled(true);
        rvOffPercent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        rvNew.setHasFixedSize(true);

        rvNew.setItemViewCacheSize(1);
        rvNew.setDrawingCacheEnabled(true);
        rvNew.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        specialSellAdapter = new HomeTopSellAdapter(requestManager, sessionManager, database);
        newAdapter = new HomeTopSellAdapter(requestManager, sessionManager, database);
        offPercentAdapter = new HomeTopSellAdapter(requestManager, sessionManager, database);

        specialSellAdapter.setListener(this);
        newAdapter.setListener(this);
        offPercentAdapter.setListener(this);

        rvSpeciallSell.setAdapter(specialSellAdapter);
        rvOffPercent.setAdapter(offPercentAdapter);
        rvNew.setAdapter(newAdapter);

        Refresh.setOnRefreshListener(this);
        // Called directly for the initial load. Later loads come through the same method from the
        // swipe gesture, onHiddenChanged and onMarketLoaded.
        onRefresh();

        // a market chosen elsewhere in the app arrives through the app-wide event bus
        marketEvents = App.getBus().toObservable().subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onMarketLoaded(o));


    }


    private void onSlideClick(HomeSliderResponse.SliderItem item, BaseSliderView sliderView) {
        ShowWebviewDetailSheet sheet = ShowWebviewDetailSheet.newInstance(item.getTitle(), item.getDetail());
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }

    /**
     * Only Markets events are handled. Other payloads on the bus are ignored.
     */
    private void onMarketLoaded(Object o) throws Exception {
        if (o instanceof Markets) {
            // Saved first, so onRefresh below reloads every row for this market.
            sessionManager.setSelectedMarket((Markets) o);

            // txtAddress is null once the view is unbound.
            if (txtAddress != null)
                onRefresh();

            // Switching market empties the cart, then shows the resulting row count on the badge.
            cartDao.deleteAll();
            App.getCartCounter().update(cartDao.getAll().size() + "");

        }
    }

    /**
     * Cast to FragmentActivity because the sheets are shown through getSupportFragmentManager. A
     * plain Activity would throw ClassCastException here.
     */
    @Override
    public void attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showMarkets(MarketAdvanceSearch data) {
        // The sheet opens only when the response holds at least one market. A missing or empty
        // list leaves the screen and the markets field unchanged.
        if (data.getResults() != null
                && data.getResults().getMarkets() != null
                && data.getResults().getMarkets().size() > 0) {
            markets = data.getResults().getMarkets();
            MarketsSheet sheet = MarketsSheet.newInstance(markets, requestManager);
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        }
    }


    @Override
    public void showSpecialSell(ProductAdvanceSearch data) {
        // Non-empty results fill the adapter, show the section and jump back to the first item. A
        // missing or empty list hides the whole section instead of showing an empty row.
        if (data.getResults() != null
                && data.getResults().getProducts() != null
                && data.getResults().getProducts().size() > 0) {
            specialSellAdapter.setProducts(data.getResults().getProducts());
            if (rvSpeciallSell != null) {
                rvSpeciallSell.setVisibility(View.VISIBLE);
                layoutSpeciallSell.setVisibility(View.VISIBLE);
                rvSpeciallSell.scrollToPosition(0);
            }
        } else
            layoutSpeciallSell.setVisibility(View.GONE);
    }

    @Override
    public void showSlider(HomeSliderResponse sliderResponse) {
        // Cleared first so each refresh replaces the slides instead of appending to them. With
        // three items, three slides are added and auto-cycling continues; with one, cycling stops;
        // with none, nothing is added.
        slider.removeAllSliders();
        if (sliderResponse.getSliders() != null && sliderResponse.getSliders().size() > 0) {
            for (int i = 0; i < sliderResponse.getSliders().size(); i++) {
                addSlide(sliderResponse.getSliders().get(i));
            }
            if (sliderResponse.getSliders().size() == 1)
                slider.stopAutoCycle();
        }
    }

    @Override
    public void hideProgress() {
        // Reverse of showProgress: the market card comes back and the spinner goes away.
        layoutChangeBranch.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNewProducts(ProductAdvanceSearch data) {
        // Same non-empty rule as showSpecialSell, without the scroll reset.
        if (data.getResults() != null
                && data.getResults().getProducts() != null
                && data.getResults().getProducts().size() > 0) {
            newAdapter.setProducts(data.getResults().getProducts());
            layoutNew.setVisibility(View.VISIBLE);
        } else
            layoutNew.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvSpeciallSell, message);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again after being hidden, it reloads so that a market chosen
        // in the meantime is applied.
        super.onHiddenChanged(hidden);
        if (!hidden) onRefresh();
    }

    @Override
    public void showServerError() {
        // Both loading indicators are cleared before the message, so a failed request does not
        // leave a spinner running.
        Refresh.setRefreshing(false);
        hideProgress();
        SnackbarUtils.show(activity, rvSpeciallSell, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showContent() {
        // Null-checked because a response can arrive after unbind has cleared these views.
        if (layoutParent != null) {
            layoutParent.setVisibility(View.VISIBLE);
        }
        if (Refresh != null) {
            Refresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        if (Refresh != null) {
            Refresh.setRefreshing(true);
        }
        // Content is hidden while loading, so stale sections never appear next to the refresh
        // indicator.
        if (layoutParent != null) {
            layoutParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void injectDependencies() {
        // The next two statements read apiInterface and database, so this injection has to fill
        // those fields first.
        App.getComponent().inject(this);
        presenter =
                new HomePresenterImpl(this, HomeRepository.getInstance(apiInterface));
        cartDao = database.getInstance(App.getInstance()).cartDao();
    }

    @Override
    public void releaseResources() {
        // marketEvents is assigned only in setupLists, so this relies on onViewReady having run.
        // Disposing it stops bus events from reaching a released fragment.
        marketEvents.dispose();
        presenter.unsubscribe();
    }

    @Override
    public void onRefresh() {
        // Without a selected market, no product search is sent and the indicator stops at once.
        // The slider loads in both cases because it takes no filter.
        if (sessionManager.getSelectedMarket() != null) {
            // The label shows the market title, and marketIds then holds exactly one id, for
            // example [7] for market 7.
            txtAddress.setText(sessionManager.getSelectedMarket().getTitle());
            marketIds.clear();
            marketIds.add(sessionManager.getSelectedMarket().getId());

            // The three requests differ in sort and filters. The first has empty sort text and
            // adds the status filter; the other two sort by discount and by newest and filter on
            // market only.
            presenter.loadMarketProducts(new ProductSearchRequest("",
                    new ProductSearchRequest.ProductFilters(new Filters(marketIds, AppConstants.MARKET_FIELD, AppConstants.FILTER_OPERATOR),
                            new Filters(statusIds, AppConstants.STATUS_FIELD, null),
                            null, null)));

            presenter.loadOffPercentProducts(new ProductSearchRequest(AppConstants.SORT_BY_DISCOUNT,
                    new ProductSearchRequest.ProductFilters(new Filters(marketIds, AppConstants.MARKET_FIELD, AppConstants.FILTER_OPERATOR),
                            null, null, null)));


            presenter.loadNewProducts(new ProductSearchRequest(AppConstants.SORT_BY_NEWEST,
                    new ProductSearchRequest.ProductFilters(new Filters(marketIds, AppConstants.MARKET_FIELD, AppConstants.FILTER_OPERATOR),
                            null, null, null)));
        } else Refresh.setRefreshing(false);
        presenter.getSlider();
    }

    @Override
    public void showProgress() {
        // INVISIBLE rather than GONE keeps the card's space, so the layout does not jump while the
        // spinner shows.
        layoutChangeBranch.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOffPercentProducts(ProductAdvanceSearch data) {
        if (data.getResults() != null
                && data.getResults().getProducts() != null
                && data.getResults().getProducts().size() > 0) {
            offPercentAdapter.setProducts(data.getResults().getProducts());
            layoutOffPercent.setVisibility(View.VISIBLE);
        } else
            layoutOffPercent.setVisibility(View.GONE);

    }

    /**
     * The click bindings in HomeFragment_ViewBinding route the address, favorites, orders and
     * support cards to these handlers.
     */
    @OnClick(R.id.layoutAddress)
    void manageAddressListClick() {
        Navigator.openActivity(activity, ManageAddressActivity.class, false);
    }

    @OnClick(R.id.layoutFav)
    void layoutFav() {
        Navigator.openActivity(activity, FavoriteActivity.class, false);
    }

    @OnClick(R.id.layoutOrders)
    void orderClick() {
        Navigator.openActivity(activity, OrderListActivity.class, false);
    }

    @OnClick(R.id.layoutSup)
    void layoutSup() {
        SelectContactSheet contactsSheet =
                new SelectContactSheet();
        contactsSheet.show(activity.getSupportFragmentManager(), contactsSheet.getTag());
    }

    @Override
    public void setPresenter(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Tapping the market card requests markets with a default request. showMarkets is the view
     * method that opens the chooser sheet for such a result.
     */
    @OnClick(R.id.layoutShare)
    void imgOpen() {
        presenter.loadMarkets(new ProductSearchRequest());
    }

    @Override
    public void onProductClicked(Products model) {
        // A null product is sent as id 0 instead of throwing.
        Navigator.openActivity(activity, DetailProductActivity.class, false, (model == null) ? 0 : model.getId(), "");
    }

}
