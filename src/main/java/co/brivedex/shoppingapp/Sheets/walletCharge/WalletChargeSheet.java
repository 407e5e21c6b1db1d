/*
 * Made by newInstance with a suggested amount, which it shows in an editable field. charge strips
 * the input to digits, rejects an empty or zero amount, then calls the api. The BaseObserver's
 * onStart shows progress and disables the button while the call runs. On success the returned url
 * opens and the sheet closes. The disposable is kept so that onViewDestroyed can cancel the call.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Sheets.BaseSheet;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.responses.payment.PaymentResult;
import co.brivedex.shoppingapp2.atabak.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Tops up the wallet: the amount (suggested by the caller, editable) goes to the server, whose
 * bank gateway page then opens in the browser.
 */
public class WalletChargeSheet extends BaseSheet {

    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.btnCharge)
    View btnCharge;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindString(R.string.payEnterAmount)
    String strEnterAmount;
    @BindString(R.string.serverErorr)
    String strServerError;
    /**
     * Set only by newInstance and read by setupViews.
     */
    private String amount;
    private Disposable disposable;

    public static WalletChargeSheet newInstance(String amount) {
        WalletChargeSheet sheet = new WalletChargeSheet();
        sheet.amount = amount;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_wallet_charge;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        // A suggested amount of "0" shows an empty field, so the user types from scratch; any
        // other value goes in as given.
        edtAmount.setText("0".equals(amount) ? "" : amount);
    }

    @OnClick(R.id.btnCharge)
    void charge() {
        // Every non-digit is dropped, so "12,500" becomes "12500" and goes on as 12500; input that
        // has no digits becomes empty.
        String text = edtAmount.getText().toString().replaceAll("[^0-9]", "");
        // An empty or zero amount stops here with a toast, so "000" is rejected because it parses
        // to 0.
        if (text.isEmpty() || Long.parseLong(text) == 0) {
            Toast.makeText(getContext(), strEnterAmount, Toast.LENGTH_SHORT).show();
            return;
        }
        App.getComponent().getApiInterface().chargeWallet(Long.parseLong(text)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PaymentResult>() {
            // Runs from the BaseObserver constructor, before subscribe, so the progress bar shows
            // and the button locks as soon as the observer is built.
            @Override
            protected void onStart() {
                progressBar.setVisibility(View.VISIBLE);
                btnCharge.setEnabled(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            protected void onSuccess(PaymentResult response) {
                progressBar.setVisibility(View.GONE);
                btnCharge.setEnabled(true);
                // Only a success value of 1 opens the url; the button was re-enabled above either
                // way, so the user can try again.
                if (response.getSuccess() == 1) {
                    PriceFormatter.openUrl(getActivity(), response.getResults().getUrl());
                    closeSheet();
                } else
                    Toast.makeText(getContext(), "" + response.getUser_message(), Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(Throwable e) {
                progressBar.setVisibility(View.GONE);
                btnCharge.setEnabled(true);
                Toast.makeText(getContext(), strServerError, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewDestroyed() {
        if (disposable != null)
            disposable.dispose();
    }
}
