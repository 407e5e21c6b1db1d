// Small stand-in for the FragNav library (not served by any registry here), written from the app's calls:
// one back stack per tab over a FragmentManager and container, roots built lazily, tab history without repeats.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import java.util.ArrayList;
import java.util.List;

public class FragNavController {
    public static final int NO_TAB = -1;
    public static final int HIDE = 1;

    private static final String KEY_INDEX = "fragnav_index";
    private static final String KEY_STACK = "fragnav_stack_";
    private static final String KEY_HISTORY = "fragnav_history";
    private static final String KEY_TAG_COUNT = "fragnav_tag_count";

    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<ArrayList<String>> stacks = new ArrayList<>();
    private ArrayList<Integer> tabHistory = new ArrayList<>();
    private RootFragmentListener rootFragmentListener;
    private UniqueTabHistoryStrategy navigationStrategy;
    private int currentStackIndex = NO_TAB;
    private int tagCount;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    /** Fragments of other tabs and below a stack's top are hidden: HIDE is the only strategy. */
    public void setFragmentHideStrategy(int fragmentHideStrategy) {
    }

    public void setNavigationStrategy(UniqueTabHistoryStrategy navigationStrategy) {
        this.navigationStrategy = navigationStrategy;
    }

    public void initialize(int index, Bundle savedInstanceState) {
        stacks.clear();
        int count = rootFragmentListener.getNumberOfRootFragments();
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_INDEX)) {
            for (int i = 0; i < count; i++)
                stacks.add(savedInstanceState.getStringArrayList(KEY_STACK + i));
            tabHistory = savedInstanceState.getIntegerArrayList(KEY_HISTORY);
            tagCount = savedInstanceState.getInt(KEY_TAG_COUNT);
            currentStackIndex = savedInstanceState.getInt(KEY_INDEX);
            return;
        }
        for (int i = 0; i < count; i++)
            stacks.add(new ArrayList<>());
        tabHistory.clear();
        currentStackIndex = NO_TAB;
        switchTab(index);
    }

    public void switchTab(int index) {
        if (index == currentStackIndex)
            return;
        // The outgoing tab's top fragment is always hidden here, whatever was passed to
        // setFragmentHideStrategy; FragNav itself detaches it by default and hides it only when
        // HIDE is chosen.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment current = top(currentStackIndex);
        if (current != null)
            ft.hide(current);
        currentStackIndex = index;
        tabHistory.remove(Integer.valueOf(index));
        tabHistory.add(index);
        Fragment next = top(index);
        if (next == null)
            add(ft, rootFragmentListener.getRootFragment(index));
        else
            ft.show(next);
        ft.commitNow();
    }

    public void pushFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(top(currentStackIndex));
        add(ft, fragment);
        ft.commitNow();
    }

    /** Pops the current tab's top; at a tab root, goes back to the previously visited tab. False if nothing was left to pop. */
    public boolean popFragment() {
        List<String> stack = stacks.get(currentStackIndex);
        if (stack.size() > 1) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(top(currentStackIndex));
            stack.remove(stack.size() - 1);
            ft.show(top(currentStackIndex));
            ft.commitNow();
            return true;
        }
        if (navigationStrategy == null || tabHistory.size() < 2)
            return false;
        tabHistory.remove(Integer.valueOf(currentStackIndex));
        navigationStrategy.getFragNavSwitchController()
                .switchTab(tabHistory.get(tabHistory.size() - 1), null);
        return true;
    }

    public void clearStack() {
        List<String> stack = stacks.get(currentStackIndex);
        if (stack.size() < 2)
            return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            ft.remove(top(currentStackIndex));
            stack.remove(stack.size() - 1);
        }
        ft.show(top(currentStackIndex));
        ft.commitNow();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_INDEX, currentStackIndex);
        for (int i = 0; i < stacks.size(); i++)
            outState.putStringArrayList(KEY_STACK + i, stacks.get(i));
        outState.putIntegerArrayList(KEY_HISTORY, tabHistory);
        outState.putInt(KEY_TAG_COUNT, tagCount);
    }

    private Fragment top(int index) {
        if (index == NO_TAB || stacks.get(index).isEmpty())
            return null;
        List<String> stack = stacks.get(index);
        return fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
    }

    private void add(FragmentTransaction ft, Fragment fragment) {
        String tag = fragment.getClass().getName() + tagCount++;
        ft.add(containerId, fragment, tag);
        stacks.get(currentStackIndex).add(tag);
    }
}
