/*
 * Exercises the profile tab and the screens it opens, starting each test from MainActivity with
 * the intro turned off. It covers refreshing name, city, wallet and avatar; the edit form with
 * avatar pick, saving and server-side checks; the user group and city sheets; sign out; wallet
 * top-up; invite sharing; blog categories; and the web pages. profileTab sets the activity field,
 * which shown, view, text and click all read, each from the fragment visible at that moment, so
 * they only work after profileTab. Sheets are found as dialog fragments that are showing, and
 * their rows by text. Results are checked both on screen and in the server's JSON, which tests
 * also edit to stage reloads and refusals.
 */
package co.brivedex.shoppingapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.preference.PreferenceManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.share.InviteFragment;
import co.brivedex.shoppingapp2.atabak.R;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 15-18 and 21-24: the profile tab and the screens it opens, from the app's start.
 */
public class ProfileTest extends ShopTest {

    /**
     * Null until profileTab runs; every view helper reads through it.
     */
    private MainActivity activity;

    @Before
    public void noIntro() {
        // commit writes synchronously, so the flag is stored before any test builds the activity.
        PreferenceManager.getDefaultSharedPreferences(App.getContext()).edit().putBoolean("show_intro", false).commit();
    }

    /** Starts the app, taps the profile tab and waits for the server's profile. */
    private ProfileFragment profileTab() {
        // Child index 3 of the bottom bar is the profile tab.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.bottomNavigation)).getChildAt(3).performClick();
        ProfileFragment profile = (ProfileFragment) shown();
        // The name is polled because the profile arrives from the server after the fragment is
        // shown.
        waitFor("profile", () -> "سارا محمدی".contentEquals(text(R.id.txtName)));
        return profile;
    }

    private Fragment shown() {
        // idle drains up to 100 ms of the main looper so fragment transactions and posted work
        // settle first.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.isVisible())
                return f;
        return null;
    }

    /** The view of the screen shown (hidden tabs keep their views). */
    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        // Throws a NullPointerException when no fragment is visible.
        return (V) shown().getView().findViewById(id);
    }

    private CharSequence text(int id) {
        return ((TextView) view(id)).getText();
    }

    private void click(int id) {
        click(view(id));
    }

    private static DialogFragment sheet(FragmentManager fm) {
        // A DialogFragment counts only while its dialog exists and is showing, so a dismissed
        // sheet still held by the manager does not count and null is returned.
        idle();
        for (Fragment f : fm.getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                return (DialogFragment) f;
        return null;
    }

    /** Waits for the sheet's list and taps the row showing title. */
    private static void pick(DialogFragment sheet, String title) {
        RecyclerView list = sheet.getDialog().findViewById(R.id.recycler);
        // Rows come from the server and exist as views only once bound, so the wait covers an
        // empty adapter as well as unbound rows.
        waitFor("rows", () -> list.getAdapter().getItemCount() > 0 && findText(list, title) != null);
        // The click lands on the TextView holding the title itself, not on the row around it.
        findText(list, title).performClick();
    }

    private void awaitShown(String text) {
        // Searches the activity's whole view tree, where snackbars are attached too.
        waitFor(text, () -> findText(activity.getWindow().getDecorView(), text) != null);
    }

    /** Opens profile edit from the given view of the profile tab and waits for the form. */
    private ProfileEditFragment openEdit(int from) {
        profileTab();
        click(from);
        ProfileEditFragment edit = (ProfileEditFragment) shown();
        // The form loads the user from the server, so the wait keys on the first name field being
        // filled.
        waitFor("edit form", () -> "سارا".contentEquals(((EditText) view(R.id.edtFirstName)).getText()));
        return edit;
    }

    private JsonObject user() {
        // Edits here change what the server returns next, and reads show what the app saved.
        return server.data.getAsJsonObject("user");
    }

    @Test
    public void profileTabShowsNameCityWalletAvatarAndReloadsOnPull() {
        ProfileFragment profile = profileTab();
        ImageView avatar = view(R.id.imgAvatar);
        // The avatar loads asynchronously and starts as the placeholder resource; the wait ends
        // once the drawable was made from something else.
        waitFor("avatar", () -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.placeholder);
        assertEquals("تهران", text(R.id.txtCityName).toString());
        assertEquals("250,000 تومان", text(R.id.txtWalletPrice).toString());

        // The server's first name and balance change, and onRefresh is called directly as a pull
        // would call it; both must redraw, the balance with grouping and its currency suffix.
        user().addProperty("first_name", "مینا");
        server.data.addProperty("wallet_balance", 1000);
        profile.onRefresh();
        waitFor("reload", () -> "مینا محمدی".contentEquals(text(R.id.txtName)));
        assertEquals("1,000 تومان", text(R.id.txtWalletPrice).toString());
    }

    @Test
    public void aFailedProfileLoadShowsTheServerError() {
        ProfileFragment profile = profileTab();
        // The server stops only after the first load, so only the refresh fails.
        server.stop();
        profile.onRefresh();
        awaitShown(activity.getString(R.string.serverErorr));
    }

    @Test
    public void editProfileSavesTheFieldsAndGoesBack() throws Exception {
        openEdit(R.id.imgEdit);

        click(R.id.imgAvatar);
        // The avatar tap starts an ACTION_GET_CONTENT picker for result, answered with a file Uri
        // to a PNG copied from the test resources.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = File.createTempFile("avatar", ".png");
        byte[] image = getClass().getResourceAsStream("/co/brivedex/shopserver/images/avatar.png").readAllBytes();
        Files.write(png.toPath(), image);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // No snackbar means the picked image was accepted, and the form then shows a bitmap 64
        // pixels wide.
        assertEquals(null, snackbar(activity.getWindow().getDecorView()));
        assertEquals(64, ((BitmapDrawable) ((ImageView) view(R.id.imgAvatar)).getDrawable()).getBitmap().getWidth());
        ((EditText) view(R.id.edtFirstName)).setText(" نگار ");
        ((EditText) view(R.id.edtWork)).setText("معلم");
        // The first name was typed with spaces around it, and the server must receive it trimmed.
        click(R.id.txtSave);
        waitFor("saved", () -> shown() instanceof ProfileFragment);
        assertEquals("نگار", user().get("first_name").getAsString());
        assertEquals("معلم", user().get("work").getAsString());
        // The phone, left untouched, keeps its value.
        assertEquals("09121234567", user().get("phone_number").getAsString());
        waitFor("name", () -> "نگار محمدی".contentEquals(text(R.id.txtName)));
        // the profile now loads the uploaded avatar from the server
        try (InputStream in = new URL(App.getComponent().getSession().getProfile().getUser().getAvatar()).openStream()) {
            // The session's avatar URL must serve back exactly the uploaded bytes.
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    @Test
    public void anInvalidPhoneShowsTheServersMessageAndStays() {
        // imgAvatar opens the same edit form as imgEdit.
        openEdit(R.id.imgAvatar);
        ((EditText) view(R.id.edtPhone)).setText("12345");
        click(R.id.txtSave);
        // A five-digit phone is refused by the server, whose message is shown while the form stays
        // open and the stored phone stays unchanged.
        awaitShown("شماره تلفن همراه باید ۱۱ رقم و با ۰۹ شروع شود");
        assertTrue(shown() instanceof ProfileEditFragment);
        assertEquals("09121234567", user().get("phone_number").getAsString());
    }

    @Test
    public void pickingAUserGroupSavesIt() {
        ProfileEditFragment edit = openEdit(R.id.imgEdit);
        assertEquals("مشتری عادی", text(R.id.txtUserGroup).toString());
        click(R.id.txtUserGroup);
        // The user group sheet lives in the edit fragment's child manager, not the activity's.
        pick(sheet(edit.getChildFragmentManager()), "همکار صنفی");
        waitFor("group", () -> "همکار صنفی".contentEquals(text(R.id.txtUserGroup)));
        // The pick is saved on the server as group id 2, and the sheet is dismissed afterwards.
        assertEquals(2, user().getAsJsonObject("user_group").get("id").getAsInt());
        assertEquals(null, sheet(edit.getChildFragmentManager()));
    }

    @Test
    public void aUserGroupOutsideTheUsersRegionIsRefused() {
        ProfileEditFragment edit = openEdit(R.id.imgEdit);
        click(R.id.txtUserGroup);
        DialogFragment sheet = sheet(edit.getChildFragmentManager());
        // The user's province changes on the server after the sheet opened, so the row is still
        // offered but the save is checked against the new region and refused.
        user().addProperty("province", 2);
        pick(sheet, "همکار صنفی");
        awaitShown("این گروه کاربری برای منطقه شما نیست");
        assertEquals("مشتری عادی", text(R.id.txtUserGroup).toString());
        // After the refusal both the label and the server's group id 1 stay as they were.
        assertEquals(1, user().getAsJsonObject("user_group").get("id").getAsInt());
    }

    @Test
    public void changeCityListsTheProvincesCitiesAndSavesThePick() {
        profileTab();
        click(R.id.txtCityName);
        // The city sheet lives in the activity's own manager.
        DialogFragment sheet = sheet(activity.getSupportFragmentManager());
        pick(sheet, "ری");
        // Right after the pick, the sheet's list holds the two cities of the province.
        assertEquals(2, ((RecyclerView) sheet.getDialog().findViewById(R.id.recycler)).getAdapter().getItemCount());
        waitFor("city", () -> "ری".contentEquals(text(R.id.txtCityName)));
        assertEquals(2, user().getAsJsonObject("city").get("id").getAsInt());
        assertEquals(null, sheet(activity.getSupportFragmentManager()));

        // Reopening the sheet and picking the first city saves id 1 again.
        click(R.id.txtCityName);
        pick(sheet(activity.getSupportFragmentManager()), "تهران");
        waitFor("city back", () -> "تهران".contentEquals(text(R.id.txtCityName)));
        assertEquals(1, user().getAsJsonObject("city").get("id").getAsInt());
    }

    @Test
    public void signOutClearsTablesAndSessionAndRestarts() {
        // A cart row is stored first so sign-out can be seen emptying the table.
        App.getComponent().getDatabase().cartDao().insert(new CartItem2(1, 2, new ArrayList<>()));
        profileTab();
        click(R.id.imgSignOut);
        DialogFragment sheet = sheet(activity.getSupportFragmentManager());
        assertEquals(activity.getString(R.string.exit_app_signOut), ((TextView) sheet.getDialog().findViewById(R.id.txtMessage)).getText().toString());
        // Submitting the confirm sheet empties the cart and the session's user, and starts a new
        // MainActivity while this one finishes.
        sheet.getDialog().findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(0, App.getComponent().getDatabase().cartDao().getAll().size());
        assertEquals(null, App.getComponent().getSession().getProfile().getUser().getFirst_name());
        started(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void walletShowsTheBalanceAndTopUpOpensTheGateway() {
        profileTab();
        click(R.id.layoutWallet);
        // The wallet is its own activity, built from the started intent by next.
        WalletActivity wallet = next(activity, WalletActivity.class).get();
        TextView balance = wallet.findViewById(R.id.txtBalance);
        waitFor("balance", () -> "250,000 تومان".contentEquals(balance.getText()));

        wallet.findViewById(R.id.txtCharge).performClick();
        DialogFragment sheet = sheet(wallet.getSupportFragmentManager());
        ((EditText) sheet.getDialog().findViewById(R.id.edtAmount)).setText("50000");
        // The amount typed in the charge sheet goes into a gateway URL opened with ACTION_VIEW,
        // ending with the amount as a query parameter.
        sheet.getDialog().findViewById(R.id.btnCharge).performClick();
        // peek does not consume the intent, so the get below still returns it.
        waitFor("gateway", () -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(wallet).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().endsWith("/gateway?amount=50000"));
    }

    @Test
    public void inviteSharesTheInvitationText() {
        profileTab();
        click(R.id.txtAddPeople);
        assertTrue(shown() instanceof InviteFragment);
        String invite = text(R.id.txtInviteText).toString();
        // The invite text carries the Play Store link for this app's package.
        assertTrue(invite.contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        click(R.id.txtShare);
        // Share starts a chooser whose wrapped SEND intent carries exactly the text shown on
        // screen.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(invite, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blogListsTheServersCategories() {
        profileTab();
        click(R.id.txtBlog);
        assertTrue(shown() instanceof CategoryLearnFragment);
        RecyclerView list = view(R.id.rvCategory);
        // Three categories come from the server; idle then lets their rows bind before their texts
        // are searched.
        waitFor("categories", () -> list.getAdapter().getItemCount() == 3);
        idle();
        assertNotNull(findText(list, "تغذیه سالم"));
        // The article count label is matched exactly, the number first.
        assertNotNull(findText(list, "4 مقاله"));
    }

    @Test
    public void webPagesOpenWithTheirTitleAndUrl() {
        profileTab();
        // The four arrays are parallel: index i pairs a profile link with its expected title and
        // URL resource, and the about title is a format string filled with the app title.
        int[] links = {R.id.txtAbout, R.id.txtGuide, R.id.txtRolls, R.id.txtSupport};
        String[] titles = {activity.getString(R.string.about, activity.getString(R.string.aboutTitleApp)),
                activity.getString(R.string.guide), activity.getString(R.string.rolls), activity.getString(R.string.contact)};
        int[] urls = {R.string.aboutUrl, R.string.guideUrl, R.string.rollsUrl, R.string.contactUrl};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            // Each click must start WebActivity with title and URL extras; the built screen must
            // show the title, and its WebView must load exactly the URL from the extra.
            Intent intent = started(activity, WebActivity.class);
            assertEquals(titles[i], intent.getStringExtra(Navigator.EXTRA_TITLE));
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.txtTitle)).getText().toString());
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals(activity.getString(urls[i]), intent.getStringExtra(Navigator.EXTRA_URL));
            assertEquals(intent.getStringExtra(Navigator.EXTRA_URL), url);
        }
    }
}
