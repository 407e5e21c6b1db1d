/*
 * Drives MainActivity under Robolectric against the server ShopTest starts, checking the four-tab
 * bottom bar, the fragment each tab shows, the basket badge, the intro prompt, back handling and
 * the release of bus listeners. Each test builds the activity with start() or an
 * ActivityController. It then reads state through shown(), which first drains the main looper so
 * pending fragment transactions have landed, and holds(), a depth-first search of the view tree.
 * Tabs are reached by their child index in the bar, so reordering the tabs breaks these tests.
 */
package co.brivedex.shoppingapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.brivedex.shoppingapp.Core.customViews.CustomBottomBar;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.shoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.shoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.shoppingapp.features.fragments.search.SearchFragment;
import co.brivedex.shoppingapp2.atabak.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends ShopTest {

    /**
     * setup() runs the activity through create, start, post-create, resume and visible, so the
     * returned activity has already queued its first fragment transaction.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment in the container that the user sees. */
    private static Fragment shown(MainActivity activity) {
        // Fragment commits are posted to the main looper, so without draining it the tab shown
        // before the last tap could still be the visible one.
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.isVisible())
                return f;
        // Null when no fragment is visible, so the instanceof checks in the tests fail instead of
        // throwing.
        return null;
    }

    /**
     * Tab is a child index of the bar: 0 home, 1 category, 2 basket and 3 profile, as the
     * assertions in the tab-switching test show.
     */
    private static void tap(MainActivity activity, int tab) {
        ((ViewGroup) activity.findViewById(R.id.bottomNavigation)).getChildAt(tab).performClick();
    }

    /**
     * Checks the view itself before its children and returns at the first match.
     */
    private static boolean holds(View view, Class<?> type) {
        if (type.isInstance(view))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (holds(((ViewGroup) view).getChildAt(i), type))
                    return true;
        return false;
    }

    @Test
    public void startShowsTabsHomeBadgeMenuAndTheIntroOnce() {
        // Two cart rows are stored before the activity starts, so the basket badge awaited below
        // must read 2.
        App.getComponent().getDatabase().cartDao().insert(new CartItem2(1, 2, new ArrayList<>()));
        App.getComponent().getDatabase().cartDao().insert(new CartItem2(2, 1, new ArrayList<>()));
        MainActivity activity = start();
        CustomBottomBar bar = activity.findViewById(R.id.bottomNavigation);
        assertEquals(4, bar.getChildCount());
        // The labels may sit anywhere under the bar, not only as its direct children.
        assertTrue(holds(bar, TextView.class));
        assertTrue(shown(activity) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.layout_search).isShown());
        // The menu arrives from the server asynchronously, so its four items in the session are
        // polled for, not asserted at once.
        waitFor("menu", () -> App.getComponent().getSession().getMenuItems().size() == 4);
        waitFor("badge", () -> {
            // The badge is found by its text, and isShown also requires every ancestor to be
            // visible.
            TextView badge = findText(bar, "2");
            return badge != null && badge.isShown();
        });
        // The first activity shows the intro prompt, and a second one started in the same test
        // must not, which is the "once" in the test name.
        assertTrue(holds(activity.getWindow().getDecorView(), MaterialTapTargetPrompt.PromptView.class));
        assertFalse(holds(start().getWindow().getDecorView(), MaterialTapTargetPrompt.PromptView.class));
    }

    @Test
    public void aFailedMenuLoadShowsTheServerError() {
        // With the menu replaced by a string the menu response cannot be read as a list, and the
        // serverErorr text must appear somewhere in the window.
        server.data.addProperty("menu", "not a list");
        MainActivity activity = start();
        waitFor("server error", () -> findText(activity.getWindow().getDecorView(), activity.getString(R.string.serverErorr)) != null);
    }

    @Test
    public void tabsSwitchReTapClearsBackPopsAndDoubleBackExits() {
        MainActivity activity = start();
        tap(activity, 1);
        assertTrue(shown(activity) instanceof CategoryFragment);
        tap(activity, 2);
        assertTrue(shown(activity) instanceof BasketFragment);
        tap(activity, 3);
        assertTrue(shown(activity) instanceof ProfileFragment);
        tap(activity, 0);
        assertTrue(shown(activity) instanceof HomeFragment);

        // showFragment puts a screen over the home tab, and tapping home again must bring
        // HomeFragment back, which is the re-tap clearing in the test name.
        activity.showFragment(new SearchFragment());
        assertTrue(shown(activity) instanceof SearchFragment);
        tap(activity, 0);
        assertTrue(shown(activity) instanceof HomeFragment);

        activity.showFragment(new SearchFragment());
        // The first back pops the search screen; the second returns to profile, the tab tapped
        // just before home.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof HomeFragment);
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof ProfileFragment);

        // A fresh activity has no tab history, so the first back only keeps it open and the second
        // finishes it.
        MainActivity fresh = start();
        fresh.onBackPressed();
        assertFalse(fresh.isFinishing());
        fresh.onBackPressed();
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void theTabsStopListeningToTheAppBusWhenTheMainScreenCloses() {
        // The controller is kept, unlike in start(), so the activity can later be driven through
        // pause, stop and destroy.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get(), 1);
        tap(main.get(), 3);
        // Three listeners: home from the start, plus category and profile once their taps attach
        // them through the looper, so the count is polled.
        waitFor("home, category and profile listening", () -> busListeners() == 3);
        main.pause().stop().destroy();
        // Destroying the activity must drop every subscription to the bus, down to zero.
        waitFor("no listeners", () -> busListeners() == 0);
    }
}
