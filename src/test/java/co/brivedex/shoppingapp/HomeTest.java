/*
 * Starts MainActivity through `start`, which can first put one of the server's markets on the
 * session, then checks the home rows (rvSpeciallSell, rvOffPercent, rvNew), the slider, the
 * markets and support sheets, the cart buttons on the rows and the shortcuts. `count` returns -1
 * while a list is hidden, so a wait on a list's size cannot pass before the list shows. Refreshes
 * call the SwipeRefreshLayout's listener directly through `pull`, and sheets are found among the
 * activity's fragments by type.
 */
package co.brivedex.shoppingapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Sheets.ShowWebviewDetailSheet;
import co.brivedex.shoppingapp.Sheets.markets.MarketsSheet;
import co.brivedex.shoppingapp.Sheets.selectContact.SelectContactSheet;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.favorite.FavoriteActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp2.atabak.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home: rows of the selected market, slider, markets sheet, cart from the rows, shortcuts.
 */
public class HomeTest extends ShopTest {

    /**
     * Set by start; every helper reads it.
     */
    private MainActivity activity;

    /**
     * A negative index selects no market, so the home screen opens without one.
     */
    private MainActivity start(int marketIndex) {
        if (marketIndex >= 0)
            App.getComponent().getSession().setSelectedMarket(new Gson().fromJson(server.data.getAsJsonArray("markets").get(marketIndex), Markets.class));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    @Test
    public void homeShowsTheSliderAndTheMarketsRowsAndPullReloads() {
        start(0);
        // Market 1 has 3 special rows and 8 rows each in the discount and new lists.
        waitFor("rows", () -> count(R.id.rvSpeciallSell) == 3 && count(R.id.rvOffPercent) == 8 && count(R.id.rvNew) == 8);
        assertEquals("فروشگاه برایودکس - شعبه مرکزی", text(activity, R.id.txtAddress));
        assertEquals("شیر کم‌چرب یک لیتری", title(R.id.rvSpeciallSell, 0));
        assertEquals("پنیر سفید ۴۰۰ گرمی", title(R.id.rvSpeciallSell, 1));
        assertEquals("آجیل مخلوط ۵۰۰ گرمی", title(R.id.rvOffPercent, 0));
        // The discount text ends with a space after the percent sign.
        assertEquals("20 % ", text(row(R.id.rvOffPercent, 0), R.id.txtOffPercent));
        assertEquals("آجیل مخلوط ۵۰۰ گرمی", title(R.id.rvNew, 0));
        assertEquals("شیر کم‌چرب یک لیتری", title(R.id.rvNew, 1));
        assertNotNull(findText(activity.findViewById(R.id.slider), "جشنواره لبنیات"));

        click(row(R.id.rvNew, 0).findViewById(R.id.imgLogo));
        Intent detail = started(activity, DetailProductActivity.class);
        // The first row of rvNew is the nuts, product 7.
        assertEquals(7, detail.getIntExtra(Navigator.EXTRA_INT, 0));

        // Product 1 is marked as an offer on the server and the home screen is pulled, so the
        // special list grows from 3 to 4.
        item("products", 1).addProperty("is_offer", 1);
        pull(activity.findViewById(R.id.swipeRefreshLayout));
        waitFor("reloaded special row", () -> count(R.id.rvSpeciallSell) == 4);
    }

    @Test
    public void pickingAnOpenMarketReloadsTheRowsEmptiesTheCartAndSavesTheMarket() {
        CartDao cart = App.getComponent().getDatabase().cartDao();
        // A cart row is stored before the start, so the badge shows "1" as soon as the screen is
        // up.
        cart.insert(new CartItem2(9, 2, new ArrayList<>()));
        start(-1);
        waitFor("slider", () -> findText(activity.findViewById(R.id.slider), "ارسال رایگان") != null);
        // With no market the address shows home_choose_market and the special section stays
        // hidden.
        assertEquals(activity.getString(R.string.home_choose_market), text(activity, R.id.txtAddress));
        assertFalse(activity.findViewById(R.id.layoutSpeciallSell).isShown());
        waitFor("badge 1", () -> badge("1"));

        click(activity.findViewById(R.id.layoutShare));
        MarketsSheet sheet = sheet(MarketsSheet.class);
        RecyclerView markets = sheet.getView().findViewById(R.id.rvMarkets);
        waitFor("markets", () -> markets.getChildCount() == 2);
        // Tapping the second market leaves the sheet open and saves no market.
        click(markets.getChildAt(1));
        assertTrue(sheet.isAdded());
        assertEquals(null, App.getComponent().getSession().getSelectedMarket());

        // Tapping the first market closes the sheet, saves market 1, reloads the rows and empties
        // the cart, so the badge disappears.
        click(markets.getChildAt(0));
        waitFor("rows of market 1", () -> count(R.id.rvSpeciallSell) == 3);
        assertFalse(sheet.isAdded());
        assertEquals("فروشگاه برایودکس - شعبه مرکزی", text(activity, R.id.txtAddress));
        assertEquals(1, App.getComponent().getSession().getSelectedMarket().getId());
        assertEquals(0, cart.getAll().size());
        assertFalse(badge("1"));
    }

    @Test
    public void tappingASlideShowsItsTitleAndDetail() {
        start(0);
        waitFor("slides", () -> findText(activity.findViewById(R.id.slider), "جشنواره لبنیات") != null);
        // The title view's parent is the slide itself, which is tapped.
        click((View) findText(activity.findViewById(R.id.slider), "جشنواره لبنیات").getParent());
        ShowWebviewDetailSheet sheet = sheet(ShowWebviewDetailSheet.class);
        assertEquals("جشنواره لبنیات", text(sheet.getView(), R.id.txtTitle));
        String page = shadowOf((android.webkit.WebView) sheet.getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The sheet's WebView holds the slide's HTML detail.
        assertTrue(page.contains("تا <b>۱۵٪</b> تخفیف"));
    }

    @Test
    public void rowButtonsAddAndRemoveCartRowsAndTheBadgeFollows() {
        start(0);
        waitFor("rows", () -> count(R.id.rvSpeciallSell) == 3);
        CartDao cart = App.getComponent().getDatabase().cartDao();
        View milk = row(R.id.rvSpeciallSell, 0);
        // imgAdd stores 1 unit of the milk (product 2) and hides itself.
        click(milk.findViewById(R.id.imgAdd));
        assertEquals("1", text(milk, R.id.edtCnts));
        assertFalse(milk.findViewById(R.id.imgAdd).isShown());
        click(milk.findViewById(R.id.imgPluse));
        assertEquals(2, cart.getCount(2), 0);
        waitFor("badge 1", () -> badge("1"));
        // A second product adds a second cart row, so the badge reaches "2".
        click(row(R.id.rvSpeciallSell, 1).findViewById(R.id.imgAdd));
        waitFor("badge 2", () -> badge("2"));
        // Two minuses take 2 to 0, delete the row and bring imgAdd back.
        click(milk.findViewById(R.id.imgMinus));
        click(milk.findViewById(R.id.imgMinus));
        assertEquals(0, cart.getCount(2), 0);
        assertTrue(milk.findViewById(R.id.imgAdd).isShown());
        waitFor("badge 1 again", () -> badge("1"));
    }

    @Test
    public void theFirstAddTakesTheMinimumOrderAndPlusStopsAtTheMaximum() {
        start(0);
        waitFor("rows", () -> count(R.id.rvNew) == 8);
        View nuts = row(R.id.rvNew, 0);
        // Nuts start at 1; the three pluses stop at 3 with the cantCountMore toast.
        click(nuts.findViewById(R.id.imgAdd));
        for (int i = 0; i < 3; i++)
            click(nuts.findViewById(R.id.imgPluse));
        assertEquals("3", text(nuts, R.id.edtCnts));
        assertEquals(activity.getString(R.string.cantCountMore), ShadowToast.getTextOfLatestToast());
        assertEquals("آب معدنی ۱٫۵ لیتری", title(R.id.rvNew, 2));
        View water = row(R.id.rvNew, 2);
        // Water's first add stores its minimum order of 6.
        click(water.findViewById(R.id.imgAdd));
        assertEquals(6, App.getComponent().getDatabase().cartDao().getCount(5), 0);
    }

    @Test
    public void shortcutsOpenAddressesFavouritesOrdersAndTheSupportSheet() {
        start(0);
        // Each shortcut must start its activity, and the activity is then built with that intent
        // so its own setup runs.
        opened(activity.findViewById(R.id.layoutAddress), ManageAddressActivity.class);
        opened(activity.findViewById(R.id.layoutFav), FavoriteActivity.class);
        opened(activity.findViewById(R.id.layoutOrders), OrderListActivity.class);

        click(activity.findViewById(R.id.layoutSup));
        View contact = sheet(SelectContactSheet.class).getView();
        Intent guide = opened(contact.findViewById(R.id.txtAbout), WebActivity.class);
        assertEquals(activity.getString(R.string.guide), guide.getStringExtra(Navigator.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.guideUrl), guide.getStringExtra(Navigator.EXTRA_URL));
        click(contact.findViewById(R.id.txtCall));
        // Call starts a dial intent with the support number, so it is read directly instead of
        // being checked against an activity type.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + activity.getString(R.string.number), call.getDataString());
        opened(contact.findViewById(R.id.txtChat), ChatActivity.class);
        click(contact.findViewById(R.id.btnCancel));
        // Cancel removes the support sheet from the fragments.
        assertEquals(null, showing(SelectContactSheet.class));
    }

    @Test
    public void aRefusedSearchShowsTheServersMessageAndAFailedCallTheServerError() {
        // With this group gone the server refuses the home screen's search: its message shows and
        // the special section stays hidden.
        server.data.getAsJsonArray("groups").remove(3);
        start(0);
        waitFor("server's message", () -> findText(activity.getWindow().getDecorView(), "دسته‌بندی پیدا نشد") != null);
        assertFalse(activity.findViewById(R.id.layoutSpeciallSell).isShown());

        // Stopping the server makes the next refresh fail with the generic serverErorr text.
        server.stop();
        pull(activity.findViewById(R.id.swipeRefreshLayout));
        waitFor("server error", () -> findText(activity.getWindow().getDecorView(), activity.getString(R.string.serverErorr)) != null);
    }

    // ---- helpers ----

    /** Taps view, checks it started a screen of this type, and starts that screen as the app would. */
    private Intent opened(View view, Class<? extends Activity> type) {
        click(view);
        Intent intent = started(activity, type);
        // Building the activity from the intent makes its setup run, so a screen that fails to
        // open fails the test.
        Robolectric.buildActivity(type, intent).setup();
        return intent;
    }

    /** A finished pull on the refresh layout: it calls its listener (the pull's animation does not end under Robolectric). */
    private static void pull(View layout) {
        try {
            // Reads SwipeRefreshLayout's private listener field; if the field is missing or cannot
            // be read, the test fails with an AssertionError.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The sheet of this type once it shows. */
    private <T extends Fragment> T sheet(Class<T> type) {
        // Waits until a fragment of the type is there, then looks it up again to return it.
        waitFor(type.getSimpleName(), () -> showing(type) != null);
        return showing(type);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T showing(Class<T> type) {
        // Matches subclasses too and does not check visibility, so any fragment of the type held
        // by the manager counts.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return (T) f;
        return null;
    }

    private int count(int list) {
        RecyclerView rv = activity.findViewById(list);
        // Returns -1 while the list is hidden, so a size check cannot pass on a hidden list.
        return rv.isShown() ? rv.getAdapter().getItemCount() : -1;
    }

    private View row(int list, int position) {
        View row = ((RecyclerView) activity.findViewById(list)).getChildAt(position);
        // Fails right at the lookup when the position has no laid-out row.
        assertNotNull(row);
        return row;
    }

    private String title(int list, int position) {
        return text(row(list, position), R.id.txtTitle);
    }

    private boolean badge(String count) {
        TextView badge = findText(activity.findViewById(R.id.bottomNavigation), count);
        // The badge must also be visible, so a hidden view that still holds the text does not
        // count.
        return badge != null && badge.isShown();
    }
}
