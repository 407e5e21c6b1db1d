/*
 * Shows one order's details and lets the user reject the order or open the rating screen. The
 * details are the product lines, tracking code, address, date, status and its color, the customer,
 * market and manager notes, and the invoice totals. initView injects dependencies, builds the
 * presenter and reads the order id from the "int" extra. onViewReady sets up the adapter, requests
 * the order and registers a local broadcast receiver. The presenter answers through showLoading
 * and hideLoading, showOrderDetail, showActionResult and showServerError. orderId is shared state:
 * it is set from the intent, overwritten by broadcasts, and used for reloads, rejection and
 * rating.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.order.OrderDetailBase;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.utils.NotificationUtils;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.adapter.OrderProductAdapter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

public class OrderDetailActivity extends BaseScreenActivity implements
        OrderDetailView, ShowMessageSheet.MessageSheetListener {

    /**
     * Same as this, and set in initView. Snackbars, toasts and sheets use it, so they depend on
     * initView having run.
     */
    private Context context;

    @BindView(R.id.layoutDescCustomer)
    LinearLayout layoutDescCustomer;
    @BindView(R.id.layoutDescMarket)
    LinearLayout layoutDescMarket;
    @BindView(R.id.layoutDescManager)
    LinearLayout layoutDescManager;
    @BindView(R.id.txtDateOrder)
    TextView txtDateOrder;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtPeygiri)
    TextView txtPeygiri;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtFactorCount)
    TextView txtFactorCount;
    @BindView(R.id.txtFactorOffPrice)
    TextView txtFactorOffPrice;
    @BindView(R.id.txtFactorTotalPrice)
    TextView txtFactorTotalPrice;
    @BindView(R.id.txtRejOrder)
    TextView txtRejOrder;
    @BindView(R.id.txtCustomerDesc)
    TextView txtCustomerDesc;
    @BindView(R.id.txtManagerDesc)
    TextView txtManagerDesc;
    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;
    @BindView(R.id.txtRegRate)
    TextView txtRegRate;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    @BindString(R.string.orderTracking)
    String strPeygiri;
    @BindString(R.string.orderAddress)
    String strAddress;
    @BindString(R.string.orderDate)
    String strDateOrder;
    @BindString(R.string.orderDetailTitle)
    String strDetail;
    @BindString(R.string.orderRejectMsg)
    String strMsg;
    @BindString(R.string.orderRejectButton)
    String strButtonText;
    @BindString(R.string.orders)
    String strPageTitle;
    /**
     * These three are injected by the App.getComponent().inject call in initView. setupViews needs
     * requestManager and currencyProvider for the adapter, and the factor totals need
     * currencyProvider.
     */
    RequestManager requestManager;
    ApiInterface apiInterface;
    CurrencyProvider currencyProvider;
    private OrderDetailPresenter presenter;
    private OrderProductAdapter adapter;
    /**
     * Stays 0 when the intent has no extras. Bundle.getInt also returns 0 when the "int" key is
     * absent.
     */
    private int orderId;
    /**
     * Null until the first showOrderDetail. After that, rate() passes these full results instead
     * of only the id.
     */
    private OrderDetailBase.Results orderResults;

    /**
     * Set from the "home" extra. When true, back opens MainActivity instead of popping the stack.
     */
    private boolean fromHome = false;
    /**
     * On "OrderDetailBroadcast", reloads the order whose id arrives as a string extra; that id
     * becomes orderId. A missing id skips the reload.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String orderId = intent.getStringExtra(AppConstants.EXTRA_ID);
            NotificationUtils.clearNotifications(context);
            Log.d("Notif  : onReceive", intent.getAction() + ": " + orderId);
            if (orderId != null)
                presenter.loadOrderDetail(OrderDetailActivity.this.orderId = Integer.parseInt(orderId));
        }
    };
    private void loadIntentExtras() {
        if (getIntent() != null) {
            fromHome = getIntent().getBooleanExtra("home", false);
        }
    }

    private void setupViews() {
        loadIntentExtras();
        toolbar_title.setText(strDetail);
        adapter = new OrderProductAdapter(requestManager, currencyProvider);
        rvProduct.setAdapter(adapter);
        // The adapter exists before this request, because showOrderDetail fills it. With no intent
        // extras this asks for order 0.
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        setupViews();
        // Listens for "OrderDetailBroadcast" until the screen is destroyed, using the receiver
        // defined above.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("OrderDetailBroadcast"));
    }

    @Override
    public void initView() {
        App.getComponent().inject(this);
        presenter = new OrderDetailPresenterImpl(this, OrderRepository.create(apiInterface));

        context = this;
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getInt("int");
        }
    }

    @Override
    public void cancelPendingCallbacks() {
        // Clears pending presenter requests, stops the broadcast receiver and reports the pause
        // under the same "OrderDetail" key that onResume uses.
        presenter.unsubscribe();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        App.activityPaused("OrderDetail");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void setPresenter(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(context, txtAddress, message);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(OrderDetailBase orderDetailBase) {
        // Saved before anything else, so rate() can use the results even when the order part is
        // null.
        orderResults = orderDetailBase.getResults();
        // When the order is null, every order-based view keeps its previous content. The factor
        // totals below are still handled on their own.
        if (orderDetailBase.getResults().getOrder() != null) {
            adapter.setItems(orderDetailBase.getResults().getOrder().getOrder_detail());
            txtPeygiri.setText(strPeygiri + " " + orderDetailBase.getResults().getOrder().getTracking_code());
            // A null address object shows " - " after the label.
            txtAddress.setText(strAddress + " " + (orderDetailBase.getResults().getOrder().getAddress() != null ?
                    orderDetailBase.getResults().getOrder().getAddress().getAddress() : " - "));
            txtDateOrder.setText(strDateOrder + " " + orderDetailBase.getResults().getOrder().getCreated_at());
            // A null status skips the whole block, leaving the status text, its color and the
            // reject button as they were.
            if (orderDetailBase.getResults().getOrder().getOrder_status() != null) {
                txtState.setText(orderDetailBase.getResults().getOrder().getOrder_status() != null
                        ? orderDetailBase.getResults().getOrder().getOrder_status().getTitle() : " - ");

                // A null or empty color keeps the current text color. Color.parseColor expects
                // forms such as #RRGGBB.
                if (orderDetailBase.getResults().getOrder().getOrder_status().getColor() != null &&
                        !orderDetailBase.getResults().getOrder().getOrder_status().getColor().equals(""))
                    txtState.setTextColor(Color.parseColor(orderDetailBase.getResults()
                            .getOrder().getOrder_status().getColor()));

                // The reject button is hidden only when the status type id equals
                // STATUS_TYPE_NO_REJECT. A null type or any other id shows it.
                txtRejOrder.setVisibility((orderDetailBase.getResults().getOrder().getOrder_status().getType() != null
                        && orderDetailBase.getResults().getOrder().getOrder_status().getType().getId()
                        == AppConstants.STATUS_TYPE_NO_REJECT) ? View.GONE : View.VISIBLE);
            }

            // The note text and its panel use the same test. A non-null, non-empty description
            // shows the panel with the text, and otherwise the panel is hidden and the text
            // becomes " - ".
            txtCustomerDesc.setText(orderDetailBase.getResults().getOrder().getDescription() != null &&
                    !orderDetailBase.getResults().getOrder().getDescription().equals("") ?
                    orderDetailBase.getResults().getOrder().getDescription() : " - ");
            layoutDescCustomer.setVisibility(orderDetailBase.getResults().getOrder().getDescription() != null &&
                    !orderDetailBase.getResults().getOrder().getDescription().equals("") ?
                    View.VISIBLE : View.GONE);

            // The market and manager notes below follow the same show-or-dash rule as the customer
            // note.
            layoutDescMarket.setVisibility(orderDetailBase.getResults().getOrder().getMarket_description() != null &&
                    !orderDetailBase.getResults().getOrder().getMarket_description().equals("") ?
                    View.VISIBLE : View.GONE);
            txtMarketDesc.setText(orderDetailBase.getResults().getOrder().getMarket_description() != null &&
                    !orderDetailBase.getResults().getOrder().getMarket_description().equals("") ?
                    orderDetailBase.getResults().getOrder().getMarket_description() : " - ");

            txtManagerDesc.setText(orderDetailBase.getResults().getOrder().getManager_description() != null &&
                    !orderDetailBase.getResults().getOrder().getManager_description().equals("") ?
                    orderDetailBase.getResults().getOrder().getManager_description() : " - ");
            layoutDescManager.setVisibility(orderDetailBase.getResults().getOrder().getManager_description() != null &&
                    !orderDetailBase.getResults().getOrder().getManager_description().equals("") ?
                    View.VISIBLE : View.GONE);

            // The rating link is hidden once the order carries a comment with a user comment. It
            // stays visible when there is no comment at all, or when the user comment is null.
            txtRegRate.setVisibility((orderDetailBase.getResults().getOrder().getComment() != null &&
                    orderDetailBase.getResults().getOrder().getComment().getUser_comment() != null
                    ? View.GONE : View.VISIBLE));
        }
        if (orderDetailBase.getResults().getFactor_details() != null) {
            // The item count is shown as a plain number. Discount and payable price pass through
            // PriceFormatter as strings, with the current currency appended after a space.
            txtFactorCount.setText("" + orderDetailBase.getResults().getFactor_details().getTotal_count());
            txtFactorOffPrice.setText(PriceFormatter.formatPrice(String.valueOf(orderDetailBase.
                    getResults().getFactor_details().getTotal_discount()))
                    + " " + currencyProvider.getCurrency());
            txtFactorTotalPrice.setText(
                    PriceFormatter.formatPrice(String.valueOf(orderDetailBase.getResults().getFactor_details().getPayable_price()))
                            + " " + currencyProvider.getCurrency());
        }

    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(context, txtAddress, context.getResources().getString(R.string.serverErorr));
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);

    }

    @Override
    public void showActionResult(BaseResponse response) {
        // Shows the server's message, then reloads the same order so the status and reject button
        // reflect the action.
        Toast.makeText(context, "" + response.getUser_message(), Toast.LENGTH_SHORT).show();
        presenter.loadOrderDetail(orderId);
    }

    @OnClick(R.id.txtRejOrder)
    void txtRejOrder() {
        // The confirmation sheet uses this activity as its listener. Its button leads to
        // onSheetButtonClick, which performs the rejection.
        ShowMessageSheet sheet = ShowMessageSheet.newInstance(strMsg, strButtonText, this);
        PriceFormatter.showSheet(context, sheet);
    }

    @Override
    public void onSheetButtonClick() {
        // Rejects whichever order orderId currently holds, which may be one delivered by a
        // broadcast.
        presenter.rejectOrder(orderId);
    }

    @Override
    public void onBackPressed() {
        // Coming from home, back starts MainActivity and closes this screen instead of popping the
        // back stack.
        if (fromHome) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

    @OnClick(R.id.txtRegRate)
    void rate() {
        // With loaded results, the rating screen receives them whole. Before any load succeeds, it
        // receives only orderId and an empty string.
        if (orderResults != null)
            Navigator.startWithResults(context, RateServiceActivity.class, false, orderResults);
        else Navigator.openActivity(context, RateServiceActivity.class, false, orderId, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the screen as resumed under "OrderDetail". The matching pause report lives in
        // cancelPendingCallbacks.
        presenter.subscribe();
        App.activityResumed("OrderDetail");
    }

}
