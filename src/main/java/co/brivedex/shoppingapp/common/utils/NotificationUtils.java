/*
 * Notification helpers that need only an Activity or a Context. setup registers one channel, with
 * the id "default" and the app's name, and clearNotifications removes every notification the app
 * is showing. Neither method keeps any state.
 */
package co.brivedex.shoppingapp.common.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import co.brivedex.shoppingapp2.atabak.R;

public class NotificationUtils {

    /**
     * Creates the app's notification channel, which Android 8+ needs before a notification shows.
     */
    public static void setup(Activity activity) {
        // Channels exist only from API 26, so older devices skip this step. Creating a channel
        // whose id already exists does not add a second one, so calling setup on each launch does
        // no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            activity.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "default", activity.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
    }

    public static void clearNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
