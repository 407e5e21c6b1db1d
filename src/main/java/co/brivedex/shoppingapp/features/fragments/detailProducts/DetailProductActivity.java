/*
 * Shows one product's details, lets the user change its quantity in the local cart table, toggle a
 * bookmark, and go to checkout. initView injects dependencies, builds the presenter and reads the
 * product id. Each onResume asks the presenter for details, and the presenter answers through
 * showProductDetail, which stores the shared product field and fills the title, prices, image
 * slider, related list and HTML description. The plus, minus and buy handlers read that field, so
 * they depend on a detail having arrived first. They write counts through the cart DAO and then
 * publish the number of cart rows to the app cart counter.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.CustomWebViewClient;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.ProductDetailResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.BaseModel.RelatedProduct;
import co.brivedex.shoppingapp.Models.product.BookmarkResponse;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.adapter.RelatedProductAdapter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.DefaultSliderView;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * نمایش مشخصات کالا
 * انتخاب
 * خرید
 */


public class DetailProductActivity extends BaseScreenActivity implements View.OnClickListener
        , DetailProductView, RelatedProductAdapter.ProductActionListener {
    /**
     * Built in initView from the injected API service; setPresenter can replace it, and onDestroy
     * unsubscribes it.
     */
    private DetailProductPresenter presenter;
    @BindView(R.id.sliderss)
    SliderLayout slider;
    @BindView(R.id.txtBuy)
    TextView txtBuy;
    @BindView(R.id.layoutDesc)
    ConstraintLayout layoutDesc;
    @BindView(R.id.txtProductTitle)
    TextView txtProductTitle;
    @BindView(R.id.txtNotExist)
    TextView txtNotExist;
    @BindView(R.id.txtProductUnit)
    TextView txtProductUnit;
    @BindView(R.id.txtNewPrice)
    TextView txtNewPrice;
    @BindView(R.id.txtProductPrice)
    TextView txtProductPrice;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.layoutCount)
    ConstraintLayout layoutCount;
    @BindView(R.id.layoutSimilar)
    ConstraintLayout layoutSimilar;
    @BindView(R.id.rvSimilar)
    RecyclerView rvSimilar;
    @BindView(R.id.layoutNext)
    ConstraintLayout layoutBottom;
    @BindView(R.id.txtCnts)
    TextView txtCnt;
    @BindView(R.id.imgFAV)
    ImageView imgFav;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBarSubmit;
    @BindView(R.id.webview)
    WebView webview;

    @BindString(R.string.detailProduct)
    String detailService;
    @BindString(R.string.noRate)
    String strNoRate;
    @BindString(R.string.offMarket)
    String strOffMarket;
    @BindString(R.string.perUnit)
    String strPerUnit;
    /**
     * Reference to this activity, used as the Context inside slider click lambdas and for
     * navigation and snackbars.
     */
    private DetailProductActivity activity;
    /**
     * Cart DAO taken once in initView; the count shown on screen and the minus and buy handlers
     * read it.
     */
    private CartDao cartDao;
    /**
     * Product id from the launching intent's "int" extra; it stays 0 when the intent has no
     * extras.
     */
    private int productId;
    private RelatedProductAdapter relatedAdapter;
    /**
     * Last product loaded by showProductDetail; null until the first response, and its count
     * mirrors the cart table.
     */
    private Products product;
    /**
     * App bus subscription opened in initViews; onDestroy disposes it.
     */
    private Disposable busEvents;

    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiService;
    @Inject
    AppDatabase database;
    @Inject
    CurrencyProvider currencyHelper;

    public DetailProductActivity() {
    }

    @Override
    public void setPresenter(DetailProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        progressBarSubmit.setVisibility(View.VISIBLE);
        imgFav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBarSubmit.setVisibility(View.GONE);
        imgFav.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_product;
    }

    @Override
    public void initView() {
        // Injection must happen before the next two lines, because both the presenter and cartDao
        // use injected fields.
        PriceFormatter.setup(this);
        App.getComponent().inject(this);
        activity = this;
        presenter = new DetailProductPresenterImpl(this, ApiServiceProvider.getInstance(apiService));
        cartDao = database.getInstance(App.getContext()).cartDao();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productId = extras.getInt("int");
        }
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onLoadData() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();

        // Reloads on every return to the foreground, so counts and bookmark state changed on other
        // screens show up here.
        requestProductDetail();
        // Refreshes the count only after a detail has loaded; before that, showProductDetail sets
        // it instead.
        if (database != null && product != null && txtCnt != null)
            txtCnt.setText(Math.round(cartDao.getCount(productId)) + "");
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void initViews() {
        // OR-ing the strike-through flag keeps the view's existing paint flags while crossing out
        // the old price.
        txtProductPrice.setPaintFlags(
                txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        relatedAdapter = new RelatedProductAdapter(requestManager, currencyHelper, database);
        relatedAdapter.setListener(this);
        rvSimilar.setAdapter(relatedAdapter);

        // Events are observed on the main thread, so handleLoadResult can request a reload that
        // touches views.
        busEvents = App.getBus().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadResult);

    }


    // reloads the product once a "true" event comes through the app bus
    private void handleLoadResult(Object response) throws Exception {
        // Only a Boolean true triggers a reload; any other event is ignored, as is a true that
        // arrives before the first detail has loaded.
        if (response instanceof Boolean
                && (Boolean) response) {
            if (product != null)
                requestProductDetail();
        }
    }

    /**
     * The id identifies this slide's image within product.getImages(), so a tap can open the
     * gallery at the matching position.
     */
    private void addSliderImage(String path, int id) {
        DefaultSliderView sliderView = new DefaultSliderView(activity);
        sliderView.image(path);

        // a tap opens the gallery at the image with this id
        sliderView.setOnSliderClickListener(slider -> {
            if (product.getImages() == null)
                return;
            // Passes the position i of the image whose id matches, so the gallery opens on the
            // slide that was tapped. For a cover slide built with id 0, the list is null or empty,
            // so the tap does nothing.
            for (int i = 0; i < product.getImages().size(); i++)
                if (product.getImages().get(i).getId() == id)
                    Navigator.openGallery(
                            activity
                            , sliderView.getView()
                            , product.getImages(), product.getImages().get(i).getPath(), i);

        });
        sliderView.setProgressBarVisible(true);
        slider.addSlider(sliderView);
    }

    /**
     * Adds a local drawable slide with no progress bar and no click listener; the id argument is
     * not used.
     */
    private void addSliderPlaceholder(int res, int id) {
        DefaultSliderView sliderView = new DefaultSliderView(activity);
        sliderView.image(res);

        sliderView.setProgressBarVisible(false);
        slider.addSlider(sliderView);
    }

    private void loadDescription(String desc) {
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);
        webview.setVerticalScrollBarEnabled(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
        webview.clearCache(false);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setJavaScriptEnabled(false);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.setWebViewClient(new CustomWebViewClient());


        // Wraps the description in a full HTML page whose style loads a font from the app's assets
        // and justifies the text.
        String pish = "<html><head><style type=\"text/css\">"
                + "@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/IRANSansMobile_Light.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}"
                + "</style></head><body>";
        String pas = "</body></html>";
        String myHtmlString = pish + desc + pas;
        // The asset base URL lets the font-face url in the style resolve. An empty description
        // still loads, leaving a page that holds only the style.
        webview.loadDataWithBaseURL("file:///android_asset/", myHtmlString, "text/html; charset=utf-8", "utf-8", null);


    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showProductDetail(ProductDetailResponse productResponse) {
        // A response without results or product is ignored, so the views keep whatever they showed
        // before.
        if (productResponse.getResults() == null || productResponse.getResults().getProduct() == null)
            return;

        product = productResponse.getResults().getProduct();
        // The count comes from the local cart table rather than the server, so the screen shows
        // what is already in the cart.
        product.setCount(cartDao.getCount(productId));

        txtCnt.setText(PriceFormatter.formatCount(
                product.getCount()
        ));
        txtProductTitle.setText(product.getName());
        if (product.getRelated_products() != null && product.getRelated_products().size() > 0) {
            relatedAdapter.setProducts(product.getRelated_products());
            layoutSimilar.setVisibility(View.VISIBLE);
        } else {
            layoutSimilar.setVisibility(View.GONE);
        }


        // An empty or null description hides its section, but loadDescription still runs with ""
        // so text from an earlier load is cleared.
        layoutDesc.setVisibility(product.getDescription() != null
                && !product.getDescription().equals("") ? View.VISIBLE : View.GONE);
        loadDescription(product.getDescription() != null
                && !product.getDescription().equals("")
                ? product.getDescription() : "");

        // Prices are strings compared exactly. With sale "120000" and discounted "100000", the old
        // price shows struck through; if they are equal, or the sale price is "0", it is hidden.
        txtProductPrice.
                setVisibility(product.getFull_price().getSale_price()
                        .equals(product.getFull_price().getSale_price_with_discount())
                        || product.getFull_price().getSale_price().equals("0")
                        ? View.GONE : View.VISIBLE);


        txtProductPrice.setText(PriceFormatter.formatPrice(product.getFull_price().getSale_price())
                + " " + currencyHelper.getCurrency());

        txtProductUnit.setText(getResources().getString(R.string.unitPerProduct,
                product.getCount_unit() != null ? product.getCount_unit().getTitle() : strPerUnit));

        txtProductUnit.setVisibility(product.getCount_unit() != null
                && !product.getCount_unit().getTitle().equals("")
                ? View.VISIBLE : View.GONE);
        txtNewPrice.setText(PriceFormatter.formatPrice(product.getFull_price().getSale_price_with_discount())
                + " " + currencyHelper.getCurrency());
        // A discounted price of "0" hides the new price and the count controls; the bottom bar is
        // hidden for the same case further down.
        txtNewPrice.setVisibility(product.getFull_price().getSale_price_with_discount()
                .equals("0") ? View.GONE : View.VISIBLE);
        layoutCount.setVisibility(product.getFull_price().getSale_price_with_discount()
                .equals("0") ? View.GONE : View.VISIBLE);


        if (slider != null) {
            // Clears the slides from an earlier load, because onResume and bus events can run this
            // method many times.
            slider.removeAllSliders();
            if (product.getImages() != null && product.getImages().size() > 0) {
                for (int i = 0; i < product.getImages().size(); i++) {
                    addSliderImage(product.getImages().get(i).getPath()
                            , product.getImages().get(i).getId());
                }
                // With a single image, auto-cycling is stopped; the cover and placeholder branch
                // below always stops it.
                if (product.getImages().size() == 1)
                    slider.stopAutoCycle();
            } else {
                // When there are no images, the cover is used, and getCover must not be null here;
                // an empty cover falls back to the placeholder drawable.
                if (!product.getCover().equals(""))
                    addSliderImage(product.getCover(), 0);
                else
                    addSliderPlaceholder(R.drawable.placeholder, 0);
                slider.stopAutoCycle();
            }
        }
        if (product.getIs_bookmarked() == AppConstants.BOOKMARKED)
            imgFav.setImageResource(R.drawable.ic_favorite_select);
        else
            imgFav.setImageResource(R.drawable.ic_favorite);
        if (!product.getFull_price().getSale_price_with_discount().equals("0"))
            layoutBottom.setVisibility(View.VISIBLE);
        else
            layoutBottom.setVisibility(View.GONE);
        // This runs after the price check above and overrides it: an existing number below 1 hides
        // the bottom bar even when the price is not "0".
        if (product.getExisting_number() < 1) {
            txtNotExist.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.GONE);
        } else {
            txtNotExist.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.imgPluse)
    @SuppressLint("SetTextI18n")
    void add() {
        addProductToCart(product);
    }

    /**
     * Enforces the minimum order on the first add. With minOrderNo 3 and count 0, the count jumps
     * to 3 and is saved. Once the count is 3 or more, or the minimum is 0, it falls through to a
     * normal increment. If isMinOrderAvailable is false, it only shows a toast.
     */
    private void addProductToCart(Products product) {
        if (product.getMinOrderNo() > 0 && product.getMinOrderNo() > product.getCount()) {
            if (!product.isMinOrderAvailable()) {
                Toast.makeText(App.getContext(), App.getContext().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                return;
            }
            product.setCount(product.getMinOrderNo());
            txtCnt.setText((int) Math.round(product.getCount()) + "");
            database.getInstance(App.getContext()).cartDao().insert(
                    new CartItem2(
                            product.getId()
                            , product.getCount()
                            , product.getSelectedFeatures()));
            layoutCount.setVisibility(View.VISIBLE);
            // Publishes the number of cart rows, not the sum of quantities.
            App.getCartCounter().update("" + cartDao.getAll().size());
        } else {
            increaseProductCount(product);
        }
    }

    /**
     * Adds one unit. When existing_number is 0 or more, stock and the maximum order cap the count;
     * a negative existing_number applies no limit. The same insert call is used for both the first
     * add and later increments.
     */
    void increaseProductCount(Products product) {
        if (product.getExisting_number() >= 0) {
            // A maximum_order_no of 0 means there is no cap.
            if (product.getMaximum_order_no() != 0 && product.getCount() >= product.getMaximum_order_no()) {
                Toast.makeText(App.getContext(), App.getContext().getResources().getString(R.string.cantCountMore) + "", Toast
                        .LENGTH_SHORT).show();

            } else if (product.getCount() <= product.getExisting_number()) {

                // The first unit also reveals the count controls.
                if (product.getCount() == 0) {
                    product.setCount(product.getCount() + 1);
                    txtCnt.setText((int) Math.round(product.getCount()) + "");

                    database.getInstance(App.getContext()).cartDao().insert(
                            new CartItem2(
                                    product.getId()
                                    , product.getCount()
                                    , product.getSelectedFeatures()));
                    layoutCount.setVisibility(View.VISIBLE);

                } else {

                    // Increment first, then check. With existing 5 and count 5, the count becomes
                    // 6, which exceeds 5, so it is reverted to 5 and a toast is shown. With count
                    // 4, it becomes 5 and is saved.
                    product.setCount(product.getCount() + 1);
                    if (!(product.getCount() > product.getExisting_number())) {
                        txtCnt.setText((int) Math.round(product.getCount()) + "");
                        database.getInstance(App.getContext()).cartDao().insert(new CartItem2(
                                product.getId()
                                , product.getCount()
                                , product.getSelectedFeatures()));

                    } else {
                        product.setCount(product.getCount() - 1);
                        Toast.makeText(App.getContext(), App.getContext().getResources().getString(R.string.cantCountMore) + "", Toast
                                .LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // A negative existing number skips every stock and maximum check.
            if (product.getCount() == 0) {
                product.setCount(product.getCount() + 1);
                txtCnt.setText((int) Math.round(product.getCount()) + "");

                database.getInstance(App.getContext()).cartDao().insert(
                        new CartItem2(
                                product.getId()
                                , product.getCount()
                                , product.getSelectedFeatures()));
                layoutCount.setVisibility(View.VISIBLE);

            } else {

                product.setCount(product.getCount() + 1);
                txtCnt.setText((int) Math.round(product.getCount()) + "");
                database.getInstance(App.getContext()).cartDao().insert(new CartItem2(
                        product.getId()
                        , product.getCount()
                        , product.getSelectedFeatures()));

            }
        }
        // publishes the new number of cart entries
        App.getCartCounter().update("" + database.getInstance(App.getContext()).cartDao().getAll().size());
    }

    @OnClick(R.id.imgMinus)
    @SuppressLint("SetTextI18n")
    void minus() {
        // The new count comes from the cart table, not product.getCount(), and is floored at 0. A
        // stored 1 becomes 0; a stored 0 stays 0.
        product.setCount(cartDao.getCount(productId) <= 0
                ? 0 : cartDao.getCount(productId) - 1);
        txtCnt.setText((int) Math.round(product.getCount()) + "");
        cartDao.updateCount(productId
                , product.getCount()
        );

        // Once the count reaches 0, the row is removed, so the cart counter below drops by one.
        if (product.getCount() == 0)
            cartDao.deleteById(productId
            );
        App.getCartCounter().update("" + cartDao.getAll().size());
    }

    @OnClick(R.id.txtBuy)
    void buy() {
        // Adds the product only if it is not in the cart yet, following the same minimum-order
        // rules. The cart page opens even when that add is refused.
        if (cartDao.getCount(productId) <= 0)
            addProductToCart(product);
        Navigator.openActivity(activity, MainActivity.class, true, AppConstants.CART_PAGE, "");
    }

    @OnClick(R.id.imgFAV)
    void imgFAV() {
        // The presenter reports the outcome through showProductResponse or onBookmarkFailed.
        presenter.toggleBookmark(
                productId
        );

    }

    @OnClick(R.id.img_Back)
    void onBack() {
        onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showProductResponse(BookmarkResponse response) {
        SnackbarUtils.show(activity, txtCnt, response.getUser_message() + "");
        if (response.getData() != null) {
            // The product can still be null if this arrives before any detail; the icon is still
            // updated from the response.
            if (product != null)
                product.setIs_bookmarked(response.getData().getBookmarkStatus());
            if (response.getData().getBookmarkStatus() == AppConstants.BOOKMARKED)
                imgFav.setImageResource(R.drawable.ic_favorite_select);
            else
                imgFav.setImageResource(R.drawable.ic_favorite);

        }
    }


    @Override
    public void onBookmarkFailed() {
        // On failure, the icon is reset from the stored bookmark state; when no product has
        // loaded, it is left as it is.
        SnackbarUtils.show(activity, txtCnt, activity.getResources().getString(R.string.serverErorr));
        if (product != null)
            if (product.getIs_bookmarked() == AppConstants.BOOKMARKED) {
                imgFav.setImageResource(R.drawable.ic_favorite_select);
            } else {
                imgFav.setImageResource(R.drawable.ic_favorite);
            }
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }


    private void requestProductDetail() {
        presenter.getProductDetail(
                productId
        );
    }

    @Override
    public void onProductClick(RelatedProduct product) {
        // Opens another instance of this activity for the related product, passing id 0 when the
        // product is null.
        Navigator.openActivity(
                activity
                , DetailProductActivity.class
                , false
                , product != null ? product.getId() : 0
                , "");
    }

    @Override
    public void showServerError() {
        showMessage(getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, txtCnt, message);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_menu) {
            onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events and presenter callbacks from reaching this destroyed activity's views.
        busEvents.dispose();
        presenter.unsubscribe();
    }


}
