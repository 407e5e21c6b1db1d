/*
 * Connects a HomeFragment to its inflated layout through ButterKnife. The constructor looks up
 * each view by id, assigns it to the fragment's fields, attaches debounced click listeners that
 * call the fragment's handlers, and reads the app_name string. unbind reverses this by nulling the
 * view fields and detaching the listeners, which is why HomeFragment null-checks views such as
 * txtAddress and Refresh. The five clickable views are kept in private fields so that unbind can
 * still reach them after the fragment's references are cleared.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

import com.glide.slider.library.SliderLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null target marks this binding as already released.
     */
    private HomeFragment target;

    private View layoutShare;

    private View layoutAddress;

    private View layoutFav;

    private View layoutOrders;

    private View layoutSup;

    /**
     * findRequiredView throws when an id is missing from the layout, and the AsType variants also
     * throw when the view has the wrong type. The text argument names the field or method in that
     * error, so a layout missing any of these views cannot bind.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        View view;
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.rvSpeciallSell = Utils.findRequiredViewAsType(source, R.id.rvSpeciallSell, "field 'rvSpeciallSell'", RecyclerView.class);
        target.rvNew = Utils.findRequiredViewAsType(source, R.id.rvNew, "field 'rvNew'", RecyclerView.class);
        target.rvOffPercent = Utils.findRequiredViewAsType(source, R.id.rvOffPercent, "field 'rvOffPercent'", RecyclerView.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", NestedScrollView.class);
        target.layoutSpeciallSell = Utils.findRequiredViewAsType(source, R.id.layoutSpeciallSell, "field 'layoutSpeciallSell'", ConstraintLayout.class);
        target.layoutOffPercent = Utils.findRequiredViewAsType(source, R.id.layoutOffPercent, "field 'layoutOffPercent'", ConstraintLayout.class);
        target.layoutNew = Utils.findRequiredViewAsType(source, R.id.layoutNew, "field 'layoutNew'", ConstraintLayout.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        // layoutShare is both the layoutChangeBranch field and the click target for imgOpen, so
        // one lookup serves both, and castView checks that it is a CardView.
        view = Utils.findRequiredView(source, R.id.layoutShare, "field 'layoutChangeBranch' and method 'imgOpen'");
        target.layoutChangeBranch = Utils.castView(view, R.id.layoutShare, "field 'layoutChangeBranch'", CardView.class);
        layoutShare = view;
        // The debouncing listener ignores repeated taps that arrive before the first one is
        // handled, so a double tap does not open two screens or sheets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgOpen();
            }
        });
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);

        view = Utils.findRequiredView(source, R.id.layoutAddress, "method 'manageAddressListClick'");
        layoutAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.manageAddressListClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutFav, "method 'layoutFav'");
        layoutFav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layoutFav();
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutOrders, "method 'orderClick'");
        layoutOrders = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutSup, "method 'layoutSup'");
        layoutSup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layoutSup();
            }
        });

        // strHome is read from the app_name string.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strHome = res.getString(R.string.app_name);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.rvSpeciallSell = null;
        target.rvNew = null;
        target.rvOffPercent = null;
        target.layoutParent = null;
        target.layoutSpeciallSell = null;
        target.layoutOffPercent = null;
        target.layoutNew = null;
        target.txtAddress = null;
        target.layoutChangeBranch = null;
        target.Refresh = null;
        target.slider = null;

        // Listeners are removed so these views stop holding anonymous classes that reference the
        // fragment.
        layoutShare.setOnClickListener(null);
        layoutShare = null;
        layoutAddress.setOnClickListener(null);
        layoutAddress = null;
        layoutFav.setOnClickListener(null);
        layoutFav = null;
        layoutOrders.setOnClickListener(null);
        layoutOrders = null;
        layoutSup.setOnClickListener(null);
        layoutSup = null;
    }
}
