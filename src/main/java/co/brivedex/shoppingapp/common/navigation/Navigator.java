/*
 * Builds the intents for screen changes and hands each one to start, which adds the task flag when
 * needed and may finish the caller. Extras use the key constants declared here, so receiving
 * screens must read the same keys. openGallery instead starts its activity directly, with a
 * shared-element transition, and never finishes the caller.
 */
package co.brivedex.shoppingapp.common.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import co.brivedex.shoppingapp.Models.BaseModel.Images;
import co.brivedex.shoppingapp.Models.order.OrderDetailBase;
import co.brivedex.shoppingapp.features.activities.gallery.GalleryActivity;

import org.parceler.Parcels;

import java.util.List;

/**
 * Starts screens; finish closes the calling activity. Ids travel as the extras "int" and "String".
 */
public class Navigator {

    public static final String EXTRA_INT = "int";
    public static final String EXTRA_STRING = "String";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_MODEL = "model";

    public static void openActivity(Context context, Class<?> target, boolean finish) {
        start(context, new Intent(context, target), finish);
    }

    public static void openActivity(Context context, Class<?> target, boolean finish, int id, String text) {
        // id goes under the key "int" and text under the key "String".
        start(context, new Intent(context, target).putExtra(EXTRA_INT, id).putExtra(EXTRA_STRING, text), finish);
    }

    public static void openWebActivity(Context context, Class<?> target, boolean finish, String title, String url) {
        start(context, new Intent(context, target).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url), finish);
    }

    /**
     * model travels Parcels-wrapped as the extra "model".
     */
    public static void startWithModel(Context context, Class<?> target, boolean finish, Object model) {
        start(context, new Intent(context, target).putExtra(EXTRA_MODEL, Parcels.wrap(model)), finish);
    }

    public static void startWithResults(Context context, Class<?> target, boolean finish, OrderDetailBase.Results results) {
        // Only a typed entry point to startWithModel; results travels as the "model" extra.
        startWithModel(context, target, finish, results);
    }

    /**
     * Shows the images full screen from position; the tapped view is the shared element.
     */
    public static void openGallery(Activity activity, View shared, List<Images> images, String path, int position) {
        Intent intent = new Intent(activity, GalleryActivity.class)
                .putExtra(EXTRA_MODEL, Parcels.wrap(images)).putExtra(EXTRA_INT, position).putExtra(EXTRA_STRING, path);
        // path is both an extra and the transition name, so the gallery must give its view the
        // same name for the shared element to animate.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shared, path).toBundle());
    }

    private static void start(Context context, Intent intent, boolean finish) {
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // finish is ignored for a context that is not an activity, since there is no activity to
        // close.
        if (finish && context instanceof Activity)
            ((Activity) context).finish();
    }
}
