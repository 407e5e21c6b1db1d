/*
 * Picker for an order's payment type. newInstance stores the current description, wallet balance
 * and market on the instance, and setupViews labels and pre-checks the four radio buttons. Each
 * button's click handler calls select, which posts a code with its label and closes the sheet.
 */
package co.brivedex.shoppingapp.Sheets;

import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.PaymentTypeInfo;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp2.atabak.R;

/**
 * Payment types of an order: 48 cash, 49 online, 50 wallet (with its balance), 113 credit. The
 * picked type goes on the app bus as a PaymentTypeInfo; the one named paymentDesc starts checked.
 */
public class PaymentTypeSheet extends BaseSheet {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rbCash)
    RadioButton rbCash;
    @BindView(R.id.rbOnline)
    RadioButton rbOnline;
    @BindView(R.id.rbWallet)
    RadioButton rbWallet;
    @BindView(R.id.rbCredit)
    RadioButton rbCredit;
    @BindString(R.string.cashPayment)
    String strCash;
    @BindString(R.string.onlinePayment)
    String strOnline;
    @BindString(R.string.walletPayment)
    String strWallet;
    @BindString(R.string.payByCredit)
    String strCredit;
    /**
     * Must equal one of the four localized labels to pre-check a button; null or any other text
     * leaves all four unchecked, since equals is exact and case-sensitive.
     */
    private String paymentDesc;
    private int walletBalance;
    private Markets market;

    public static PaymentTypeSheet newInstance(String paymentDesc, int walletBalance, Markets market) {
        PaymentTypeSheet sheet = new PaymentTypeSheet();
        sheet.paymentDesc = paymentDesc;
        sheet.walletBalance = walletBalance;
        sheet.market = market;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_payment_type;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        // The payTypeTitle format takes the market title as its argument, so market must be
        // non-null here.
        txtTitle.setText(getString(R.string.payTypeTitle, market.getTitle()));
        rbCash.setText(strCash);
        rbOnline.setText(strOnline);
        // The wallet label combines the plain label, the balance as text and the session currency;
        // a balance of 12500 reaches PriceFormatter as "12500".
        rbWallet.setText(getString(R.string.payWalletBalance, strWallet,
                PriceFormatter.formatPrice(String.valueOf(walletBalance)), App.getComponent().getSession().getCurrency()));
        rbCredit.setText(strCredit);
        rbCash.setChecked(strCash.equals(paymentDesc));
        rbOnline.setChecked(strOnline.equals(paymentDesc));
        rbWallet.setChecked(strWallet.equals(paymentDesc));
        rbCredit.setChecked(strCredit.equals(paymentDesc));
    }

    /**
     * The description posted is the same label used for pre-checking, so passing it back later as
     * paymentDesc re-checks this button.
     */
    private void select(int type, String description) {
        App.getBus().send(new PaymentTypeInfo(type, description));
        closeSheet();
    }

    @OnClick(R.id.rbCash)
    void cash() {
        select(48, strCash);
    }

    @OnClick(R.id.rbOnline)
    void online() {
        select(49, strOnline);
    }

    @OnClick(R.id.rbWallet)
    void wallet() {
        select(50, strWallet);
    }

    @OnClick(R.id.rbCredit)
    void credit() {
        select(113, strCredit);
    }

    @Override
    public void onViewDestroyed() {
    }
}
