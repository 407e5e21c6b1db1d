/*
 * Runs checkout for a cart passed in through the intent. It shows the market, the prices and the
 * user's delivery addresses, lets the user pick a payment type and a delivery time, then creates
 * the order and pays it. Network work goes through a PaymentPresenter, and its results come back
 * through the PaymentView callbacks. Choices of payment type and time arrive as events on the
 * app-wide bus, not as direct callbacks. A payment-type event leads to reloadCart, which reads the
 * cart rows from the local database, checks the address and then either asks for confirmation or
 * opens the wallet charge sheet; a created order is then paid by its returned id.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.CartBase;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.PaymentTypeInfo;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Models.order.OrderPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderRequest;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.Sheets.TimeListSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.adapter.PaymentAddresssAdapter;
import co.brivedex.shoppingapp.responses.profile.ProfileResult;
import co.brivedex.shoppingapp.responses.payment.PaymentResult;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.parceler.Parcels;

public class PaymentActivity extends BaseScreenActivity implements PaymentView,
        SwipeRefreshLayout.OnRefreshListener, PaymentAddresssAdapter.AddressSelectListener,
        ShowMessageSheet.MessageSheetListener, SelectBankSheet.BankSelectListener {
    @Inject
    RequestManager imageLoader;
    @Inject
    ApiInterface apiInterface;
    @Inject
    AppDatabase database;
    @Inject
    CurrencyProvider currency;
    @BindView(R.id.cardView)
    CardView layoutHeader;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.txtTitleMarket)
    TextView txtTitleMarket;
    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;
    @BindView(R.id.layoutAddress)
    RelativeLayout layoutAddress;
    @BindView(R.id.layoutPayment)
    RelativeLayout layoutPayment;
    @BindView(R.id.txtTitlePaymentType)
    TextView txtTitlePaymentType;
    @BindView(R.id.txtTitlePaymentDesc)
    TextView txtPaymentDesc;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtPercent)
    TextView txtPercent;
    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.edtDec)
    EditText edtDec;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.txtPost)
    TextView txtPost;
    @BindView(R.id.layoutPostPrice)
    LinearLayout layoutPostPrice;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    @BindView(R.id.addressLayout)
    ConstraintLayout addressLayout;
    @BindView(R.id.layoutAddCredit)
    CardView layoutAddCredit;
    @BindView(R.id.progressBarSubmit)
    View progressBarSubmit;
    @BindView(R.id.layoutParent)
    ConstraintLayout layoutParent;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtTimeDesc)
    TextView txtTimeDesc;
    @BindString(R.string.noCredit)
    String strNoCredit;
    @BindString(R.string.haveCredit)
    String strHaveCredit;
    @BindString(R.string.addAddressFirst)
    String strAddAddressFirst;
    @BindString(R.string.regOrderMsg)
    String strSendOrderMsg;
    @BindString(R.string.regOrder)
    String strSendOrderButtonText;
    @BindString(R.string.fastTimeDelivery)
    String strFastTimeDelivery;
    @BindString(R.string.cashPayment)
    String strCash;
    @BindString(R.string.onlinePayment)
    String strOnline;
    @BindString(R.string.walletPayment)
    String strWallet;
    @BindString(R.string.payByCredit)
    String strCredit;
    @BindString(R.string.payment)
    String strTitle;
    private PaymentPresenter presenter;
    /**
     * Wallet credit from the last onWalletLoaded call; 0 until one arrives.
     */
    private int walletBalance;
    private CartBase cart;
    private PaymentActivity activity;
    /**
     * Id of the first address flagged as selected, set by selectDefaultAddress and sent in the
     * order request.
     */
    private int addressId;
    /**
     * Type code from the last PaymentTypeInfo bus event; 0 until one arrives, which matches no
     * case in the label switch.
     */
    private int paymentType;
    private boolean addressWarningShown = false;
    private PaymentAddresssAdapter addressAdapter;
    /**
     * Cart payable as a double, set in bindCartInfo and layoutAddCredit and used in the
     * confirmation message.
     */
    private double payable;
    /**
     * After onAddressesLoaded this is the same list the adapter shows, so adapter positions index
     * into it.
     */
    private List<AddressBase> addresses = new ArrayList<>();
    /**
     * Filled only by reloadCart, and sent as the order's items; confirmOrder is only reached
     * through reloadCart, so the list is loaded before any submit.
     */
    private List<CartItem2> cartItems = new ArrayList<>();
    /**
     * Set from the created order in onOrderCreated and reused when the payment result decides
     * where to navigate.
     */
    private Integer orderId;
    /**
     * Cleared by bindCartInfo when the market has no delivery and never set back; while false, the
     * address checks are skipped.
     */
    private boolean deliveryAvailable = true;
    /**
     * Only ever set to true, in selectDefaultAddress; nothing resets it.
     */
    private boolean addressSelected = false;
    private String deliveryTime = "";
    private String paymentDesc = "";
    /**
     * Set by onMessageConfirmed and sent with the payment request; stays "" when the order is
     * submitted from onSheetButtonClick.
     */
    private String orderNote = "";
    /**
     * Bus subscription made in setupViews and disposed in cancelPendingCallbacks.
     */
    private Disposable busEvents;

    /**
     * Replaces cartItems with every row of the cart table. Only when the market delivers does it
     * require a selected address before confirmOrder runs.
     */
    private void reloadCart() {
        cartItems.clear();
        cartItems = database.getInstance(App.getContext()).cartDao().getAll();

        if (deliveryAvailable) {
            selectDefaultAddress();
            // With no selected address the user gets a snackbar and no confirmation sheet opens.
            if (!addressSelected) {
                SnackbarUtils.show(activity, txtDate, strAddAddressFirst);
                if (!addressWarningShown) {
                    addressWarningShown = true;

                }
                return;
            }
        }

        confirmOrder();


    }

    /**
     * Picks the first address whose isSelected is true; if none is, addressId and addressSelected
     * keep their earlier values. For example, with addresses [id 4 unselected, id 9 selected, id
     * 12 selected], addressId becomes 9.
     */
    private void selectDefaultAddress() {
        if (addresses != null && addresses.size() > 0)
            for (int i = 0; i < addresses.size(); i++)
                if (addresses.get(i).isSelected()) {
                    addressId = addresses.get(i).getId();
                    addressSelected = true;
                    break;
                }

    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupViews() {
        txtTitle.setText(strTitle);
        addressAdapter = new PaymentAddresssAdapter(activity);
        addressAdapter.setListener(this);
        rvAddress.setAdapter(addressAdapter);

        // Subscribes on the io scheduler but delivers every event on the main thread, so the
        // handler may touch views. A String event is taken as the delivery time and a
        // PaymentTypeInfo as a payment choice; any other event is ignored.
        busEvents = App.getBus().toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The null checks skip views that unbind has cleared.
                    if (o instanceof String && txtTime != null && txtTimeDesc != null) {
                        txtTime.setText("" + o);
                        deliveryTime = "" + o;
                        txtTimeDesc.setVisibility(o.equals(strFastTimeDelivery) ? View.VISIBLE : View.GONE);
                    }
                    if (o instanceof PaymentTypeInfo && txtTitlePaymentType != null) {
                        paymentDesc = ((PaymentTypeInfo) o).getDescription();
                        paymentType = ((PaymentTypeInfo) o).getType();
                        txtPaymentDesc.setText(paymentDesc);

                        // The message gets the formatted payable plus currency inside big and bold
                        // HTML tags, and a label chosen by the type code: 49 picks strOnline, 50
                        // strWallet, 113 strCredit and 48 strCash. An unknown code leaves the
                        // label empty.
                        String title = "<big><b>" + PriceFormatter.formatPrice(String.valueOf(payable)) + " " + currency.getCurrency() + "</b></big>";
                        String type = "";
                        switch (paymentType) {
                            case 49:
                                type = "<big><b>" + strOnline + "</b></big>";
                                break;
                            case 50:
                                type = "<big><b>" + strWallet + "</b></big>";
                                break;

                            case 113 :
                                type = "<big><b>" + strCredit + "</b></big>";
                                break;

                            case 48:
                                type = "<big><b>" + strCash + "</b></big>";
                                break;
                            default:
                                break;
                        }
                        // Formatted from the resource again on each event, so a later choice
                        // overwrites the earlier message.
                        strSendOrderMsg = getResources().getString(R.string.regOrderMsg, title, type);
                        // A no-argument Handler uses this thread's looper, which is the main one,
                        // so reloadCart runs 50 ms later outside this bus callback.
                        new Handler().postDelayed(() -> {
                            reloadCart();
                        }, 50);
                    }
                });

    }

    /**
     * Types 49 and 48 go straight to confirmation; any other type needs walletBalance to cover the
     * payable. For example, with walletBalance 80000 and payable "100000", type 50 opens the
     * wallet charge sheet instead. The confirmation sheet gets this activity as its listener.
     */
    private void confirmOrder() {
        if (paymentType == 49 || paymentType == 48 || (walletBalance >= Double.parseDouble(cart.getPayable()))) {
            ShowMessageSheet sheet = ShowMessageSheet.newInstance(strSendOrderMsg, strSendOrderButtonText, this);
            PriceFormatter.showSheet(activity, sheet);
        } else {
            layoutAddCredit();
        }
    }


    /**
     * Fills the header and price rows from cart, which must be non-null; a missing date, title or
     * address shows " - ".
     */
    @SuppressLint("SetTextI18n")
    private void bindCartInfo() {
        txtDate.setText(null != cart.getDate() ? "" + cart.getDate() : " - ");
        if (cart.getMarket() != null) {
            imageLoader.load(cart.getMarket().getCover())
                    .into(imgLogo);
            txtTitleMarket.setText(null != cart.getMarket().getTitle() ? "" + cart.getMarket().getTitle() : " - ");
            txtMarketDesc.setText(null != cart.getMarket().getAddress() ? "" + cart.getMarket().getAddress() : " - ");
            // A market with have_delivery 0 hides both address sections and switches off the
            // address checks for the rest of the screen's life.
            if (cart.getMarket().getHave_delivery() == 0) {
                addressLayout.setVisibility(View.GONE);
                layoutAddress.setVisibility(View.GONE);
                deliveryAvailable = false;
            }
        }

        // A payable that isn't a number throws NumberFormatException here.
        payable = Double.parseDouble(cart.getPayable());

        txtTotalPrice.setText(PriceFormatter.formatPrice(String.valueOf(cart.getPayable())) + " " + currency.getCurrency());
        txtPrice.setText(PriceFormatter.formatPrice(String.valueOf(cart.getTotal_price())) + " " + currency.getCurrency());
        txtPercent.setText(PriceFormatter.formatPrice(String.valueOf(cart.getTotal_discount())) + " " + currency.getCurrency());

    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void initView() {
        activity = this;
        App.getComponent().inject(this);
        // apiInterface is only set by the inject call above, so that call must come first.
        presenter = new PaymentPresenterImpl(this, PaymentRepository.getInstance(apiInterface));
        // cart stays null when the intent has no "list" extra, and methods such as bindCartInfo
        // and confirmOrder read cart, so they need this extra.
        if (getIntent().getParcelableExtra("list") != null)
            cart = Parcels.unwrap(getIntent().getParcelableExtra("list"));

    }

    @Override
    public void onLoadData() {
        presenter.start();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * Keeps msg as the note for the later payment request, then submits the order with the same
     * fields as onSheetButtonClick; the description comes from edtDec, not from msg.
     */
    @Override
    public void onMessageConfirmed(String msg) {
        orderNote = msg;
        presenter.submitOrder(new OrderRequest(cartItems, edtDec.getText().toString(), cart.getMarket().getId(), addressId, 71, paymentType,deliveryTime));

    }

    @Override
    public void setPresenter(PaymentPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showMessage(String msg) {
        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.lytAddNewAddress)
    void addNewAddress() {
        Navigator.openActivity(activity, NewAddressActivity.class, false);
    }

    @Override
    public void showServerError() {
        PriceFormatter.setViewsEnabled(true, layoutParent);
        layoutPayment.setVisibility(View.VISIBLE);
        progressBarSubmit.setVisibility(View.GONE);
        Toast.makeText(activity, "" + activity.getResources().getString(R.string.serverErorr), Toast.LENGTH_SHORT).show();
    }

    /**
     * A delivery cost of -1 or 0 hides the postage row and shows the plain payable; any other value
     * is shown and added to the displayed total.
     */
    @Override
    public void onAddressChosen(int id, AddressBase address) {

        if (address.getDelivery_cost() == -1 || address.getDelivery_cost() == 0) {
            layoutPostPrice.setVisibility(View.GONE);
            txtTotalPrice.setText(PriceFormatter.formatPrice(String.valueOf(cart.getPayable())) + " " + currency.getCurrency());

        } else {
            layoutPostPrice.setVisibility(View.VISIBLE);
            txtPost.setText(PriceFormatter.formatPrice(String.valueOf(address.getDelivery_cost())) + " " + currency.getCurrency());


            // For example, payable "100000" and a delivery cost of 15000 build the total from
            // 115000.0; this changes only the shown total, not payable.
            txtTotalPrice.setText(PriceFormatter.formatPrice(String.valueOf(Double.parseDouble(cart.getPayable()) + address.getDelivery_cost())) + " " + currency.getCurrency());

        }
    }


    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void hideProgress() {
        PriceFormatter.setViewsEnabled(true, layoutParent);
        progressBarSubmit.setVisibility(View.GONE);
        layoutPayment.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the selected address first. When delivery is needed and none is selected, it shows
     * the snackbar and stops. Every path that reaches the sheet has just cleared paymentDesc, and
     * a null market returns before the sheet opens.
     */
    @OnClick(R.id.layoutPayment)
    void selectPaymentType() {
        selectDefaultAddress();

        if (deliveryAvailable)
            if (addressSelected) {
                paymentDesc = "";
                if (cart.getMarket() == null)
                    return;
            } else {
                SnackbarUtils.show(activity, txtDate, strAddAddressFirst);
                if (!addressWarningShown) {
                    addressWarningShown = true;
                }
                return;
            }
        else {
            paymentDesc = "";
            if (cart.getMarket() == null)
                return;
        }


        // The sheet is given the current walletBalance and the market.
        PaymentTypeSheet sheet = PaymentTypeSheet.newInstance(paymentDesc, walletBalance, cart.getMarket());
        PriceFormatter.showSheet(activity, sheet);
    }

    /**
     * Disables input under layoutParent while a request runs; INVISIBLE keeps the payment row's
     * space, so the layout keeps its size.
     */
    @Override
    public void showProgress() {
        PriceFormatter.setViewsEnabled(false, layoutParent);
        progressBarSubmit.setVisibility(View.VISIBLE);
        layoutPayment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAddressEdit(int i) {
        // i is an adapter position, which is valid in addresses because both hold the same list
        // after onAddressesLoaded.
        Navigator.startWithModel(activity, NewAddressActivity.class, false, addresses.get(i));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onWalletLoaded(ProfileResult result) {
        // Only the credit figure of the profile is kept.
        walletBalance = result.getResults().getCredit();
    }

    /**
     * Runs from every onResume, so coming back from the new-address screen reloads the addresses
     * and rebinds the cart. Addresses load only when cart, its market and the adapter exist, yet
     * bindCartInfo still needs cart.
     */
    @Override
    public void onRefresh() {
        presenter.loadPaymentInfo();
        if (presenter != null && cart != null && cart.getMarket() != null && addressAdapter != null) {
            presenter.loadAddresses(cart.getMarket().getId());
        }
        bindCartInfo();

    }

    @Override
    public void onOrderCreated(OrderCreate result) {
        // With no order in the response the user sees a server error and no payment is requested.
        if (result.getResults() != null && result.getResults().getOrder() != null) {
            orderId = result.getResults().getOrder().getId();
            // The payment request carries paymentType and the note kept by onMessageConfirmed.
            presenter.submitPayment(orderId, new OrderPaymentRequest(paymentType, orderNote));
        } else {
            SnackbarUtils.show(activity, txtDate, activity.getResources().getString(R.string.serverErorr));
        }


    }

    /**
     * Suggests a charge equal to the shortfall, rounded to a whole number. For example, payable
     * "120000" and walletBalance 50000 give "70000", and a balance of 130000 gives "0".
     */
    @OnClick(R.id.layoutAddCredit)
    void layoutAddCredit() {
        payable = Double.parseDouble(cart.getPayable());
        WalletChargeSheet sheet = WalletChargeSheet.newInstance(String.valueOf(Math.round((payable > walletBalance) ? (payable - walletBalance) : 0)));
        PriceFormatter.showSheet(activity, sheet);
    }

    @Override
    public void onAddressesLoaded(Address addressBase) {
        // A response without results or without an address list keeps the previous list.
        if (addressBase.getResults() != null && addressBase.getResults().getAddress() != null) {
            addresses = addressBase.getResults().getAddress();
            addressAdapter.setAddresses(addressBase.getResults().getAddress());

        }
    }

    @Override
    public void onPaymentResult(PaymentResult result) {
        // Type 49 ends at the returned URL, if any, and leaves the local cart as it is. Other
        // types empty the cart table, push the new count to the cart counter, then open the order
        // detail when orderId is nonzero, or the order list otherwise.
        if (paymentType == 49) {
            if (result.getResults().getUrl() != null)
                PriceFormatter.openUrl(activity, result.getResults().getUrl());
        } else {
            database.getInstance(App.getContext()).cartDao().deleteAll();
            // The new count goes to the basket badge.
            App.getCartCounter().update(database.getInstance(App.getContext()).cartDao().getAll().size() + "");
            if (orderId != 0)
                Navigator.openActivity(activity, OrderDetailActivity.class, true, orderId, "");
            else
                Navigator.openActivity(activity, OrderListActivity.class, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here means each return to the foreground reloads the screen's data.
        onRefresh();
    }

    @Override
    public void cancelPendingCallbacks() {
        // busEvents is assigned in setupViews, so that must have run before this is called.
        busEvents.dispose();
    }

    @Override
    public void onSheetButtonClick() {
        // Type 49 goes on to bank selection with this activity as the listener; other types submit
        // the order at once and keep orderNote unchanged.
        if (paymentType == 49) {
            SelectBankSheet sheet = new SelectBankSheet(this);
            PriceFormatter.showSheet(activity, sheet);
        } else {
            presenter.submitOrder(new OrderRequest(cartItems, edtDec.getText().toString(), cart.getMarket().getId(), addressId, 71, paymentType,deliveryTime));

        }
    }

    @OnClick(R.id.timeLayout)
    void timeLayout() {
        // The sheet opens with the current deliveryTime; the bus handler in setupViews stores
        // String events as the new deliveryTime.
        TimeListSheet sheet = TimeListSheet.newInstance(deliveryTime);
        PriceFormatter.showSheet(activity, sheet);
    }
}
