/*
 * Looks up RateServiceActivity's five views into its fields, wires the submit button to submit and
 * the toolbar menu to back, and reads the title string. unbind reverses the view and listener
 * part. It throws if the bindings were already cleared, so it must run only once.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * Binds RateServiceActivity's views, submit and back clicks and title from activity_rate_service.
 */
public class RateServiceActivity_ViewBinding implements Unbinder {
    private RateServiceActivity target;

    private View btnSubmitClick;
    private View toolbarMenuClick;

    public RateServiceActivity_ViewBinding(final RateServiceActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rvRate = Utils.findRequiredViewAsType(source, R.id.rvRate, "field 'rvRate'", RecyclerView.class);
        target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);

        // The submit button is both a field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitClick = view;
        // Debouncing ignores a second tap that arrives before the first has been handled, so one
        // quick double tap sends the rating once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });

        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
        toolbarMenuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        // The title is read once at bind time from the layout's context.
        target.strTitle = source.getContext().getResources().getString(R.string.rateService);
    }

    @Override
    public void unbind() {
        RateServiceActivity target = this.target;
        // target is nulled first, so a second unbind throws here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.rvRate = null;
        target.edtComment = null;
        target.btnSubmit = null;
        target.layout_loading = null;

        // Detaching the listeners drops the views' references to the activity through the
        // anonymous listeners.
        btnSubmitClick.setOnClickListener(null);
        btnSubmitClick = null;
        toolbarMenuClick.setOnClickListener(null);
        toolbarMenuClick = null;
    }
}
