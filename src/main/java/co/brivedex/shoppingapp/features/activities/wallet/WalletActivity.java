/*
 * Shows the wallet credit from ApiInterface.getWalletBalance, fetched on every onResume with the
 * progress bar visible while it loads, and opens WalletChargeSheet for a top-up. The balance
 * request registers in a CompositeDisposable that cancelPendingCallbacks clears. A reply whose
 * flag is not 1, or a failed request, shows a snackbar on the balance text and leaves the balance
 * unchanged.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.responses.profile.ProfileResult;
import co.brivedex.shoppingapp2.atabak.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The wallet: its balance, reloaded whenever the screen shows, and a top-up through the
 * wallet-charge sheet, where the user types the amount.
 */
public class WalletActivity extends BaseScreenActivity {

    @BindView(R.id.txtBalance)
    TextView txtBalance;
    @BindView(R.id.progressBar)
    View progressBar;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and again on every return to the screen, each time as a new
        // request.
        loadBalance();
    }

    private void loadBalance() {
        // Calls ApiInterface directly rather than through a repository; the fetch runs on IO and
        // the result is delivered on the main thread because the callbacks update views.
        App.getComponent().getApiInterface().getWalletBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProfileResult>() {
                    @Override
                    protected void onStart() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(ProfileResult response) {
                        // The credit is turned into a string, formatted by PriceFormatter and
                        // followed by a space and the session currency; for example, a credit of
                        // 1500 becomes formatPrice("1500") + " " + currency.
                        if (response.getSuccess() == 1)
                            txtBalance.setText(PriceFormatter.formatPrice(String.valueOf(response.getResults().getCredit()))
                                    + " " + App.getComponent().getSession().getCurrency());
                        else
                            SnackbarUtils.show(WalletActivity.this, txtBalance, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Hides the progress bar itself before the error snackbar, rather than
                        // relying only on onFinish.
                        progressBar.setVisibility(View.GONE);
                        SnackbarUtils.show(WalletActivity.this, txtBalance, getString(R.string.serverErorr));
                    }

                    @Override
                    protected void onFinish() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that cancelPendingCallbacks can stop this request's
                        // callbacks.
                        disposables.add(d);
                    }
                });
    }

    @OnClick(R.id.txtCharge)
    void charge() {
        // "0" leaves the sheet's amount field empty for the user to type.
        WalletChargeSheet sheet = WalletChargeSheet.newInstance("0");
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    @OnClick(R.id.txtBack)
    void back() {
        // Closes the screen with finish directly, instead of through onBackPressed as the order
        // screens do.
        finish();
    }

    @Override
    public void cancelPendingCallbacks() {
        // clear leaves the container usable for the next load from onResume.
        disposables.clear();
    }
}
