/*
 * Robolectric tests that drive the app's support screens (the inbox, the market's about page, chat
 * and the address book) against the local server data that ShopTest provides. Tests reach a screen
 * through MainActivity's bottom bar or support sheet, or build it directly. Because loads run
 * asynchronously, each test awaits a condition with waitFor before it asserts on views. Several
 * tests then read the server's stored data back through the app's own API interface, which shows
 * that a change reached the server and not only the screen. Before each test market 1 becomes the
 * session's selected market, and the about-page tests rely on that choice.
 */
package co.brivedex.shoppingapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.features.activities.aboutUs.AboutUsActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.gallery.GalleryActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp2.atabak.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Support jobs from the app's start: messages, about the market, chat, addresses.
 */
public class SupportTest extends ShopTest {

    @Before
    public void selectMarket() {
        // blockingFirst waits for the first emission, so the market is in the session before any
        // activity is built. The market-2 test replaces this value before it builds its screen.
        App.getComponent().getSession().setSelectedMarket(App.getComponent().getApiInterface().getMarketInformation(1).blockingFirst().getResults().getMarket());
    }

    @After
    public void idleClicks() {
        // Runs whatever is still queued on the main looper, such as work posted by the test's last
        // clicks, so it does not spill into the next test.
        ShadowLooper.idleMainLooper();
    }

    /** Starts the app, taps a bottom-bar tab, clicks a view of that tab and builds the screen it starts. */
    private static <T extends Activity> ActivityController<T> open(int tab, int view, Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views exist. tab
        // indexes the bottom navigation's children, and 3 is the fourth item.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottomNavigation)).getChildAt(tab).performClick();
        // Idles before looking up view, so the work the tab click posted to the main looper has
        // run.
        idle();
        main.findViewById(view).performClick();
        return next(main, screen);
    }

    private static int count(Activity activity, int list) {
        RecyclerView rv = activity.findViewById(list);
        // -1 means no adapter has been attached yet, as distinct from an empty list. A waitFor on
        // "== 3" therefore cannot pass before the adapter is set.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // RecyclerView creates view holders only during layout. Without this measure and layout
        // pass, findViewHolderForAdapterPosition returns null and itemView throws. The 1080x1920
        // pass also picks up rows added since the last layout, as long as the position fits in
        // that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** True when a text view under root shows exactly text (snackbars included). */
    private static boolean shows(View root, String text) {
        return findText(root, text) != null;
    }

    @Test
    public void messagesListNewestFirstSearchDetailAndReloadOnBroadcastAndPull() throws Exception {
        MessageActivity activity = open(3, R.id.txtMessages, MessageActivity.class).get();
        // Only three messages are seeded, so their order checks that the newest comes first: row 0
        // is the most recent and row 2 the oldest.
        waitFor("messages", () -> count(activity, R.id.rvMessage) == 3);
        assertEquals("تخفیف ویژه آجیل", text(row(activity, R.id.rvMessage, 0), R.id.title));
        assertEquals("خوش آمدید", text(row(activity, R.id.rvMessage, 2), R.id.title));

        ((EditText) activity.findViewById(R.id.edt_search)).setText("سفارش");
        // The count is read at once, with no waitFor, so the filter must apply synchronously on
        // the text change. Here it narrows three messages to one.
        assertEquals(1, count(activity, R.id.rvMessage));
        row(activity, R.id.rvMessage, 0).performClick();
        idle();
        // The detail sheet is taken as the first fragment, which assumes no other fragment is
        // attached to this activity.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("سفارش شما ارسال شد", text(sheet.requireView(), R.id.txtMessageTitle));
        assertTrue(text(sheet.requireView(), R.id.txtMessageBrief).contains("BX-140209-0002"));
        sheet.dismiss();

        // a new message on the server arrives with the broadcast, another one with a pull
        JsonArray messages = server.data.getAsJsonArray("messages");
        // Changing server.data only changes what the next request returns; the list stays the same
        // until the screen reloads. Gson's parseString is lenient, so unquoted keys and single
        // quotes parse.
        messages.add(JsonParser.parseString("{id:4,title:'پیام تازه',created_at:'1402/10/01 09:00'}"));
        // The count reaching 4 proves the screen's receiver reloaded the list on this action.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("InboxBroadcast"));
        waitFor("reload on broadcast", () -> count(activity, R.id.rvMessage) == 4);
        assertEquals("پیام تازه", text(row(activity, R.id.rvMessage, 0), R.id.title));
        messages.add(JsonParser.parseString("{id:5,title:'پیام دوم',created_at:'1402/10/02 09:00'}"));
        // Robolectric performs no pull gesture, so the private mListener field is read by
        // reflection and onRefresh is called directly. This depends on the field name in the
        // SwipeRefreshLayout version in use.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        waitFor("reload on pull", () -> count(activity, R.id.rvMessage) == 5);
        // After the reload the refresh spinner must be cleared, or it would stay visible.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void aboutTheMarketShowsItsDetailsHoursGalleryAndLinks() {
        // Location is granted before the screen opens, so the assertion below can check that no
        // permission was requested.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AboutUsActivity activity = open(3, R.id.txtMarketAbout, AboutUsActivity.class).get();
        View root = activity.getWindow().getDecorView();
        waitFor("market", () -> text(root, R.id.txtAddress).contains("پلاک ۱۲۰"));
        assertTrue(text(root, R.id.txtAboutMsg).contains("ده سال"));
        assertEquals("120", text(root, R.id.txtCapacity));
        assertEquals("مناطق ۱، ۲ و ۳ تهران", text(root, R.id.txtServiceArea));
        // The gallery counter text and the gallery list's item count must both be 3.
        assertEquals("3", text(root, R.id.txtCntGallery));
        assertEquals(3, count(activity, R.id.rvGallery));
        assertEquals("08:00", text(root, R.id.txtFromSat));
        assertEquals("23:00", text(root, R.id.txtToSatNight));
        assertEquals("13:00", text(root, R.id.txtToFri));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layerSat).getVisibility());
        // With location already granted, the screen must not request it.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        row(activity, R.id.rvGallery, 1).performClick();
        Intent gallery = started(activity, GalleryActivity.class);
        // The second image (position 1) opens GalleryActivity with EXTRA_INT 1. The -1 default
        // shows up if the extra is missing.
        assertEquals(1, gallery.getIntExtra(Navigator.EXTRA_INT, -1));
        activity.findViewById(R.id.txtWebsite).performClick();
        // getNextStartedActivity removes the intent it returns, so each link click is checked
        // against its own intent.
        assertEquals("https://brivedex.co", shadowOf(activity).getNextStartedActivity().getData().toString());
        idle();
        activity.findViewById(R.id.txtCall).performClick();
        assertEquals("tel:02188776655", shadowOf(activity).getNextStartedActivity().getData().toString());
        idle();
        activity.findViewById(R.id.txtRouting).performClick();
        // startsWith matches market 1's coordinates and allows any query that follows them in the
        // geo URI.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("geo:35.7575,51.4099"));
    }

    @Test
    public void aMarketWithoutSomeHoursHidesThoseDays() {
        App.getComponent().getSession().setSelectedMarket(App.getComponent().getApiInterface().getMarketInformation(2).blockingFirst().getResults().getMarket());
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Capacity 60 belongs to market 2, so this wait also shows that the screen read the
        // replaced session market.
        waitFor("market", () -> text(root, R.id.txtCapacity).equals("60"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layerThu).getVisibility());
        // Thursday has hours and stays visible. Friday has none and its row is hidden, and the
        // missing Saturday night hour leaves its text empty.
        assertEquals(View.GONE, activity.findViewById(R.id.layerFri).getVisibility());
        assertEquals("", text(root, R.id.txtFromSatNight));
        // without a location permission the map asks for it first
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // This test grants nothing, so the screen must have asked for fine location.
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // a denial is final: the map is left without asking again
        activity.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // assertSame on the same request object shows that the denial issued no new request.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void anUnknownMarketShowsTheServersMessage() {
        // Removing the first seeded market means the market selected in @Before can no longer be
        // found on the server.
        server.data.getAsJsonArray("markets").remove(0);
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        waitFor("message", () -> shows(activity.getWindow().getDecorView(), "فروشگاه مورد نظر پیدا نشد"));
        // None of these link clicks may start an activity, because the market's details never
        // loaded.
        for (int link : new int[]{R.id.txtTelegram, R.id.txtInstagram, R.id.txtWebsite, R.id.txtCall})
            click(activity.findViewById(link));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void chatFromTheSupportSheetShowsTheTalkSendsAndAttachesTheMarket() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutSup).performClick();
        idle();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        ((DialogFragment) fragments.get(fragments.size() - 1)).requireView().findViewById(R.id.txtChat).performClick();
        ChatActivity activity = next(main, ChatActivity.class).get();
        waitFor("chat", () -> count(activity, R.id.rvChat) == 3);
        assertEquals("سفارش شما فردا صبح ارسال خواهد شد.", text(row(activity, R.id.rvChat, 2), R.id.tvComment));

        activity.findViewById(R.id.txtAttach).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvAttach).getVisibility());
        // Tapping the first attachment row puts the market's name into the message box; the
        // assertion below checks this.
        row(activity, R.id.rvAttach, 0).performClick();
        EditText edit = activity.findViewById(R.id.edtMessage);
        assertTrue(edit.getText().toString().contains("فروشگاه برایودکس - شعبه مرکزی"));
        idle();
        activity.findViewById(R.id.txtSend).performClick();
        // The count reaching 4 and the emptied input show that the send succeeded and the box was
        // cleared.
        waitFor("sent", () -> count(activity, R.id.rvChat) == 4);
        assertEquals("", edit.getText().toString());
        assertTrue(text(row(activity, R.id.rvChat, 3), R.id.tvComment).contains("شعبه مرکزی"));
        // Reading the chat back from the server confirms the message was stored there, not just
        // appended on screen.
        List<ChatMessage> stored = App.getComponent().getApiInterface().getChatMessages().blockingFirst().getResults().getMessages();
        assertEquals(4, stored.size());
        assertTrue(stored.get(3).getMessage().contains("شعبه مرکزی"));
    }

    @Test
    public void anEmptyChatMessageShowsTheServersMessageAndAFailedCallTheServerError() {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        waitFor("chat", () -> count(activity, R.id.rvChat) == 3);
        activity.findViewById(R.id.txtSend).performClick();
        // The refusal text comes from the server, and the list must stay at three messages.
        waitFor("refusal", () -> shows(activity.getWindow().getDecorView(), "متن پیام را وارد کنید"));
        assertEquals(3, count(activity, R.id.rvChat));
        // With the server stopped, the next send fails at the network call.
        server.stop();
        idle();
        ((EditText) activity.findViewById(R.id.edtMessage)).setText("سلام");
        activity.findViewById(R.id.txtSend).performClick();
        waitFor("server error", () -> shows(activity.getWindow().getDecorView(), activity.getString(R.string.serverErorr)));
        // After the failure the send button must be enabled again, so the user can retry.
        assertTrue(activity.findViewById(R.id.txtSend).isEnabled());
    }

    @Test
    public void addressesListAddEditAndDelete() {
        // The controller is kept so the list screen can be paused and resumed after the add screen
        // finishes.
        ActivityController<ManageAddressActivity> controller = open(3, R.id.txtManageAddressList, ManageAddressActivity.class);
        ManageAddressActivity manage = controller.get();
        waitFor("addresses", () -> count(manage, R.id.rvAddress) == 2);
        // The add screen's city field is checked right after, so the profile load must have
        // finished first.
        waitFor("profile", () -> App.getComponent().getSession().getProfile().getUser().getCity() != null);
        assertEquals("محل کار", text(row(manage, R.id.rvAddress, 1), R.id.txt_title));

        manage.findViewById(R.id.txtAddAddress).performClick();
        NewAddressActivity add = next(manage, NewAddressActivity.class).get();
        assertEquals("تهران", text(add, R.id.txtCity));
        ((EditText) add.findViewById(R.id.edtAddress)).setText("تهران، خیابان آزادی، پلاک ۴");
        ((EditText) add.findViewById(R.id.edtPhone)).setText("09120000000");
        add.findViewById(R.id.btnSave).performClick();
        // The add screen finishes only after a successful save.
        waitFor("added", add::isFinishing);
        // Pausing and resuming the list screen is what reloads it here. The new address is
        // appended as row 2.
        controller.pause().resume();
        waitFor("list reloaded", () -> count(manage, R.id.rvAddress) == 3);
        assertEquals("تهران", text(row(manage, R.id.rvAddress, 2), R.id.txt_title));

        idle();
        // The edit icon opens the same add screen, prefilled with row 0's title.
        row(manage, R.id.rvAddress, 0).findViewById(R.id.img_edit).performClick();
        NewAddressActivity edit = next(manage, NewAddressActivity.class).get();
        assertEquals("خانه", ((EditText) edit.findViewById(R.id.edtAddressTitle)).getText().toString());
        ((EditText) edit.findViewById(R.id.edtAddressTitle)).setText("خانه پدری");
        edit.findViewById(R.id.btnSave).performClick();
        // No reload is awaited here; the stored list below checks that the edit was saved.
        waitFor("edited", edit::isFinishing);

        row(manage, R.id.rvAddress, 1).findViewById(R.id.img_delete).performClick();
        // Delete first asks for confirmation in an AlertDialog, and its positive button confirms.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> count(manage, R.id.rvAddress) == 2);
        assertTrue(shows(manage.getWindow().getDecorView(), "آدرس «محل کار» حذف شد"));
        List<AddressBase> stored = App.getComponent().getApiInterface().getAddressList(1).blockingFirst().getResults().getAddress();
        assertEquals("خانه پدری", stored.get(0).getTitle());
        // The edited address stays first, and id 3, the address added above, now follows it. So
        // the deleted address is gone from the server as well.
        assertEquals(3, stored.get(1).getId());
    }

    @Test
    public void anAddressWithoutPhoneIsRefusedWithTheServersMessage() {
        NewAddressActivity add = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edtAddress)).setText("کرج، عظیمیه");
        // Only an address is entered, with no phone, so the server refuses the save.
        add.findViewById(R.id.btnSave).performClick();
        waitFor("refusal", () -> shows(add.getWindow().getDecorView(), "شماره تماس را وارد کنید"));
        // The refused screen must stay open.
        assertFalse(add.isFinishing());
        // The server still holds its two seeded addresses, so the refused address was never
        // stored.
        assertEquals(2, App.getComponent().getApiInterface().getAddressList(1).blockingFirst().getResults().getAddress().size());
    }
}
