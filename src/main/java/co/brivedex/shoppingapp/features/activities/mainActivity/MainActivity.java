/*
 * Runs the app's main screen: a bottom bar of four tabs, each holding its own fragment stack in a
 * FragNavController, and a toolbar whose views change with the title each fragment reports.
 * initView injects dependencies, builds the presenter over the MenuDataSourceImpl singleton and
 * reads the launch extras. setupViews then wires the bottom bar and navigator, starts the menu
 * request, and uses the extras to open an order detail or select the basket tab. Fragments call
 * back through showFragment and setToolbar, and the presenter through showMenu, showToast and
 * showServerError. Back presses pop the current stack first and exit only on a second press before
 * the flag resets.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import javax.inject.Inject;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.CustomBottomBar;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.common.utils.NotificationUtils;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragment;
import co.brivedex.shoppingapp.data.profile.ProfileResult;
import co.brivedex.shoppingapp.model.menu.TabItem;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavSwitchController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * Serves as the presenter's MainView, the bottom bar's tab click listener, the fragments'
 * navigation callback and the navigator's source of root fragments.
 */
public class MainActivity extends BaseScreenActivity implements MainView
        , CustomBottomBar.OnTabItemClickListener, BaseFragment.FragmentNavigation, FragNavController.RootFragmentListener {
    /**
     * Static and assigned in setupViews, so the navigator's switchTab callback checks it for null
     * before syncing the selected tab.
     */
    public static CustomBottomBar bottomBar;
    @BindView(R.id.layout_search)
    ConstraintLayout layout_search;    @Inject
    RequestManager imageLoader;
    @Inject
    ApiInterface apiInterface;
    @BindView(R.id.toolbar_menu)
    AppCompatImageView imgBack;    private MainActivity activity;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    private MainPresenter presenter;    @BindString(R.string.category)
    String strcategory;
    @BindView(R.id.toolbar)
    View toolbarLayout;    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;    @BindString(R.string.home)
    String strHomeHeader;
    private FragNavController fragmentNavigator;    @BindString(R.string.basket)
    String strBasketHeader;
    @BindColor(R.color.colorPrimary)
    int clrPrimary;    @BindString(R.string.product)
    String strProductHeader;
    @BindColor(R.color.toolbarTitle)
    int clrWhite;    @BindString(R.string.productDetail)
    String strDetailHeader;
    @Inject
    AppDatabase database;    @BindString(R.string.orders)
    String strOrderHeader;

    @BindString(R.string.double_backpres)
    String double_backpress;    @BindString(R.string.mainIntro)
    String strMainIntro;
    @BindString(R.string.app_name)
    String strAppName;    private final String tag = MainActivity.class.getSimpleName();
    /**
     * The session object receives the menu results in showMenu. The handler's callbacks are
     * removed in cancelPendingCallbacks.
     */
    @Inject
    CurrencyProvider session;    private final Handler handler = new Handler();

    /**
     * True from the first back press at a stack root until resetBackPressed runs. While true, the
     * next such press exits.
     */
    private boolean backPressedOnce = false;

    /**
     * Read from the "int" extra. Bundle.getInt gives 0 when the key is absent, and it stays 0 when
     * there are no extras at all.
     */
    private int navigationTarget;
    /**
     * When navigationTarget is the order-detail target, this must hold a decimal integer, because
     * setupViews passes it to Integer.parseInt.
     */
    private String extraString;    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Set by setToolbar and read by onbackClick to decide whether the toolbar_menu view acts as a
     * back arrow.
     */
    private boolean isBackMode = false;
    private Runnable pendingRunnable;
    @Inject
    Retrofit retrofit;

    /**
     * Shows a tap-target prompt framing the bottom bar with a rectangle, with bold and light fonts
     * loaded from assets. Auto dismiss and finish let a tap close it.
     */
    private void showIntroTutorial() {
        new MaterialTapTargetPrompt.Builder(this)
                .setAutoDismiss(true)
                .setAutoFinish(true)
                .setPrimaryText("نوار ابزار")
                .setSecondaryText(strMainIntro)
                .setPromptFocal(new RectanglePromptFocal())
                .setPromptBackground(new RectanglePromptBackground())
                .setAnimationInterpolator(new FastOutSlowInInterpolator())
                .setTarget(bottomBar)
                .setPrimaryTextTypeface(Typeface.createFromAsset(getAssets(), "IRANSansMobile_Bold.ttf"))
                .setSecondaryTextTypeface(Typeface.createFromAsset(getAssets(), "IRANSansMobile_Light.ttf"))
                .setPromptStateChangeListener((prompt, state) -> {
                })
                .show();

    }

    private void showIntroIfFirstRun() {
        // The default of true means a fresh install shows the prompt. The flag is written right
        // after show(), so the prompt does not return even if the user leaves it open.
        if (prefs.getBoolean(AppConstants.PREF_SHOW_INTRO, true)) {
            showIntroTutorial();
            //Since the tutorial is complete, this value is changed for subsequent app use
            prefsEditor.putBoolean(AppConstants.PREF_SHOW_INTRO, false);
            prefsEditor.apply();
        }
    }

    /**
     * Depends on fields that initView sets (presenter, activity, injected database and the launch
     * extras), so initView must have run first.
     */
    private void setupViews(Bundle savedInstanceState) {
        //Initialize the SharedPreferences editor
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        prefsEditor = prefs.edit();
        bottomBar = findViewById(R.id.bottomNavigation);
        txtToolbar.setText(strAppName);
        // The request runs on an IO thread, and its result reaches showMenu or the snackbar later
        // on the main thread, independent of the navigator set up below.
        presenter.loadMenu();
        // Tab ids 0 to 3 from createTabs are the same positions that getRootFragment and onTabSelected switch
        // on.
        bottomBar.setTabs(createTabs());
        bottomBar.setOnTabItemClickListener(this);
        fragmentNavigator = new FragNavController(getSupportFragmentManager(), R.id.container);
        fragmentNavigator.setRootFragmentListener(this);
        // HIDE keeps fragments of inactive tabs attached but hidden, so their views survive tab
        // switches.
        fragmentNavigator.setFragmentHideStrategy(FragNavController.HIDE);
        // When going back through tab history switches tabs, this callback moves the bottom bar's
        // highlight to match the navigator.
        fragmentNavigator.setNavigationStrategy(new UniqueTabHistoryStrategy(new FragNavSwitchController() {
            @Override
            public void switchTab(int tabId, FragNavTransactionOptions transactionOptions) {
                if (bottomBar != null)
                    bottomBar.setSelectedTab(tabId);
            }
        }));
        //Show Home Fragment
        fragmentNavigator.initialize(0, savedInstanceState);
        // The order detail opens on top of this activity after the home tab is set up. The id
        // comes from extraString, e.g. "42" becomes 42.
        if (navigationTarget == AppConstants.TARGET_ORDER_DETAIL)
            Navigator.openActivity(activity, OrderDetailActivity.class, false, Integer.parseInt(extraString), "");
        if (fragmentNavigator != null)
            if (navigationTarget == AppConstants.TARGET_BASKET) {
                // Index 2 is the basket tab in createTabs.
                bottomBar.setSelectedTab(2);
            }
        // The badge gets the cart row count as text, e.g. three stored rows give "3".
        App.getCartCounter().update("" + database.getInstance(App.getContext()).cartDao().getAll().size());
        showIntroIfFirstRun();

        NotificationUtils.setup(activity);
    }

    private void resetBackPressed() {
        backPressedOnce = false;
    }

    // Creating tabs
    private List<TabItem> createTabs() {
        // Ids must stay within 0 to 3, because getRootFragment throws for any other position. Keep the count at
        // 4 to match getNumberOfRootFragments and the cases in getRootFragment.
        List<TabItem> tabList = new ArrayList<>();
        // Each TabItem gets an id, an icon and a label read through the activity's resources.
        tabList.add(new TabItem(0, R.drawable.ic_home, activity.getResources().getString(R.string.home)));
        tabList.add(new TabItem(1, R.drawable.ic_category, activity.getResources().getString(R.string.category)));
        tabList.add(new TabItem(2, R.drawable.ic_basket, activity.getResources().getString(R.string.basket)));
        tabList.add(new TabItem(3, R.drawable.ic_person, activity.getResources().getString(R.string.profile)));
        return tabList;
    }


    @Override
    public void onViewReady(Bundle savedInstanceState) {
        setupViews(savedInstanceState);
    }

    @Override
    public void initView() {
        // Injection has to come before the presenter is built, because apiInterface is only set by
        // it.
        App.getComponent().inject(this);
        activity = this;
        PriceFormatter.init();
        // The MainPresenterImpl constructor already calls setPresenter with itself, so this
        // assignment stores the same object.
        presenter = new MainPresenterImpl(this, MenuDataSourceImpl.getInstance(apiInterface));
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            navigationTarget = extras.getInt("int");
            extraString = extras.getString("String");
            // The "data" extra is only logged and not used.
            Log.d("initView", ": " + extras.getString("data"));

        }

    }

    @Override
    public void cancelPendingCallbacks() {
        // This removes callbacks posted on this handler and drops a menu request still running. The
        // back-press reset is posted on a separate Handler and is not affected.
        handler.removeCallbacks(pendingRunnable);
        // clear() cancels the running request but leaves the CompositeDisposable usable for a
        // later loadMenu.
        presenter.unsubscribe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Example: with isNextPage false and the app name as title, the search bar and logo show and
     * the text title hides. With the category title, search and text both show in either mode. The
     * noHeader title hides the whole toolbar. A null title matches nothing, so in the
     * non-next-page branch the text shows the app name and the search bar and logo hide.
     */
    @Override
    public void setToolbar(String toolbarTitle, boolean isNextPage) {
        isBackMode = isNextPage;
        // In next-page mode, only the logo and back arrow change here. The search bar and title
        // text keep their previous visibility unless the category check below changes them.
        if (isNextPage) {
            imgLogo.setVisibility(View.GONE);
            imgBack.setVisibility(View.VISIBLE);
            imgBack.setImageResource(R.drawable.back_front);
        } else {
            imgBack.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            layout_search.setVisibility(strAppName.equals(toolbarTitle) ? View.VISIBLE : View.GONE);
            imgLogo.setVisibility(strAppName.equals(toolbarTitle) ? View.VISIBLE : View.GONE);
            txtToolbar.setVisibility(strAppName.equals(toolbarTitle) ? View.GONE : View.VISIBLE);
        }
        if (strcategory.equals(toolbarTitle)) {
            layout_search.setVisibility(View.VISIBLE);
            txtToolbar.setVisibility(View.VISIBLE);
        }
        // This runs after both branches, so noHeader overrides the toolbar visibility set at the
        // else branch.
        if (strNoHeader.equals(toolbarTitle))
            toolbarLayout.setVisibility(View.GONE);
        else toolbarLayout.setVisibility(View.VISIBLE);
        if (toolbarTitle == null)
            txtToolbar.setText(strAppName);
        else
            txtToolbar.setText(toolbarTitle);

    }

    @OnClick(R.id.toolbar_menu)
    void onbackClick() {
        // The same view works as a back arrow only while the last setToolbar call passed
        // isNextPage true.
        if (isBackMode)
            onBackPressed();
        else
            bottomBar.setSelectedTab(4);

    }

    @OnClick(R.id.layout_search)
    void search() {
        // Pushes a new SearchFragment on the current tab's stack, so a back press returns to the
        // fragment that was showing.
        showFragment(new SearchFragment());
    }

    @Override
    public void setPresenter(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        // Messages show as a snackbar anchored to the bottom bar, as do server errors below.
        SnackbarUtils.show(activity, bottomBar, msg);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, bottomBar, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMenu(ProfileResult profileResult) {
        // Stores only the results list. Nothing else in this class reads it.
        session.setMenuItems(profileResult.getResults());
    }

    @Override
    public Fragment getRootFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new CategoryFragment();
            case 2:
                return new BasketFragment();
            case 3:
                return new ProfileFragment();
            default:
                throw new IllegalStateException("Need to send an index that we know");
        }
    }

    @Override
    public void showFragment(Fragment fragment) {
        // Adds the fragment to the stack of the currently selected tab.
        fragmentNavigator.pushFragment(fragment);
    }

    @Override
    public int getNumberOfRootFragments() {
        return 4;
    }

    @Override
    public void onTabSelected(Object tabObj, boolean isRepeated) {
        if (isRepeated) {
            fragmentNavigator.clearStack();
        } else {
            Log.d(tag, "onTabClicked: " + tabObj);
            int tabId = (Integer) tabObj;
            switch (tabId) {
                case 0:
                    fragmentNavigator.switchTab(0);
                    break;
                case 1:
                    fragmentNavigator.switchTab(1);
                    break;
                case 2:
                    fragmentNavigator.switchTab(2);
                    break;
                case 3:
                    fragmentNavigator.switchTab(3);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Double-press-to-exit only applies when popFragment() returns false. Otherwise the press does
        // nothing more here.
        if (fragmentNavigator != null && !fragmentNavigator.popFragment()) {
            Log.d(tag, "onBackPressed: ");
            // Trace: the first press at a root shows the snackbar and sets the flag. A second
            // press before the delayed reset exits through PriceFormatter.exitApp. After the
            // reset, the cycle starts again.
            if (backPressedOnce)
                PriceFormatter.exitApp(activity);
            else {
                SnackbarUtils.show(activity, bottomBar, double_backpress);
                backPressedOnce = true;
                // resets the flag after 3.5 seconds
                new Handler().postDelayed(this::resetBackPressed, 3500);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both pause and resume in MainPresenterImpl have empty bodies.
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // fragment manager and navigator save instance state
        fragmentNavigator.onSaveInstanceState(outState);
    }

}
