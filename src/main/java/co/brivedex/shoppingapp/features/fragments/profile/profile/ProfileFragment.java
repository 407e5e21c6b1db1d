/*
 * Shows the signed-in user's profile screen: name, city, wallet balance, avatar and links to
 * orders, addresses, messages, wallet, chat and web pages. injectDependencies fills the injected
 * fields and builds a ProfilePresenterImpl over AppMenuRepository; setupViews then paints the
 * cached profile from the CurrencyProvider session and asks the presenter to reload. Fresh results
 * arrive in onProfileLoaded, which saves them into the session before redrawing. A bus
 * subscription keeps the city label current, and sign-out goes through a confirmation sheet that
 * calls back onSheetButtonClick.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.data.profile.ProfileResult;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.shoppingapp.features.fragments.share.InviteFragment;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProfileFragment extends BaseFragment implements ProfileView
        , SwipeRefreshLayout.OnRefreshListener
        , ShowMessageSheet.MessageSheetListener {

    /**
     * Filled from string resources when the view is bound; strAppName is later overwritten with
     * its formatted form.
     */
    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindString(R.string.profile)
    String strTitlePage;
    @BindString(R.string.exit_app_signOut)
    String strAppSignOutMsg;
    @BindString(R.string.ok)
    String strAppSignOutButton;
    @BindString(R.string.selectCity)
    String strSelectCity;
    @BindString(R.string.aboutTitleApp)
    String strAppName;

    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtAbout)
    TextView txtAbout;
    @BindView(R.id.txtMarketAbout)
    TextView txtMarketAbout;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtCityName)
    TextView txtCityName;
    @BindView(R.id.txtMessages)
    TextView txtMessages;
    @BindView(R.id.txtWalletPrice)
    TextView txtWalletPrice;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refresh;
    @BindView(R.id.viewAbout)
    View viewAbout;
    @BindView(R.id.viewMessages)
    View viewMessages;
    @BindView(R.id.viewMarketAbout)
    View viewMarketAbout;

    /**
     * Set by App.getComponent().inject(this) in injectDependencies, or by ProfileFragmentInjector.
     */
    @Inject
    RequestManager glideRequests;
    @Inject
    ApiInterface api;
    @Inject
    CurrencyProvider session;
    @Inject
    AppDatabase database;


    /**
     * Created in injectDependencies; setPresenter can replace it.
     */
    private ProfilePresenter presenter;
    /**
     * Assigned by attachActivity and used for navigation, sheets, snackbars and resources.
     */
    private FragmentActivity activity;
    private String marketAboutText = "";
    /**
     * Bus subscription opened in setupViews and disposed in releaseResources.
     */
    private Disposable cityEvents;

    /**
     * Runs from onViewReady. It reads session.getProfile().getUser() without null checks, so the
     * session must already hold a profile with a user; cached values are painted first and then
     * replaced when the reload started at the end finishes.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupViews() {
        txtTitle.setText(strTitlePage);
        viewMessages.setVisibility(View.VISIBLE);
        txtMessages.setVisibility(View.VISIBLE);

        refresh.setColorSchemeResources(
                R.color.refresh1,
                R.color.refresh2,
                R.color.refresh3);

        // With no selected market, both the market row and its divider are hidden instead of
        // showing an empty label.
        if (session.getSelectedMarket() != null) {
            marketAboutText = requireContext().getString(R.string.about, session.getSelectedMarket().getTitle());
            txtMarketAbout.setText(marketAboutText);
        } else {
            viewMarketAbout.setVisibility(View.GONE);
            txtMarketAbout.setVisibility(View.GONE);
        }
        // The formatted title replaces strAppName itself, so aboutClick passes this same text as
        // the web page title.
        strAppName = requireContext().getString(R.string.about, strAppName);
        txtAbout.setText(strAppName);

        // Only String events change anything, because updateCityName ignores every other type;
        // results are handled on the main thread so the TextView can be touched.
        cityEvents = App.getBus().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    updateCityName(o);
                });


        // First name is used only when non-null and non-empty, last name only when non-null,
        // joined by one space; for example a null first name and last name "Smith" give " Smith".
        txtName.setText((session.getProfile().getUser().getFirst_name() != null && !session.getProfile().getUser().getFirst_name().equals("") ? session.getProfile().getUser().getFirst_name() : "") + " " + (session.getProfile().getUser().getLast_name() != null ? session.getProfile().getUser().getLast_name() : ""));
        txtCityName.setText(session.getProfile().getUser().getCity() != null ? session.getProfile().getUser().getCity().getTitle() : strSelectCity);
        // The balance is turned into a String, formatted by PriceFormatter, then followed by a
        // space and the session currency.
        txtWalletPrice.setText(PriceFormatter.formatPrice(String.valueOf(session.getProfile().getWalletBalance())) + " " + session.getCurrency());
        if (session.getProfile().getUser().getAvatar() != null) {
            glideRequests.load(String.valueOf(session.getProfile().getUser().getAvatar())).into(imgAvatar);
        }
        // The reload starts only after the cached values are shown, and the swipe listener is
        // registered after it.
        presenter.loadProfile();
        refresh.setOnRefreshListener(this);
    }

    /**
     * unbind sets txtCityName to null, so an event delivered after that is dropped by the null
     * check instead of failing.
     */
    private void updateCityName(Object o) throws Exception {
        if (o instanceof String) {
            if (txtCityName != null){
                txtCityName.setText("" + o);
            }
        }
    }

    /**
     * Shows the fragment through the inherited fragmentHelper; any exception it throws is caught
     * and ignored, leaving the current screen in place.
     */
    private void openFragment(Fragment fragment) {
        try {
            fragmentHelper.showFragment(fragment);

        } catch (Exception e) {
        }
    }

    @OnClick(R.id.txtBlog)
    void txtBlog() {
        openFragment(new CategoryLearnFragment());
    }

    /**
     * Opens the city picker seeded with the profile's province and city; does nothing when the
     * session has no profile.
     */
    @OnClick(R.id.txtCityName)
    void txtCityName() {
        if (session.getProfile() != null) {
            ChangeCitySheet sheet = ChangeCitySheet.newInstance(session.getProfile().getUser().getProvince(), session.getProfile().getUser().getCity());
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        }
    }

    @OnClick(R.id.txtGuide)
    void Guide() {
        Navigator.openWebActivity(activity, WebActivity.class, false,
                activity.getResources().getString(R.string.guide), activity.getResources().getString(R.string.guideUrl));
    }

    /**
     * The snackbar is anchored on txtName.
     */
    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, txtName, message);
    }

    // when the fragment is shown again, reload the profile and the market title
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding does nothing here; only becoming visible again triggers the reload and repeats
        // the market-title logic from setupViews.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.loadProfile();
            if (session.getSelectedMarket() != null) {
                marketAboutText = requireContext().getString(R.string.about, session.getSelectedMarket().getTitle());
                txtMarketAbout.setText(marketAboutText);
            } else {
                viewMarketAbout.setVisibility(View.GONE);
                txtMarketAbout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.txtAbout)
    void aboutClick() {
        Navigator.openWebActivity(activity, WebActivity.class, false,
                strAppName, activity.getResources().getString(R.string.aboutUrl));
    }

    @OnClick(R.id.txtMarketAbout)
    void aboutMarketClick() {
        Navigator.openActivity(activity, AboutUsActivity.class, false);
    }

    /**
     * Stops the swipe spinner before showing the generic server error, so a failed pull-to-refresh
     * does not keep spinning.
     */
    @Override
    public void showError() {
        // refresh is null once the bindings are cleared, hence the check here and in the other
        // refresh methods.
        if (refresh != null)
            refresh.setRefreshing(false);
        SnackbarUtils.show(activity, txtName, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideRefresh() {
        if (refresh != null)
            refresh.setRefreshing(false);
    }

    @OnClick(R.id.txtChat)
    void chat() {
        Navigator.openActivity(activity, ChatActivity.class, false);
    }

    @Override
    public void showRefresh() {
        if (refresh != null)
            refresh.setRefreshing(true);
    }

    @Override
    public void onViewReady() {
        setupViews();
    }

    @OnClick({R.id.imgAvatar, R.id.imgEdit})
    void editProfileClick() {
        openFragment(new ProfileEditFragment());
    }


    /**
     * Saves the new data into the session first so later reads, such as the city sheet, see it.
     * Name and city are redrawn only when a user is present, while the wallet balance is always
     * redrawn; here a null last name falls back to a fixed string rather than the empty text used
     * in setupViews.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onProfileLoaded(ProfileResult response) {
        session.setProfile(response.getData());
        if (response.getData().getUser() != null) {
            txtName.setText((response.getData().getUser().getFirst_name() != null && !response.getData().getUser().getFirst_name().equals("") ? response.getData().getUser().getFirst_name() : "") + " " + (response.getData().getUser().getLast_name() != null ? response.getData().getUser().getLast_name() : "بدون نام"));
            txtCityName.setText(response.getData().getUser().getCity() != null ? response.getData().getUser().getCity().getTitle() : strSelectCity);
        }
        txtWalletPrice.setText(PriceFormatter.formatPrice(String.valueOf(response.getData().getWalletBalance())) + " " + session.getCurrency());
        if (response.getData().getUser() != null && response.getData().getUser().getAvatar() != null) {
            glideRequests.load(String.valueOf(response.getData().getUser().getAvatar())).into(imgAvatar);
        }
    }

    /**
     * Injection must run before the presenter is built because the repository needs the injected
     * api; the repository keeps whichever api reached it first.
     */
    @Override
    public void injectDependencies() {
        App.getComponent().inject(this);
        presenter = new ProfilePresenterImpl(this,
                AppMenuRepository.getInstance(api));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the same profile request used on first display.
        presenter.loadProfile();
    }


    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    /**
     * cityEvents is assigned in setupViews, so this relies on the view having been set up; the
     * presenter then cancels its own pending requests.
     */
    @Override
    public void releaseResources() {
        cityEvents.dispose();
        presenter.onDestroy();
    }

    @Override
    public void attachActivity(Activity act) {
        // The cast requires the host to be a FragmentActivity; any other Activity throws
        // ClassCastException.
        activity = (FragmentActivity) act;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile;
    }

    /**
     * Returns the no-header string rather than strTitlePage, which is shown in txtTitle instead.
     */
    @Override
    public String getTitle() {
        return strNoHeader;
    }


    @OnClick(R.id.txtManageAddressList)
    void manageAddressListClick() {
        Navigator.openActivity(activity, ManageAddressActivity.class, false);
    }


    @OnClick(R.id.txtMessages)
    void messages() {
        Navigator.openActivity(activity, MessageActivity.class, false);
    }

    @OnClick(R.id.txtOrders)
    void orderClick() {
        Navigator.openActivity(activity, OrderListActivity.class, false);
    }


    @Override
    public void setPresenter(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Called when the sign-out sheet's button is pressed: every Room table is cleared before
     * PriceFormatter.logout runs.
     */
    @Override
    public void onSheetButtonClick() {
        database.clearAllTables();
        PriceFormatter.logout(activity, session);
    }

    @OnClick(R.id.txtRolls)
    void rolls() {
        Navigator.openWebActivity(activity, WebActivity.class, false,
                activity.getResources().getString(R.string.rolls), activity.getResources().getString(R.string.rollsUrl));
    }

    @OnClick(R.id.imgSignOut)
    void signOutClick() {
        // Passes this fragment as the sheet listener, which is how onSheetButtonClick gets called.
        ShowMessageSheet sheet = ShowMessageSheet.newInstance(strAppSignOutMsg, strAppSignOutButton, this);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }


    @OnClick(R.id.layoutWallet)
    void wallet() {
        Navigator.openActivity(activity, WalletActivity.class, false);
    }

    @OnClick(R.id.txtAddPeople)
    void invite() {
        openFragment(new InviteFragment());
    }

    @OnClick(R.id.txtSupport)
    void supClick() {
        Navigator.openWebActivity(activity, WebActivity.class, false,
                activity.getResources().getString(R.string.contact), activity.getResources().getString(R.string.contactUrl));
    }

}
