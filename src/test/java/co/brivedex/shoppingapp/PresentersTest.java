package co.brivedex.shoppingapp;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.Models.category.ProductAdvanceSearch;
import co.brivedex.shoppingapp.Models.profile.ProfileResponse;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListPresenterImpl;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListView;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupRepository;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.data.profile.ProfileResult;
import co.brivedex.shoppingapp.data.slider.HomeSliderResponse;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsPresenterImpl;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsView;
import co.brivedex.shoppingapp.features.activities.aboutUs.MarketInfoRemoteDataSource;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainPresenterImpl;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainView;
import co.brivedex.shoppingapp.features.activities.mainActivity.MenuDataSourceImpl;
import co.brivedex.shoppingapp.features.activities.message.MessagePresenterImpl;
import co.brivedex.shoppingapp.features.activities.message.MessageRepositoryFactory;
import co.brivedex.shoppingapp.features.activities.message.MessageView;
import co.brivedex.shoppingapp.features.fragments.category.CategoryPresenterImpl;
import co.brivedex.shoppingapp.features.fragments.category.CategoryRepositoryImpl;
import co.brivedex.shoppingapp.features.fragments.category.CategoryView;
import co.brivedex.shoppingapp.features.fragments.home.HomePresenterImpl;
import co.brivedex.shoppingapp.features.fragments.home.HomeRepository;
import co.brivedex.shoppingapp.features.fragments.home.HomeView;
import co.brivedex.shoppingapp.features.fragments.profile.profile.AppMenuRepository;
import co.brivedex.shoppingapp.Injection.ApiInterface;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The first commit's presenters and repositories against the shop server stand-in.
 */
public class PresentersTest extends ShopTest {

    private static ApiInterface api() {
        return App.getComponent().getApiInterface();
    }

    private static ProductSearchRequest.ProductFilters market(int id) {
        return new ProductSearchRequest.ProductFilters(new Filters(new ArrayList<>(Arrays.asList(id)), AppConstants.MARKET_FIELD, AppConstants.FILTER_OPERATOR));
    }

    @Test
    public void menuReachesTheViewAndAFailedCallShowsTheServerError() {
        Recorder view = new Recorder();
        MainPresenterImpl presenter = new MainPresenterImpl(view.as(MainView.class), MenuDataSourceImpl.getInstance(api()));
        assertEquals(presenter, view.arg("setPresenter"));
        presenter.loadMenu();
        view.await("showMenu");
        ProfileResult menu = view.arg("showMenu");
        assertEquals(4, menu.getResults().size());
        assertEquals("سارا", menu.getData().getUser().getFirst_name());

        server.stop();
        presenter.loadMenu();
        view.await("showServerError");
        assertFalse(view.calls.contains("showToast"));
    }

    @Test
    public void categoriesOfTheMarketShowBetweenLoadingAndHide() {
        Recorder view = new Recorder();
        CategoryPresenterImpl presenter = new CategoryPresenterImpl(view.as(CategoryView.class), CategoryRepositoryImpl.getInstance(api()));
        presenter.requestCategories(new ProductSearchRequest(market(2)));
        view.await("hideLoading");
        assertEquals(Arrays.asList("setPresenter", "showLoading", "onCategoriesLoaded", "hideLoading"), view.calls);
        CategoryResponse response = view.arg("onCategoriesLoaded");
        List<ProductGroup> groups = response.getResults().getCategory().getChildren();
        assertEquals(2, groups.size());
        assertEquals("نان و غلات", groups.get(1).getName());
        assertEquals(1, groups.get(1).getDirect_children_count());
    }

    @Test
    public void homeRowsFollowTheirFiltersAndSort() {
        Recorder view = new Recorder();
        HomePresenterImpl presenter = new HomePresenterImpl(view.as(HomeView.class), HomeRepository.getInstance(api()));
        presenter.loadOffPercentProducts(new ProductSearchRequest(AppConstants.SORT_BY_DISCOUNT, market(1)));
        view.await("showOffPercentProducts");
        List<Products> off = ((ProductAdvanceSearch) view.arg("showOffPercentProducts")).getResults().getProducts();
        assertEquals("20", off.get(0).getFull_price().getDiscount_percent());
        assertEquals("15", off.get(1).getFull_price().getDiscount_percent());

        ArrayList<Integer> offer = new ArrayList<>(Arrays.asList(1));
        presenter.loadMarketProducts(new ProductSearchRequest("", new ProductSearchRequest.ProductFilters(
                new Filters(new ArrayList<>(Arrays.asList(1)), AppConstants.MARKET_FIELD, AppConstants.FILTER_OPERATOR),
                new Filters(offer, AppConstants.STATUS_FIELD, null), null, null)));
        view.await("showSpecialSell");
        List<Products> special = ((ProductAdvanceSearch) view.arg("showSpecialSell")).getResults().getProducts();
        assertEquals(3, special.size());

        presenter.loadMarkets(new ProductSearchRequest());
        view.await("showMarkets");
        assertEquals(2, ((MarketAdvanceSearch) view.arg("showMarkets")).getResults().getMarkets().size());
        assertTrue(view.calls.indexOf("showProgress") < view.calls.indexOf("showMarkets"));

        presenter.getSlider();
        view.await("showSlider");
        assertEquals("ارسال رایگان", ((HomeSliderResponse) view.arg("showSlider")).getSliders().get(1).getTitle());
    }

    @Test
    public void anUnknownMarketShowsTheServersMessage() {
        Recorder view = new Recorder();
        AboutUsPresenterImpl presenter = new AboutUsPresenterImpl(view.as(AboutUsView.class), MarketInfoRemoteDataSource.getInstance(api()));
        presenter.loadMarketInfo(1);
        view.await("showInformation");
        assertEquals(1, ((MarketInformationResponse) view.arg("showInformation")).getResults().getMarket().getId());
        presenter.loadMarketInfo(99);
        view.await("showMessage");
        assertFalse(((String) view.arg("showMessage")).isEmpty());
    }

    @Test
    public void messagesAndUserGroupsAndProfileLoad() {
        Recorder messages = new Recorder();
        new MessagePresenterImpl(messages.as(MessageView.class), MessageRepositoryFactory.create(api())).loadMessages();
        messages.await("hideLoading");
        assertEquals("خوش آمدید", ((Messages) messages.arg("showMessages")).getResults().getNotifications().get(0).getTitle());

        Recorder groups = new Recorder();
        new UserGroupListPresenterImpl(App.getContext(), groups.as(UserGroupListView.class), UserGroupRepository.getInstance(api())).loadUserGroups(1);
        groups.await("hideLoading");
        assertEquals(2, ((ProfileResponse) groups.arg("showUserGroups")).getData().getUserGroups().size());

        ProfileResult profile = AppMenuRepository.getInstance(api()).loadAppMenu().blockingFirst();
        assertEquals(1, profile.getSuccess());
    }
}
