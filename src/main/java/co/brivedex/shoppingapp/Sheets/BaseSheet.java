/*
 * Template for the app's bottom sheets. Each subclass supplies a layout id and three hooks, and
 * onCreateView and onDestroyView call them in a fixed order. Bound view fields therefore exist
 * only while the sheet's view does.
 */
package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A bottom sheet: initData (arguments, injection, presenter) runs before the layout is bound and
 * setupViews runs; onViewDestroyed before unbind.
 */
public abstract class BaseSheet extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // dialog itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initData();
        // Bound fields stay null until this call, so initData must not touch views.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs while bindings still hold; after unbind every bound field is null.
        onViewDestroyed();
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void setupViews();

    public abstract void onViewDestroyed();

    public void closeSheet() {
        dismiss();
    }
}
