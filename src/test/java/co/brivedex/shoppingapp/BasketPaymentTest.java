/*
 * Robolectric tests that drive the basket tab and checkout from start to finish. Each test seeds
 * the Room cart with id and count pairs and starts MainActivity on the basket tab. Checkout tests
 * then open PaymentActivity from the intent the basket starts. Results are checked on screen and
 * by reading JSON back from the local server over HTTP. The step methods build on one another
 * (start, basket, checkout, pickType, payAndOpenOrder). The helpers force layout and run the main
 * looper so views and sheets are current before they are read.
 */
package co.brivedex.shoppingapp;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Models.BaseModel.CartBase;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.CartResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.Sheets.TimeListSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp2.atabak.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 11 (basket tab) and 12 (checkout) from the app's start against the shop stand-in.
 */
public class BasketPaymentTest extends ShopTest {

    /**
     * The app's cart table: tests fill it before the screens start and read it afterwards to see
     * what checkout kept or cleared.
     */
    private CartDao cart;

    @Before
    public void session() {
        cart = App.getComponent().getDatabase().cartDao();
        // Selects the first market the server lists, blocking until it answers, so every screen's
        // market filter has a value before the test starts.
        App.getComponent().getSession().setSelectedMarket(App.getComponent().getApiInterface()
                .getAdvanceMarkets(new ProductSearchRequest()).blockingFirst().getResults().getMarkets().get(0));
    }

    // ---- job 11: the basket tab ----

    @Test
    public void basketShowsTheCartPricedByTheServerAndGoesOnToCheckout() {
        // Product 1 twice and product 3 once; the server prices this at 149,000 with 136,250
        // payable, which is 12,750 off.
        MainActivity main = basket(1, 2, 3, 1);
        RecyclerView rows = main.findViewById(R.id.rvBasket);
        assertEquals("شیر پرچرب یک لیتری", text(row(rows, 0), R.id.txtTitle));
        assertEquals("2", text(row(rows, 0), R.id.txtCountBasket));
        assertEquals("149,000 تومان", text(main, R.id.txtTotalPrice));
        assertEquals("136,250 تومان", text(main, R.id.txtPayable));
        click(main.findViewById(R.id.btnPayment));
        Intent intent = started(main, PaymentActivity.class);
        // The basket hands PaymentActivity the server's cart under the key list, with payable as a
        // digit string without grouping.
        assertEquals("136250", ((CartBase) Parcels.unwrap(intent.getParcelableExtra("list"))).getPayable());
    }

    @Test
    public void editModeChangesCountsAndDropsCheckedRows() {
        MainActivity main = basket(1, 2, 3, 1);
        RecyclerView rows = main.findViewById(R.id.rvBasket);
        click(main.findViewById(R.id.txtEdit));
        // Edit mode hides the footer with the totals and the payment button until editing ends.
        assertFalse(main.findViewById(R.id.layoutFooter).isShown());
        click(row(rows, 0).findViewById(R.id.imgPluse));
        assertEquals("3", text(row(rows, 0), R.id.edtCnts));
        // The plus button writes straight to the cart table, raising product 1 from 2 to 3.
        assertEquals(3, cart.getCount(1), 0);
        click(row(rows, 1).findViewById(R.id.cbSelect));
        // Leaving edit mode drops the checked row, product 3, and reprices the three of product 1
        // at a payable of 96,000.
        click(main.findViewById(R.id.txtEdit));
        waitFor("repriced", () -> "96,000 تومان".equals(text(main, R.id.txtPayable)));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, cart.getAll().size());
    }

    @Test
    public void aRowWithoutPriceOrStockShowsInBothModesAndPlusAddsNone() {
        MainActivity main = basket(1, 2);
        // Gives the fragment a cart whose one item has only an id and a name, with no price or
        // stock fields, to check that the row still binds.
        sheet(main, BasketFragment.class).showCart(new Gson().fromJson("{\"results\":{\"cart\":{\"total_price\":\"0\",\"total_discount\":\"0\","
                + "\"payable\":\"0\"},\"items\":[{\"product\":{\"id\":9,\"name\":\"بی‌قیمت\"}}]}}", CartResponse.class));
        RecyclerView rows = main.findViewById(R.id.rvBasket);
        assertEquals("بی‌قیمت", text(row(rows, 0), R.id.txtTitle));
        click(main.findViewById(R.id.txtEdit));
        click(row(rows, 0).findViewById(R.id.imgPluse));
        // Without stock the plus button adds nothing: the cart table has no count for id 9 and the
        // row shows 0.
        assertEquals(0, cart.getCount(9), 0);
        assertEquals("0", text(row(rows, 0), R.id.edtCnts));
    }

    @Test
    public void aCountTheServerRefusesShowsItsMessage() {
        // Uses start rather than basket, because the footer never shows when the server refuses
        // the count.
        MainActivity main = start(4, 1);
        waitFor("message", () -> snackbar(main.getWindow().getDecorView()) != null);
        assertEquals("«پنیر پیتزا ۱ کیلوگرمی» به این تعداد موجود نیست", snackbar(main.getWindow().getDecorView()));
        assertFalse(main.findViewById(R.id.layoutFooter).isShown());
    }

    // ---- job 12: checkout ----

    @Test
    public void cashWithAddressTimeAndNoteCreatesThePaidOrder() throws Exception {
        // Makes address 2 the default and address 1 not, so the total can be seen to change when a
        // different address is picked.
        item("addresses", 1).addProperty("is_default", 0);
        item("addresses", 2).addProperty("is_default", 1);
        PaymentActivity pay = checkout(1, 2, 3, 1);
        pickAddress(pay);
        // Row 0 (address 1) prices at 151,250, which is 15,000 above the 136,250 basket payable
        // that row 1 shows.
        assertEquals("151,250 تومان", total(pay));
        click(row(pay.findViewById(R.id.rvAddress), 1));
        assertEquals("136,250 تومان", total(pay));
        // Back to address 1, which the order must carry.
        pickAddress(pay);
        click(pay.findViewById(R.id.timeLayout));
        ViewGroup times = sheet(pay, TimeListSheet.class).getView().findViewById(R.id.radioGroup);
        assertTrue(times.getChildCount() > 1);
        // The text of the second time row is kept to compare with the screen and with the stored
        // order.
        String time = ((TextView) times.getChildAt(1)).getText().toString();
        click(times.getChildAt(1));
        assertEquals(time, text(pay, R.id.txtTime));
        ((TextView) pay.findViewById(R.id.edtDec)).setText("زنگ نزنید");
        JsonObject order = get("orders/" + payAndOpenOrder(pay, R.id.rbCash)).getAsJsonObject("results").getAsJsonObject("order");
        assertTrue(order.get("paid").getAsBoolean());
        // The test expects a paid order with type 48 for cash, and a payable of 151,250 that
        // includes address 1's 15,000 difference.
        assertEquals(48, order.get("payment_type").getAsInt());
        assertEquals(1, order.get("address_id").getAsInt());
        assertEquals(time, order.get("delivery_time").getAsString());
        assertEquals("زنگ نزنید", order.get("description").getAsString());
        assertEquals("151250", order.get("payable_price").getAsString());
        // A successful order empties the cart table.
        assertTrue(cart.getAll().isEmpty());
    }

    @Test
    public void checkoutStopsListeningToTheAppBusWhenItCloses() {
        MainActivity main = basket(1, 2);
        click(main.findViewById(R.id.btnPayment));
        ActivityController<PaymentActivity> pay = next(main, PaymentActivity.class);
        // With home and checkout both open the count is 2; driving PaymentActivity through pause,
        // stop and destroy must bring it back to 1.
        waitFor("home and checkout listening", () -> busListeners() == 2);
        pay.pause().stop().destroy();
        waitFor("home alone", () -> busListeners() == 1);
    }

    @Test
    public void walletPaysFromTheBalance() throws Exception {
        PaymentActivity pay = checkout(1, 2, 3, 1);
        pickAddress(pay);
        payAndOpenOrder(pay, R.id.rbWallet);
        // A wallet of 250,000 less the 151,250 payable leaves 98,750.
        assertEquals(250000 - 151250, get("wallet").getAsJsonObject("results").get("credit").getAsInt());
    }

    @Test
    public void walletShortOfThePayableOffersTheTopUpGateway() throws Exception {
        // Picking wallet for this cart opens WalletChargeSheet instead of the confirm sheet, with
        // 230000 already filled in.
        PaymentActivity pay = checkout(8, 1);
        pickAddress(pay);
        pickType(pay, R.id.rbWallet);
        WalletChargeSheet charge = sheet(pay, WalletChargeSheet.class);
        assertNull(sheet(pay, ShowMessageSheet.class));
        assertEquals("230000", text(charge.getView(), R.id.edtAmount));
        click(charge.getView().findViewById(R.id.btnCharge));
        Intent browser = awaitStarted(pay);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/gateway?amount=230000"));
        // Opening the top-up gateway places no order, so the cart row stays.
        assertEquals(1, cart.getAll().size());
    }

    @Test
    public void creditInAMarketWithoutDeliveryNeedsNoAddress() throws Exception {
        PaymentActivity pay = checkout(9, 2);
        // For this cart the address block stays hidden, and the order is saved with address_id 0.
        assertFalse(pay.findViewById(R.id.addressLayout).isShown());
        JsonObject order = get("orders/" + payAndOpenOrder(pay, R.id.rbCredit)).getAsJsonObject("results").getAsJsonObject("order");
        assertEquals(113, order.get("payment_type").getAsInt());
        assertEquals(0, order.get("address_id").getAsInt());
        // Paying on credit leaves the wallet at its full 250,000.
        assertEquals(250000, get("wallet").getAsJsonObject("results").get("credit").getAsInt());
    }

    @Test
    public void onlineAsksForAnOpenBankAndOpensItsGatewayPage() throws Exception {
        PaymentActivity pay = checkout(1, 1);
        pickAddress(pay);
        pickType(pay, R.id.rbOnline);
        // Online payment first asks for confirmation and then offers the banks.
        click(sheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnSubmit));
        SelectBankSheet banks = sheet(pay, SelectBankSheet.class);
        RecyclerView list = banks.getView().findViewById(R.id.rvBanks);
        waitFor("banks", () -> list.getAdapter().getItemCount() == 2);
        click(row(list, 1));
        // Choosing the second bank is refused with a snackbar inside the bank sheet's own dialog
        // window.
        assertEquals("درگاه زرین‌پال در حال حاضر فعال نیست", snackbar(banks.getDialog().getWindow().getDecorView()));
        click(row(list, 0));
        Intent browser = awaitStarted(pay);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/gateway?order=3&bank=1"));
        // The order is created before the gateway opens, with 47,000 payable, and the cart keeps
        // its row.
        assertEquals("47000", get("orders/3").getAsJsonObject("results").getAsJsonObject("order").get("payable_price").getAsString());
        assertEquals(1, cart.getAll().size());
    }

    @Test
    public void noAddressChosenAsksForOneAndAddOrEditOpenTheAddressForm() {
        PaymentActivity pay = checkout(1, 1);
        click(pay.findViewById(R.id.layoutPayment));
        // Without a chosen address, the payment row only shows a snackbar and opens no type sheet.
        assertEquals(pay.getString(R.string.addAddressFirst), snackbar(pay.getWindow().getDecorView()));
        assertNull(sheet(pay, PaymentTypeSheet.class));
        click(pay.findViewById(R.id.lytAddNewAddress));
        started(pay, NewAddressActivity.class);
        click(row(pay.findViewById(R.id.rvAddress), 1).findViewById(R.id.img_edit));
        // The edit icon opens the address form with the row's address under the key model.
        assertNotNull(shadowOf(pay).getNextStartedActivity().getParcelableExtra("model"));
    }

    @Test
    public void anOrderTheServerRefusesShowsItsMessageAndUnlocksTheScreen() {
        PaymentActivity pay = checkout(1, 1);
        pickAddress(pay);
        // Puts a count of 50 for product 1 in the cart after checkout has opened; the server
        // answers the order with the stock message checked below.
        cart.insert(new CartItem2(1, 50, new ArrayList<>()));
        pickType(pay, R.id.rbCash);
        click(sheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnSubmit));
        waitFor("message", () -> ShadowToast.getLatestToast() != null);
        assertEquals("«شیر پرچرب یک لیتری» به این تعداد موجود نیست", ShadowToast.getTextOfLatestToast());
        // After the refusal the payment row must be visible and enabled again so the user can try
        // once more.
        assertTrue(pay.findViewById(R.id.layoutPayment).isShown());
        assertTrue(pay.findViewById(R.id.layoutPayment).isEnabled());
    }

    // ---- steps ----

    private MainActivity start(int... idCount) {
        // Arguments are id, count pairs; an odd number of them throws on the last id.
        for (int i = 0; i < idCount.length; i += 2)
            cart.insert(new CartItem2(idCount[i], idCount[i + 1], new ArrayList<>()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottomNavigation)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private MainActivity basket(int... idCount) {
        MainActivity main = start(idCount);
        RecyclerView rows = main.findViewById(R.id.rvBasket);
        // Waits for one row per id, count pair and a visible footer; basket(1, 2, 3, 1) waits for
        // 2 rows.
        waitFor("basket rows", () -> rows.getAdapter().getItemCount() == idCount.length / 2 && main.findViewById(R.id.layoutFooter).isShown());
        return main;
    }

    private PaymentActivity checkout(int... idCount) {
        MainActivity main = basket(idCount);
        click(main.findViewById(R.id.btnPayment));
        // Robolectric does not launch started activities, so PaymentActivity is built by hand from
        // the intent the basket fired.
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView addresses = pay.findViewById(R.id.rvAddress);
        // Two address rows must be bound before a test clicks one.
        waitFor("addresses", () -> addresses.getAdapter().getItemCount() == 2);
        return pay;
    }

    /** The total shown once the address rows are bound again. */
    private static String total(PaymentActivity pay) {
        // The returned row is not used; the call is made for its layout pass.
        row(pay.findViewById(R.id.rvAddress), 0);
        return text(pay, R.id.txtTotalPrice);
    }

    private static void pickAddress(PaymentActivity pay) {
        click(row(pay.findViewById(R.id.rvAddress), 0));
    }

    /** Opens the type sheet (again until it shows the loaded wallet balance) and picks the type. */
    private void pickType(PaymentActivity pay, int type) {
        // The balance loads asynchronously, so a sheet opened before it arrives is dismissed and
        // reopened until the wallet option reads 250,000.
        waitFor("wallet balance", () -> {
            click(pay.findViewById(R.id.layoutPayment));
            PaymentTypeSheet sheet = sheet(pay, PaymentTypeSheet.class);
            if (text(sheet.getView(), R.id.rbWallet).contains("250,000"))
                return true;
            sheet.dismiss();
            return false;
        });
        click(sheet(pay, PaymentTypeSheet.class).getView().findViewById(type));
        // Running 100 ms of delayed main-thread work and then whatever is left lets the choice's
        // posted reactions, such as the confirm sheet, appear.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** Picks the type, confirms, and returns the id of the order detail that opens. */
    private int payAndOpenOrder(PaymentActivity pay, int type) {
        pickType(pay, type);
        click(sheet(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnSubmit));
        Intent detail = awaitStarted(pay);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order id travels under the key int; 0 means the extra is missing.
        return detail.getIntExtra("int", 0);
    }

    // ---- helpers ----

    private static Intent awaitStarted(FragmentActivity activity) {
        // A one-slot array lets the lambda store the intent it found.
        Intent[] started = new Intent[1];
        waitFor("next screen", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static View row(RecyclerView list, int i) {
        // Robolectric lays nothing out on its own. Measuring 1080 wide and up to 4000 high binds
        // enough rows; a position beyond them gives a null holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static <T extends Fragment> T sheet(FragmentActivity activity, Class<T> type) {
        // Idling first lets pending fragment transactions commit, so a sheet that was just shown
        // is found; null means no fragment of that type is added.
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.isAdded())
                return type.cast(f);
        return null;
    }

    private JsonObject get(String path) throws Exception {
        // Reads the server's state directly, so these assertions do not depend on what the screens
        // show.
        return JsonParser.parseReader(new InputStreamReader(new URL("http://localhost:" + server.getPort() + "/api/" + path)
                .openStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
