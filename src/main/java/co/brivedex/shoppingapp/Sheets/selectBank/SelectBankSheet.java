/*
 * Loads the payment gateways from the server when the views are set up, and shows a progress bar
 * until the reply arrives. The adapter calls back into the sheet: onPositionClicked for a pick,
 * onGatewayChosen to show the closed-gateway message. The banks field holds the same list the
 * adapter shows, so a position from the adapter indexes into it. The request's disposable is kept
 * and disposed when the view is destroyed.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Sheets.BaseSheet;
import co.brivedex.shoppingapp.adapter.PaymentGateWayAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.feature.payment.model.PaymentGatewayItem;
import co.brivedex.shoppingapp.feature.payment.model.PaymentGatewayResponse;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The bank gateways of an online payment, from the server. Picking an open gateway closes the
 * sheet and hands its title to the listener; a closed one only says so.
 */
public class SelectBankSheet extends BaseSheet implements PaymentGateWayAdapter.GatewaySelectListener {

    @BindView(R.id.rvBanks)
    RecyclerView rvBanks;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindString(R.string.payGatewayClosed)
    String strGatewayClosed;
    @BindString(R.string.serverErorr)
    String strServerError;
    /**
     * Set once through the constructor; it receives the title of the picked gateway.
     */
    private final BankSelectListener listener;
    /**
     * Starts empty and is replaced by the server's list on success; positions from the adapter
     * index into it.
     */
    private List<PaymentGatewayItem> banks = new ArrayList<>();
    private Disposable disposable;

    public SelectBankSheet(BankSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_bank;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        PaymentGateWayAdapter adapter = new PaymentGateWayAdapter(App.getComponent().getRequestManager());
        adapter.setListener(this);
        rvBanks.setAdapter(adapter);
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the views may be touched.
        App.getComponent().getApiInterface().getBanks().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PaymentGatewayResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onViewDestroyed can cancel the request.
                disposable = d;
            }

            @Override
            protected void onSuccess(PaymentGatewayResponse response) {
                progressBar.setVisibility(View.GONE);
                // Only a success value of 1 fills the list; any other value shows the server's
                // user message and leaves the list as it was.
                if (response.getSuccess() == 1) {
                    banks = response.getResults().getBanks();
                    adapter.setItems(banks);
                } else
                    SnackbarUtils.show(getContext(), rvBanks, "" + response.getUser_message());
            }

            @Override
            protected void onFailure(Throwable e) {
                progressBar.setVisibility(View.GONE);
                SnackbarUtils.show(getContext(), rvBanks, strServerError);
            }
        });
    }

    @Override
    public void onPositionClicked(int position) {
        // The sheet closes before the listener hears of the pick.
        closeSheet();
        listener.onMessageConfirmed(banks.get(position).getTitle());
    }

    @Override
    public void onGatewayChosen(int position, PaymentGatewayItem item) {
        // strGatewayClosed is used as a format pattern, with the gateway's title as its argument.
        SnackbarUtils.show(getContext(), rvBanks, String.format(strGatewayClosed, item.getTitle()));
    }

    @Override
    public void onViewDestroyed() {
        // The disposable is null if the view goes before the subscription starts; otherwise
        // disposing stops the request's callbacks from reaching the destroyed views.
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Gets the chosen gateway's title, which the payment request carries.
     */
    public interface BankSelectListener {
        void onMessageConfirmed(String bank);
    }
}
