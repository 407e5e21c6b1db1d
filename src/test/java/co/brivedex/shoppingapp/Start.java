package co.brivedex.shoppingapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start here: the shop stand-in on localhost and MainActivity under Robolectric, the
 * Android host's stand-in. Prints the texts the first screen shows once the server has answered.
 * Run with: mvn -B -q test -Dtest=Start
 */
public class Start extends ShopTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        System.out.println("The first screen shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
