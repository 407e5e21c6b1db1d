/*
 * Connects PaymentActivity to its inflated layout. The constructor finds each required view by id
 * under source, casts it and stores it in the matching activity field, attaches click handlers and
 * loads the activity's string resources. Five views get a DebouncingOnClickListener that calls the
 * matching activity method, and each of them is also kept in its own field here. unbind reverses
 * the view work: it nulls every view field in the activity and detaches the five listeners. A
 * binding can be unbound only once.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null marks the binding as already
     * released.
     */
    private PaymentActivity target;

    /**
     * Views that carry click listeners, kept so that unbind can detach them.
     */
    private View layoutPaymentClick;
    private View layoutAddCreditClick;
    private View toolbarMenuClick;
    private View addNewAddressClick;
    private View timeLayoutClick;

    /**
     * source is the root view. Every id below must exist under it, or findRequiredView fails with
     * the quoted field description in its message.
     */
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'layoutHeader'", CardView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitleMarket = Utils.findRequiredViewAsType(source, R.id.txtTitleMarket, "field 'txtTitleMarket'", TextView.class);
        target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);

        // Reused for each view that needs both a field and a listener, or only a listener.
        View view;
        // layoutPayment is both a field and a click target, so it is found once and then cast to
        // its field type.
        view = Utils.findRequiredView(source, R.id.layoutPayment, "field 'layoutPayment' and method 'selectPaymentType'");
        target.layoutPayment = Utils.castView(view, R.id.layoutPayment, "field 'layoutPayment'", RelativeLayout.class);
        layoutPaymentClick = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap calls selectPaymentType once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPaymentType();
            }
        });

        target.txtTitlePaymentType = Utils.findRequiredViewAsType(source, R.id.txtTitlePaymentType, "field 'txtTitlePaymentType'", TextView.class);
        target.txtPaymentDesc = Utils.findRequiredViewAsType(source, R.id.txtTitlePaymentDesc, "field 'txtPaymentDesc'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
        target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.edtDec = Utils.findRequiredViewAsType(source, R.id.edtDec, "field 'edtDec'", EditText.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
        target.txtPost = Utils.findRequiredViewAsType(source, R.id.txtPost, "field 'txtPost'", TextView.class);
        target.layoutPostPrice = Utils.findRequiredViewAsType(source, R.id.layoutPostPrice, "field 'layoutPostPrice'", LinearLayout.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, R.id.layoutAddCredit, "field 'layoutAddCredit' and method 'layoutAddCredit'");
        target.layoutAddCredit = Utils.castView(view, R.id.layoutAddCredit, "field 'layoutAddCredit'", CardView.class);
        layoutAddCreditClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layoutAddCredit();
            }
        });

        // progressBarSubmit is declared as a plain View, so it needs no cast.
        target.progressBarSubmit = Utils.findRequiredView(source, R.id.progressBarSubmit, "field 'progressBarSubmit'");
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", ConstraintLayout.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtTimeDesc = Utils.findRequiredViewAsType(source, R.id.txtTimeDesc, "field 'txtTimeDesc'", TextView.class);

        // toolbar_menu, lytAddNewAddress and timeLayout have no activity field; only their views
        // are kept here, for unbind.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backPress'");
        toolbarMenuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });

        view = Utils.findRequiredView(source, R.id.lytAddNewAddress, "method 'addNewAddress'");
        addNewAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addNewAddress();
            }
        });

        view = Utils.findRequiredView(source, R.id.timeLayout, "method 'timeLayout'");
        timeLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.timeLayout();
            }
        });

        // Strings come from the root view's context. strSendOrderMsg is loaded here unformatted
        // and is later replaced by the activity's formatted text.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.strNoCredit = res.getString(R.string.noCredit);
        target.strHaveCredit = res.getString(R.string.haveCredit);
        target.strAddAddressFirst = res.getString(R.string.addAddressFirst);
        target.strSendOrderMsg = res.getString(R.string.regOrderMsg);
        target.strSendOrderButtonText = res.getString(R.string.regOrder);
        target.strFastTimeDelivery = res.getString(R.string.fastTimeDelivery);
        target.strCash = res.getString(R.string.cashPayment);
        target.strOnline = res.getString(R.string.onlinePayment);
        target.strWallet = res.getString(R.string.walletPayment);
        target.strCredit = res.getString(R.string.payByCredit);
        target.strTitle = res.getString(R.string.payment);
    }

    /**
     * Clears target first, so a second call finds null and throws IllegalStateException. String
     * fields keep their values.
     */
    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's bus handler checks some of these views for null before writing text.
        target.layoutHeader = null;
        target.imgLogo = null;
        target.txtTitleMarket = null;
        target.txtMarketDesc = null;
        target.layoutAddress = null;
        target.layoutPayment = null;
        target.txtTitlePaymentType = null;
        target.txtPaymentDesc = null;
        target.txtPrice = null;
        target.txtPercent = null;
        target.txtTotalPrice = null;
        target.txtDate = null;
        target.edtDec = null;
        target.txtTitle = null;
        target.txtPost = null;
        target.layoutPostPrice = null;
        target.rvAddress = null;
        target.addressLayout = null;
        target.layoutAddCredit = null;
        target.progressBarSubmit = null;
        target.layoutParent = null;
        target.txtTime = null;
        target.txtTimeDesc = null;

        // Detaching the listeners removes the anonymous listeners that hold target, so the views
        // no longer reach the activity.
        layoutPaymentClick.setOnClickListener(null);
        layoutPaymentClick = null;
        layoutAddCreditClick.setOnClickListener(null);
        layoutAddCreditClick = null;
        toolbarMenuClick.setOnClickListener(null);
        toolbarMenuClick = null;
        addNewAddressClick.setOnClickListener(null);
        addNewAddressClick = null;
        timeLayoutClick.setOnClickListener(null);
        timeLayoutClick = null;
    }
}
