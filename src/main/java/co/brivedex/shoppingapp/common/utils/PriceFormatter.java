/*
 * Static helpers for screens. formatPrice and formatCount turn numbers into display text. The rest
 * act on an Activity, a view tree or an Intent: layout direction, bottom sheets, enabling views,
 * the keyboard, logout, and opening links, maps or the dialer. The only shared state is the
 * DecimalFormat, which init builds and which formatPrice builds on first use if init was never
 * called.
 */
package co.brivedex.shoppingapp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import co.brivedex.shoppingapp.common.settings.CurrencyProvider;

import java.text.DecimalFormat;
import java.util.Locale;

public class PriceFormatter {

    /**
     * Shared by every formatPrice call, and null until init runs.
     */
    private static DecimalFormat format;

    public static void init() {
        // Locale.US fixes comma grouping and a dot decimal point whatever the device language. The
        // pattern keeps at most two fraction digits and drops trailing zeros, so 1234.567 gives
        // "1,234.57" and 12.50 gives "12.5".
        format = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        format.applyPattern("#,###.##");
    }

    /**
     * Groups thousands: "1250000" and "1250000.0" give "1,250,000". Text that is no number comes
     * back unchanged.
     */
    public static String formatPrice(String price) {
        if (format == null)
            init();
        try {
            return format.format(Double.parseDouble(price));
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }

    /**
     * A whole count without its fraction: 3.0 gives "3", 1.5 stays "1.5".
     */
    public static String formatCount(double count) {
        // NaN never equals itself, so it falls to the second branch and prints "NaN".
        return count == Math.rint(count) ? String.valueOf((long) count) : String.valueOf(count);
    }

    /**
     * Lays the activity out right to left, as the Persian texts read.
     */
    public static void setup(Activity activity) {
        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    public static void showSheet(Context context, DialogFragment sheet) {
        // context must be a FragmentActivity, or the cast throws ClassCastException.
        sheet.show(((FragmentActivity) context).getSupportFragmentManager(), sheet.getTag());
    }

    public static void setViewsEnabled(boolean enabled, ViewGroup group) {
        group.setEnabled(enabled);
        // Recurses into nested groups. A layout holding a button and a frame with a text field
        // therefore changes all four views, the outer group included.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup)
                setViewsEnabled(enabled, (ViewGroup) child);
            else
                child.setEnabled(enabled);
        }
    }

    public static void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void exitApp(Activity activity) {
        // Finishes this activity and the activities below it in the task that share its affinity.
        activity.finishAffinity();
    }

    /**
     * Clears the session and starts the app anew.
     */
    public static void logout(Activity activity, CurrencyProvider session) {
        session.clear();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // CLEAR_TASK together with NEW_TASK empties the back stack before the launch screen
        // starts, so Back cannot return to a screen of the old session.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openWebsite(Activity activity, String url) {
        openUrl(activity, url.startsWith("http") ? url : "http://" + url);
    }

    public static void openTelegram(Activity activity, String id) {
        openUrl(activity, "https://t.me/" + id);
    }

    public static void openInstagram(Activity activity, String id) {
        openUrl(activity, "https://instagram.com/" + id);
    }

    public static void openMap(Activity activity, double lat, double lng, String title) {
        // With lat 35.7, lng 51.4 and title "Shop A" this builds
        // geo:35.7,51.4?q=35.7,51.4(Shop%20A). The title is encoded so that spaces or brackets in
        // it cannot break the query.
        openUrl(activity, "geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(title) + ")");
    }

    public static void call(Activity activity, String phone) {
        // ACTION_DIAL only puts the number into the dialer, and the user still places the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
