package co.brivedex.shoppingapp.common.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens; finish closes the calling activity. Ids travel as the extras "int" and "String".
 */
public class Navigator {

    public static final String EXTRA_INT = "int";
    public static final String EXTRA_STRING = "String";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    public static void openActivity(Context context, Class<?> target, boolean finish) {
        start(context, new Intent(context, target), finish);
    }

    public static void openActivity(Context context, Class<?> target, boolean finish, int id, String text) {
        start(context, new Intent(context, target).putExtra(EXTRA_INT, id).putExtra(EXTRA_STRING, text), finish);
    }

    public static void openWebActivity(Context context, Class<?> target, boolean finish, String title, String url) {
        start(context, new Intent(context, target).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url), finish);
    }

    private static void start(Context context, Intent intent, boolean finish) {
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (finish && context instanceof Activity)
            ((Activity) context).finish();
    }
}
