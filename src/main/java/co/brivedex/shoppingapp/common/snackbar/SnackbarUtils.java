package co.brivedex.shoppingapp.common.snackbar;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    /**
     * Shows message in a snackbar at the bottom of the anchor's window.
     */
    public static void show(Context context, View anchor, String message) {
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }
}
