/*
 * Drives every subclass through one fixed lifecycle and asks the host activity, through
 * FragmentNavigation, to set the toolbar. A subclass overrides the empty hooks and the getters,
 * and the base calls them from the matching Android callbacks. The base keeps the Butter Knife
 * unbinder from view creation to view destruction. It holds the host reference only when the host
 * implements the interface.
 */
package co.brivedex.shoppingapp.features.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Runs a fragment's hooks in order: attachActivity, injectDependencies (presenter, no views),
 * then the layout is inflated and bound and onViewReady runs; releaseResources before unbind.
 * The host shows the fragment's title whenever the fragment comes into view.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Stays null when the host does not implement FragmentNavigation, and then showTitle does
     * nothing.
     */
    protected FragmentNavigation fragmentHelper;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentNavigation)
            fragmentHelper = (FragmentNavigation) context;
        // Requires the context to be an Activity, because the cast is not checked.
        attachActivity((Activity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        injectDependencies();
        // The default of 0 is not a layout; subclasses supply theirs by overriding getLayoutResId.
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming and unhiding are the two ways a fragment comes into view; a hidden fragment
        // that resumes leaves the current title alone.
        if (!isHidden())
            showTitle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            showTitle();
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, while the bound view fields are still set.
        releaseResources();
        unbinder.unbind();
        super.onDestroyView();
    }

    private void showTitle() {
        if (fragmentHelper != null)
            fragmentHelper.setToolbar(getTitle(), shouldShowBackButton());
    }

    public int getLayoutResId() {
        return 0;
    }

    public String getTitle() {
        return "";
    }

    public boolean shouldShowBackButton() {
        return true;
    }

    public void attachActivity(Activity activity) {
    }

    public void injectDependencies() {
    }

    public void onViewReady() {
    }

    public void releaseResources() {
    }

    public interface FragmentNavigation {
        void showFragment(Fragment fragment);

        void setToolbar(String title, boolean isNextPage);
    }
}
