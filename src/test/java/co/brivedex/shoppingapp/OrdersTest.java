/*
 * Checks the order screens against the test server. It covers the order list and opening a row,
 * the detail's fields, invoice and reject flow, rating through RateServiceActivity, and the detail
 * reopened by a local broadcast or by MainActivity's start extras. Screens are built with
 * Robolectric and read back through ShopTest's text, snackbar and next helpers. What the app sends
 * is checked on the server's JSON through item(), and failures are staged by editing that JSON or
 * stopping the server before the call. Order 1 serves as the order still open to rejection and
 * order 2 as the delivered one.
 */
package co.brivedex.shoppingapp;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.Models.order.OrderDetailBase;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.shoppingapp2.atabak.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 13, 14 and 28: the orders list, an order's detail, rejecting and rating it, and the
 * detail opened or refreshed from outside.
 */
public class OrdersTest extends ShopTest {

    /**
     * The order id goes in the int extra, and the tracking field is polled until it holds the BX-
     * prefix, so callers get an activity whose order has already been drawn.
     */
    private static OrderDetailActivity detail(int orderId) {
        Intent intent = new Intent(App.getContext(), OrderDetailActivity.class).putExtra("int", orderId);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor("order " + orderId, () -> text(activity, R.id.txtPeygiri).contains("BX-"));
        return activity;
    }

    @Test
    public void ordersListOpensTheTappedOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutOrders).performClick();
        OrderListActivity list = next(main, OrderListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rvOrders);
        // The list fills only after the server replies, so the adapter may still be null at first.
        waitFor("orders", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // RecyclerView creates its row views only on layout, which Robolectric does not run here
        // on its own, so a measure and a 1000 by 4000 layout give getChildAt real rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        assertTrue(text(rows.getChildAt(0), R.id.txtPeygiri).contains("BX-140209-0001"));
        rows.getChildAt(1).performClick();
        // Tapping the second row must start the detail with id 2 in the int extra; 0 is the
        // default if the extra is missing.
        assertEquals(2, shadowOf(list).getNextStartedActivity().getIntExtra("int", 0));
    }

    @Test
    public void detailShowsTheOrderAndItsInvoiceAndRejectCancelsIt() {
        OrderDetailActivity activity = detail(1);
        // Order 1's detail lists two product lines, and its invoice total is shown with comma
        // grouping.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvProduct)).getAdapter().getItemCount());
        assertTrue(text(activity, R.id.txtFactorTotalPrice).contains("589,000"));
        assertEquals("در انتظار تایید", text(activity, R.id.txtState));
        assertTrue(activity.findViewById(R.id.txtRejOrder).isShown());

        // The reject tap adds a confirm dialog fragment; once the looper drains it is the first
        // fragment in the activity's manager, and its submit button sends the cancel.
        activity.findViewById(R.id.txtRejOrder).performClick();
        ShadowLooper.idleMainLooper();
        View confirm = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btnSubmit);
        confirm.performClick();
        waitFor("cancelled", () -> text(activity, R.id.txtState).equals("لغو شده"));
        // The cancelled status title must reach the server's order 1, not only the screen.
        assertEquals("لغو شده", item("orders", 1).getAsJsonObject("order_status").get("title").getAsString());
        assertFalse(activity.findViewById(R.id.txtRejOrder).isShown());
    }

    @Test
    public void aLineWhoseProductIsGoneShowsItsCount() {
        OrderDetailActivity activity = detail(1);
        // A hand-built response whose only line has a count but no product checks that the row
        // still binds and shows the count label, then the number, then a space.
        activity.showOrderDetail(new Gson().fromJson("{\"results\":{\"order\":{\"order_detail\":[{\"count\":\"2\"}]}}}", OrderDetailBase.class));
        RecyclerView rows = activity.findViewById(R.id.rvProduct);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        assertEquals(activity.getString(R.string.count) + "2 ", text(rows.getChildAt(0), R.id.txtCount));
    }

    @Test
    public void aDeliveredOrderCannotBeRejected() {
        // Order 2 is the delivered order, so its detail hides the reject action.
        OrderDetailActivity activity = detail(2);
        assertFalse(activity.findViewById(R.id.txtRejOrder).isShown());
    }

    @Test
    public void ratingStoresEachItemsRateAndTheComment() {
        OrderDetailActivity activity = detail(2);
        activity.findViewById(R.id.txtRegRate).performClick();
        // next() builds the rate screen from the intent the detail started.
        RateServiceActivity rate = next(activity, RateServiceActivity.class).get();
        RecyclerView rows = rate.findViewById(R.id.rvRate);
        waitFor("items", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        RatingBar bar = rows.getChildAt(0).findViewById(R.id.rateBar);
        // The first row gets four stars and the comment field gets text before submit; the
        // server's order 2 gains a comment object only once the post lands, which is what the wait
        // keys on.
        bar.setRating(4);
        ((TextView) rate.findViewById(R.id.edtComment)).setText("عالی بود");
        rate.findViewById(R.id.btnSubmit).performClick();
        waitFor("rated", () -> item("orders", 2).has("comment"));
        // The rate is stored on the first line of the order's order_detail, and the comment text
        // under user_comment.
        assertEquals(4, item("orders", 2).getAsJsonArray("order_detail").get(0).getAsJsonObject().get("rate").getAsInt());
        assertEquals("عالی بود", item("orders", 2).getAsJsonObject("comment").get("user_comment").getAsString());
        // After rating, the detail hides its rate action.
        waitFor("rate hidden", () -> !activity.findViewById(R.id.txtRegRate).isShown());
    }

    @Test
    public void aRejectTheServerRefusesShowsItsMessageAndKeepsTheState() {
        OrderDetailActivity activity = detail(1);
        // The server's status for order 1 is replaced by a copy of the second entry in
        // order_statuses before the reject is sent; deepCopy keeps the two JSON trees separate.
        item("orders", 1).add("order_status", server.data.getAsJsonArray("order_statuses").get(1).deepCopy());
        activity.findViewById(R.id.txtRejOrder).performClick();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btnSubmit).performClick();
        waitFor("message", () -> snackbar(activity.getWindow().getDecorView()) != null);
        assertEquals("این سفارش دیگر قابل لغو نیست", snackbar(activity.getWindow().getDecorView()));
        // The refusal shows the server's message in a snackbar, while the screen keeps the state
        // title it first loaded.
        assertEquals("در انتظار تایید", text(activity, R.id.txtState));
    }

    @Test
    public void aFailedLoadShowsTheServerErrorAndDropsTheLoadingCover() {
        // Stopping the server before the activity is built makes its first load fail.
        server.stop();
        Intent intent = new Intent(App.getContext(), OrderDetailActivity.class).putExtra("int", 1);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor("server error", () -> snackbar(activity.getWindow().getDecorView()) != null);
        assertEquals(activity.getString(R.string.serverErorr), snackbar(activity.getWindow().getDecorView()));
        // The loading cover must be hidden on a failed load too.
        assertFalse(activity.findViewById(R.id.layout_loading).isShown());
    }

    @Test
    public void theBroadcastReloadsTheDetailAndTheStartExtrasOpenIt() {
        OrderDetailActivity activity = detail(1);
        // The broadcast carries the new id as a string under EXTRA_ID, and the open detail reloads
        // order 2 in place.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("OrderDetailBroadcast").putExtra(AppConstants.EXTRA_ID, "2"));
        waitFor("order 2", () -> text(activity, R.id.txtPeygiri).contains("BX-140209-0002"));

        // MainActivity started with TARGET_ORDER_DETAIL in the int extra and the id as a string in
        // the String extra opens the detail, which receives the id as an int.
        Intent start = new Intent(App.getContext(), MainActivity.class)
                .putExtra("int", AppConstants.TARGET_ORDER_DETAIL).putExtra("String", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        assertEquals(1, next(main, OrderDetailActivity.class).get().getIntent().getIntExtra("int", 0));
    }
}
