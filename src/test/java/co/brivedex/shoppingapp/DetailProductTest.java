/*
 * Opens DetailProductActivity either from a home row or directly with the product id in the "int"
 * extra, and in both cases waits until layout_loading is GONE before checking anything. The buy
 * bar's plus and minus are tapped through layoutNext because the related-product rows reuse the
 * same view ids. Cart state is read from the Room CartDao, and the bookmark state is read back
 * from the server through the app's API interface. Tests that check the badge build a MainActivity
 * next to the detail screen and look for the count text in it.
 */
package co.brivedex.shoppingapp;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.features.activities.gallery.GalleryActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp2.atabak.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10 (product detail) and job 7 through the related products' rows.
 */
public class DetailProductTest extends ShopTest {

    /**
     * The title of product 7, which is bookmarked and has one related product.
     */
    private static final String NUTS = "آجیل مخلوط ۵۰۰ گرمی";

    private static CartDao cart() {
        return App.getComponent().getDatabase().cartDao();
    }

    /**
     * Every test opens the screen here, so each check runs on a product that has finished loading.
     */
    private static DetailProductActivity open(Intent intent) {
        DetailProductActivity a = Robolectric.buildActivity(DetailProductActivity.class, intent).setup().get();
        waitFor("product", () -> a.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        return a;
    }

    private static DetailProductActivity open(int id) {
        // "int" is the key the home row puts the id under (checked in the first test).
        return open(new Intent(App.getContext(), DetailProductActivity.class).putExtra("int", id));
    }

    /** + or - of the buy bar (the related rows hold views with the same ids). */
    private static void count(Activity a, int id) {
        // Searching inside layoutNext picks the buy bar's button and not a related row's button
        // with the same id.
        click(a.findViewById(R.id.layoutNext).findViewById(id));
    }

    private static boolean shows(Activity a, String text) {
        // Idles first so that posted view changes, such as a message that has just arrived, are in
        // place before the search.
        ShadowLooper.idleMainLooper();
        TextView found = findText(a.getWindow().getDecorView(), text);
        return found != null && found.isShown();
    }

    private static int icon(Activity a) {
        // The shadow records which drawable resource the icon was created from, so it can be
        // compared with the R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(R.id.imgFAV)).getDrawable()).getCreatedFromResId();
    }

    /** The product's bookmark state as the server now answers it. */
    private static int bookmarked(int id) {
        // Blocks on the first answer of getProductDetail, so it reports the server's state rather
        // than the icon on screen.
        return App.getComponent().getApiInterface().getProductDetail(id).blockingFirst().getResults().getProduct().getIs_bookmarked();
    }

    @Test
    public void aHomeRowOpensTheProductWithPricesUnitDescriptionImagesAndRelated() {
        App.getComponent().getSession().setSelectedMarket(new Gson().fromJson("{\"id\":1,\"title\":\"شعبه مرکزی\"}", Markets.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home rows", () -> shows(main, NUTS));
        // The text view's parent is the whole row, which holds the imgLogo that opens the product.
        View row = (View) findText(main.getWindow().getDecorView(), NUTS).getParent();
        click(row.findViewById(R.id.imgLogo));
        Intent intent = started(main, DetailProductActivity.class);
        assertEquals(7, intent.getIntExtra("int", 0));

        DetailProductActivity a = open(intent);
        assertEquals(NUTS, text(a, R.id.txtProductTitle));
        // The discounted price and the old price are formatted with thousands separators: 650,000
        // less the 20% shown on home gives 520,000.
        assertEquals("520,000 تومان", text(a, R.id.txtNewPrice));
        assertEquals("650,000 تومان", text(a, R.id.txtProductPrice));
        assertTrue(a.findViewById(R.id.txtProductPrice).isShown());
        assertEquals("واحد: بسته", text(a, R.id.txtProductUnit));
        // Nothing of this product is in the cart, so the count starts at 0.
        assertEquals("0", text(a, R.id.txtCnts));
        assertTrue(a.findViewById(R.id.layoutDesc).isShown());
        // The description is loaded as HTML through loadDataWithBaseURL, and the page has both
        // JavaScript and file access turned off.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("مخلوط پسته، بادام"));
        WebSettings page = ((WebView) a.findViewById(R.id.webview)).getSettings();
        assertFalse(page.getJavaScriptEnabled() || page.getAllowFileAccess());
        assertTrue(a.findViewById(R.id.layoutNext).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.txtNotExist).getVisibility());
        // The slider's first child is a ViewPager holding the product's 2 images.
        assertEquals(2, ((ViewPager) ((ViewGroup) a.findViewById(R.id.sliderss)).getChildAt(0)).getAdapter().getCount());
        assertEquals(R.drawable.ic_favorite_select, icon(a));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvSimilar)).getAdapter().getItemCount());
        assertTrue(shows(a, "پسته اکبری ۲۵۰ گرمی"));
    }

    @Test
    public void plusStartsAtTheMinimumOrderAndMinusEmptiesTheCartRowWithTheBadgeFollowing() {
        // Built only so that its badge can be checked while the detail screen changes the cart.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DetailProductActivity a = open(5);
        // The first plus jumps from 0 straight to the minimum order of product 5, which is 6.
        count(a, R.id.imgPluse);
        assertEquals("6", text(a, R.id.txtCnts));
        count(a, R.id.imgPluse);
        assertEquals("7", text(a, R.id.txtCnts));
        assertEquals(7, cart().getCount(5), 0);
        // The badge counts one cart row.
        assertTrue(shows(main, "1"));
        // Each minus removes one unit, so seven presses go from 7 to 0 and delete the cart row.
        for (int i = 0; i < 7; i++)
            count(a, R.id.imgMinus);
        assertEquals("0", text(a, R.id.txtCnts));
        assertTrue(cart().getAll().isEmpty());
    }

    @Test
    public void plusCountsOnFromTheCartAndStopsAtTheMaximumOrder() {
        // The cart row is stored before the screen opens, so the count starts from the stored 1
        // and the first plus gives 2 rather than a minimum order.
        cart().insert(new CartItem2(7, 1, new ArrayList<>()));
        DetailProductActivity a = open(7);
        count(a, R.id.imgPluse);
        assertEquals("2", text(a, R.id.txtCnts));
        // Only the first of these three presses is accepted; the other two stop at the maximum of
        // 3 and show the cantCountMore toast.
        for (int i = 0; i < 3; i++)
            count(a, R.id.imgPluse);
        assertEquals("3", text(a, R.id.txtCnts));
        assertEquals(3, cart().getCount(7), 0);
        assertEquals(a.getString(R.string.cantCountMore), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyPutsTheProductInTheCartAndOpensTheBasketTab() {
        DetailProductActivity a = open(1);
        // Buy stores 1 of product 1, starts MainActivity and finishes the detail screen.
        click(a.findViewById(R.id.txtBuy));
        assertEquals(1, cart().getCount(1), 0);
        Intent intent = started(a, MainActivity.class);
        assertTrue(a.isFinishing());
        // The started intent is fed to a new MainActivity; the last visible fragment it shows must
        // be the basket tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.isVisible())
                shown = f;
        assertTrue(shown instanceof BasketFragment);
    }

    @Test
    public void bookmarkTogglesOnTheServerWithIconAndMessage() {
        DetailProductActivity a = open(2);
        // Product 2 starts unbookmarked, so it shows the plain icon.
        assertEquals(R.drawable.ic_favorite, icon(a));
        click(a.findViewById(R.id.imgFAV));
        waitFor("bookmark", () -> shows(a, "محصول به علاقه‌مندی‌ها افزوده شد"));
        // After the first tap the server reports 1 and the icon switches to the selected one; the
        // second tap reverses both.
        assertEquals(1, bookmarked(2));
        assertEquals(R.drawable.ic_favorite_select, icon(a));
        click(a.findViewById(R.id.imgFAV));
        waitFor("bookmark removed", () -> shows(a, "محصول از علاقه‌مندی‌ها حذف شد"));
        assertEquals(0, bookmarked(2));
        assertEquals(R.drawable.ic_favorite, icon(a));
    }

    @Test
    public void aSlideOpensTheGalleryAtItsImage() {
        DetailProductActivity a = open(7);
        ViewPager slides = (ViewPager) ((ViewGroup) a.findViewById(R.id.sliderss)).getChildAt(0);
        // Moves to slide 1 without animation, then idles so the page is laid out before it is
        // tapped.
        slides.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        click(slides.getChildAt(1));
        Intent intent = started(a, GalleryActivity.class);
        // The gallery gets the index of the tapped slide, 1, in the "int" extra.
        assertEquals(1, intent.getIntExtra("int", -1));

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pages = gallery.findViewById(R.id.vpGallery);
        RecyclerView thumbs = gallery.findViewById(R.id.rvGallery);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        // One thumbnail per image; tapping the first moves the pager back to page 0.
        assertEquals(2, thumbs.getChildCount());
        click(thumbs.getChildAt(0));
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void aRelatedRowAddsCountsTypedAndRemovesItsProductAndOpensIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DetailProductActivity a = open(2);
        RecyclerView related = a.findViewById(R.id.rvSimilar);
        // The only related row of product 2 is product 1.
        View row = related.getChildAt(0);
        assertNotNull(row);
        // Before anything is added there is no cart row, so no badge shows "1".
        assertFalse(shows(main, "1"));
        // imgAdd stores 1 unit and swaps in lytAddBasket with the count controls.
        click(row.findViewById(R.id.imgAdd));
        assertEquals(1, cart().getCount(1), 0);
        assertTrue(row.findViewById(R.id.lytAddBasket).isShown());
        assertTrue(shows(main, "1"));
        click(row.findViewById(R.id.imgPluse));
        assertEquals(2, cart().getCount(1), 0);
        ((TextView) row.findViewById(R.id.edtCnts)).setText("5");
        assertEquals(5, cart().getCount(1), 0);
        click(row.findViewById(R.id.imgMinus));
        assertEquals(4, cart().getCount(1), 0);
        ((TextView) row.findViewById(R.id.edtCnts)).setText("0");
        assertTrue(cart().getAll().isEmpty());
        // The watcher count before the reload; after the row is bound again it must be the same,
        // so the rebind does not stack another text watcher on the reused field.
        int watchers = shadowOf((TextView) row.findViewById(R.id.edtCnts)).getWatchers().size();
        item("products", 1).addProperty("name", "شیر تازه");
        // true sent on the app bus makes the screen load again, which picks up the new name of
        // product 1.
        App.getBus().send(true);
        waitFor("reloaded row", () -> shows(a, "شیر تازه"));
        assertEquals(watchers, shadowOf((TextView) row.findViewById(R.id.edtCnts)).getWatchers().size());

        // Tapping the related row's image opens the detail screen for product 1.
        click(row.findViewById(R.id.imgLogo));
        Intent intent = started(a, DetailProductActivity.class);
        assertEquals(1, intent.getIntExtra("int", 0));
    }

    @Test
    public void aDecimalRelatedProductTakesADecimalNumber() {
        // With decimal_shopping set, the related row's count field takes a number with a decimal
        // point.
        item("products", 1).addProperty("decimal_shopping", 1);
        TextView count = ((RecyclerView) open(2).findViewById(R.id.rvSimilar)).getChildAt(0).findViewById(R.id.edtCnts);
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, count.getInputType());
    }

    @Test
    public void anUnknownProductShowsTheServersMessage() {
        // Id 99 is unknown: the server's message shows and the title stays empty.
        DetailProductActivity a = open(99);
        assertTrue(shows(a, "محصول مورد نظر پیدا نشد"));
        assertEquals("", text(a, R.id.txtProductTitle));
    }

    @Test
    public void aFailedBookmarkShowsTheServerErrorAndKeepsTheIcon() {
        DetailProductActivity a = open(1);
        // The server stops after the product has loaded, so only the bookmark call fails; product
        // 1 stays bookmarked and keeps the selected icon.
        server.stop();
        click(a.findViewById(R.id.imgFAV));
        waitFor("server error", () -> shows(a, a.getString(R.string.serverErorr)));
        assertTrue(a.findViewById(R.id.imgFAV).isShown());
        assertEquals(R.drawable.ic_favorite_select, icon(a));
    }

    @Test
    public void aProductOutOfStockShowsTheNoticeWithoutTheBuyBar() {
        // Product 4 is out of stock: the notice shows and the buy bar is GONE.
        DetailProductActivity a = open(4);
        assertTrue(a.findViewById(R.id.txtNotExist).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.layoutNext).getVisibility());
    }
}
