/*
 * Drives the main screen under Robolectric with market 1 set on the session before every test,
 * then reaches the search, category, subcategory, product and favourites screens by tapping views
 * and reads back what their lists lay out. Lists are read through their laid-out child rows:
 * `titles` idles the main looper briefly and then collects each row's txtTitle, and the
 * tall-screen qualifier keeps every row of these short lists attached as a child. Cart checks
 * compare a row's count field with the Room CartDao and with the badge in the bottom navigation.
 * Some tests change `server.data` or stop `server`, and whether that happens before or after a
 * screen loads decides what the screen shows.
 */
package co.brivedex.shoppingapp;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragment;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.shoppingapp2.atabak.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Search, categories, product rows with the cart, and favourites, from the app's start (on a tall
 * screen, so that every row of a list is laid out).
 */
@Config(qualifiers = "h1500dp")
public class CatalogTest extends ShopTest {

    /**
     * Built in selectMarket before each test; `shown`, `badge`, `openSearch` and `openCategories`
     * all read this field, so it must be set before any of them run.
     */
    private MainActivity activity;

    @Before
    public void selectMarket() {
        // The market goes on the session before the activity is built, so MainActivity's first
        // load already runs for market 1. Gson parses the JSON into a Markets with id 1.
        App.getComponent().getSession().setSelectedMarket(new Gson().fromJson("{\"id\":1,\"title\":\"شعبه مرکزی\"}", Markets.class));
        // setup() takes the activity through create, start and resume, so its views are attached
        // and can be tapped.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void searchFromTheToolbarListsTheMarketsProductsMatchingTheText() {
        SearchFragment search = openSearch();
        // All 8 products of market 1 are listed before any text is typed, so the later lists show
        // the result of filtering rather than the first load.
        waitFor("all products of market 1", () -> titles(search).size() == 8);
        ((EditText) search.getView().findViewById(R.id.edtSearch)).setText("پنیر");
        // Typing the text narrows the list to exactly these two rows, in this order.
        waitFor("cheeses", () -> titles(search).equals(Arrays.asList("پنیر سفید ۴۰۰ گرمی", "پنیر پیتزا ۱ کیلوگرمی")));
        ((EditText) search.getView().findViewById(R.id.edtSearch)).setText("سیب");
        // A text that matches no product leaves the list empty and shows txtEmpty instead.
        waitFor("empty notice", () -> search.getView().findViewById(R.id.txtEmpty).isShown());
    }

    @Test
    public void categoriesOpenTheirSubcategoriesOrTheirProducts() {
        CategoryFragment category = openCategories();
        waitFor("categories", () -> titles(category).equals(Arrays.asList("لبنیات", "نوشیدنی", "خشکبار و تنقلات")));
        // Row 0 has subcategories, so tapping it shows a SubCategoryFragment. Row 1, tapped
        // further down, has none and opens a ProductFragment directly.
        click(row(category, 0));
        SubCategoryFragment sub = shown(SubCategoryFragment.class);
        waitFor("subcategories", () -> titles(sub).equals(Arrays.asList("شیر", "پنیر")));
        // The toolbar takes the name of the tapped category.
        assertEquals("لبنیات", text(activity, R.id.toolbar_title));
        click(row(sub, 0));
        ProductFragment milk = shown(ProductFragment.class);
        waitFor("milk", () -> titles(milk).equals(Arrays.asList("شیر کم‌چرب یک لیتری", "شیر پرچرب یک لیتری")));
        click(row(milk, 0));
        Intent detail = started(activity, DetailProductActivity.class);
        // The product id reaches the detail screen in Navigator.EXTRA_INT; the first milk row is
        // product 2.
        assertEquals(2, detail.getIntExtra(Navigator.EXTRA_INT, 0));

        // Two back presses pop the product list and then the subcategory list, so the category
        // list is visible again for the next tap.
        activity.onBackPressed();
        activity.onBackPressed();
        click(row(shown(CategoryFragment.class), 1));
        ProductFragment drinks = shown(ProductFragment.class);
        waitFor("drinks", () -> titles(drinks).equals(Arrays.asList("آب معدنی ۱٫۵ لیتری", "نوشابه گازدار ۳۰۰ سی‌سی")));
    }

    @Test
    public void aMarketChosenElsewhereReloadsTheCategories() {
        CategoryFragment category = openCategories();
        waitFor("categories of market 1", () -> titles(category).size() == 3);
        // A Markets object sent on the app bus stands for a market chosen on another screen. The
        // category list that is already open reloads with market 2's two categories without being
        // reopened.
        App.getBus().send(new Gson().fromJson("{\"id\":2,\"title\":\"شعبه کرج\"}", Markets.class));
        waitFor("categories of market 2", () -> titles(category).equals(Arrays.asList("میوه و سبزی", "نان و غلات")));
    }

    @Test
    public void productRowsAddAndRemoveCartRowsAndTheBadgeFollows() {
        SearchFragment search = openSearch();
        waitFor("products", () -> titles(search).size() == 8);
        // The DAO is read directly, so each tap is checked both on the row's count field and in
        // the stored cart.
        CartDao cart = App.getComponent().getDatabase().cartDao();
        // The row is found by its title rather than by a fixed position, so the test does not
        // depend on the order the server returns.
        View water = row(search, titles(search).indexOf("آب معدنی ۱٫۵ لیتری"));
        click(water.findViewById(R.id.imgBasket));
        // The first basket tap stores the product's minimum order, not 1: for this product (id 5)
        // that is 6.
        assertEquals("6", count(water));
        // getCount is compared as a floating value with zero tolerance, so the stored quantity
        // must be exactly 6.
        assertEquals(6, cart.getCount(5), 0);
        click(water.findViewById(R.id.imgPluse));
        // Plus adds one unit: 6 becomes 7.
        assertEquals(7, cart.getCount(5), 0);
        View pistachio = row(search, titles(search).indexOf("پسته اکبری ۲۵۰ گرمی"));
        click(pistachio.findViewById(R.id.imgBasket));
        assertEquals("1", count(pistachio));
        // The badge counts cart rows, not units: water at 7 plus pistachio at 1 gives "2".
        waitFor("badge 2", () -> badge("2"));
        click(pistachio.findViewById(R.id.imgMinus));
        // Minus at a count of 1 deletes the row, leaving only the water row, so the badge drops
        // back to "1".
        assertEquals(0, cart.getCount(8), 0);
        assertEquals(1, cart.getAll().size());
        waitFor("badge 1", () -> badge("1"));
    }

    @Test
    public void rowsStopAtTheMaximumOrderAndOutOfStockRowsCannotBeAdded() {
        SearchFragment search = openSearch();
        waitFor("products", () -> titles(search).size() == 8);
        View nuts = row(search, titles(search).indexOf("آجیل مخلوط ۵۰۰ گرمی"));
        // The nuts (product 7) start at 1. The first two pluses reach 2 and 3; the third is
        // refused at the maximum of 3 and shows the cantCountMore toast.
        click(nuts.findViewById(R.id.imgBasket));
        for (int i = 0; i < 3; i++)
            click(nuts.findViewById(R.id.imgPluse));
        assertEquals("3", count(nuts));
        assertEquals(3, App.getComponent().getDatabase().cartDao().getCount(7), 0);
        assertEquals(activity.getString(R.string.cantCountMore), ShadowToast.getTextOfLatestToast());
        View pizza = row(search, titles(search).indexOf("پنیر پیتزا ۱ کیلوگرمی"));
        // An out-of-stock row shows txtNotExist and hides the basket button, so it cannot be
        // added.
        assertTrue(pizza.findViewById(R.id.txtNotExist).isShown());
        assertFalse(pizza.findViewById(R.id.imgBasket).isShown());
    }

    @Test
    public void favouritesFromHomeListTheBookmarkedProductsAndReloadOnReturn() {
        // The favourites shortcut on the home screen opens FavoriteActivity; its controller lets
        // the test pause and resume the screen.
        click(activity.findViewById(R.id.layoutFav));
        ActivityController<FavoriteActivity> favorites = next(activity, FavoriteActivity.class);
        RecyclerView list = favorites.get().findViewById(R.id.rvProduct);
        waitFor("bookmarked", () -> titles(list).equals(Arrays.asList("آجیل مخلوط ۵۰۰ گرمی", "شیر پرچرب یک لیتری")));
        // Clearing is_bookmarked on the server's copy of the nuts stands for a bookmark removed
        // elsewhere; pausing and resuming the screen makes it ask again, leaving only the milk.
        item("products", 7).addProperty("is_bookmarked", 0);
        favorites.pause().resume();
        waitFor("one left", () -> titles(list).equals(Arrays.asList("شیر پرچرب یک لیتری")));
        item("products", 1).addProperty("is_bookmarked", 0);
        favorites.pause().resume();
        // Once nothing is bookmarked the list is replaced by the txtEmpty notice.
        waitFor("empty notice", () -> favorites.get().findViewById(R.id.txtEmpty).isShown());
    }

    @Test
    public void aCategoryTheServerNoLongerHasShowsTheServersMessage() {
        CategoryFragment category = openCategories();
        waitFor("categories", () -> titles(category).size() == 3);
        // The group is removed after the list has loaded, so row 0 is still on screen but the
        // server no longer knows it. The subcategory screen still opens and shows the server's
        // message instead of a list.
        server.data.getAsJsonArray("groups").remove(0);
        click(row(category, 0));
        shown(SubCategoryFragment.class);
        waitFor("server's message", () -> findText(activity.getWindow().getDecorView(), "دسته‌بندی مورد نظر پیدا نشد") != null);
    }

    @Test
    public void aCategoryWithoutANameOpensUnderTheAppName() {
        // The name is removed before the first load, so the category at row 1 reaches the list
        // without one and the toolbar falls back to app_name.
        item("groups", 2).remove("name");
        CategoryFragment category = openCategories();
        waitFor("categories", () -> titles(category).size() == 3);
        click(row(category, 1));
        shown(ProductFragment.class);
        assertEquals(activity.getString(R.string.app_name), text(activity, R.id.toolbar_title));
    }

    @Test
    public void aFailedCategoryCallShowsTheServerError() {
        // The server is stopped before the categories are requested, so the call itself fails and
        // the generic serverErorr text shows.
        server.stop();
        openCategories();
        waitFor("server error", () -> findText(activity.getWindow().getDecorView(), activity.getString(R.string.serverErorr)) != null);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Adds 25 copies of product 5 with ids 100 to 124 and distinct names, taking the list from
        // 8 to 33 products.
        for (int i = 0; i < 25; i++) {
            JsonObject p = item("products", 5).deepCopy();
            p.addProperty("id", 100 + i);
            p.addProperty("name", "آب " + i);
            server.data.getAsJsonArray("products").add(p);
        }
        SearchFragment search = openSearch();
        RecyclerView list = search.getView().findViewById(R.id.rvProduct);
        // The first page holds 20 rows; scrolling to position 19, its last row, loads the
        // remaining 13 for a total of 33.
        waitFor("first page", () -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 33);
    }

    // ---- helpers ----

    private CategoryFragment openCategories() {
        // The second child of the bottom navigation is the categories tab.
        click(((ViewGroup) activity.findViewById(R.id.bottomNavigation)).getChildAt(1));
        return shown(CategoryFragment.class);
    }

    private SearchFragment openSearch() {
        click(activity.findViewById(R.id.layout_search));
        return shown(SearchFragment.class);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) {
        // Idling first commits any pending fragment transaction, so the fragment that was just
        // opened is already in the list.
        ShadowLooper.idleMainLooper();
        // Requires the exact class and visibility, so fragments hidden behind the current one and
        // subclasses of the type are skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.isVisible() && f.getClass() == type)
                return (T) f;
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static RecyclerView list(Fragment f) {
        View v = f.getView().findViewById(R.id.rvProduct);
        // Product and search screens hold rvProduct and category screens rvCategory; rvProduct is
        // tried first and rvCategory only when it is absent.
        return v != null ? (RecyclerView) v : f.getView().findViewById(R.id.rvCategory);
    }

    private static List<String> titles(Fragment f) {
        return titles(list(f));
    }

    /** The titles of the rows laid out on screen. */
    private static List<String> titles(RecyclerView list) {
        // The short idle lets posted layout work and delivered results run before the children are
        // read. Only laid-out rows are counted, so a row scrolled off screen would be missing.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(text(list.getChildAt(i), R.id.txtTitle));
        return titles;
    }

    private static View row(Fragment f, int position) {
        // The position is an index among the laid-out children, which matches the adapter position
        // only while the list has not been scrolled.
        return list(f).getChildAt(position);
    }

    private static String count(View row) {
        return text(row, R.id.edtCnts);
    }

    private boolean badge(String count) {
        TextView badge = findText(activity.findViewById(R.id.bottomNavigation), count);
        // The badge must also be visible, so a hidden view that still holds the text does not
        // count.
        return badge != null && badge.isShown();
    }
}
