/*
 * Lets the user rate an order's products and leave a comment, then sends both to
 * OrderRepository.rateOrder. onViewReady either shows the order passed in the intent or loads it
 * by id. Both routes end in showOrder, which sets orderId and the items list that submit later
 * sends. Every request goes through RateObserver, which shows the loading cover and registers the
 * request so cancelPendingCallbacks can dispose it. After a successful rate, the screen toasts the
 * server's message, broadcasts the order id locally and finishes.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.shoppingapp.Models.order.OrderDetailBase;
import co.brivedex.shoppingapp.Models.order.RateRequest;
import co.brivedex.shoppingapp.adapter.RateServiceAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderRepository;
import co.brivedex.shoppingapp2.atabak.R;

import org.parceler.Parcels;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Rates each product of an order and comments on the service. The order comes as the extra
 * "model" (OrderDetailBase.Results) or, when only its id is known, as "int" and is loaded. A sent
 * rate reloads an open order detail through "OrderDetailBroadcast".
 */
public class RateServiceActivity extends BaseScreenActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rvRate)
    RecyclerView rvRate;
    @BindView(R.id.edtComment)
    EditText edtComment;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    @BindString(R.string.rateService)
    String strTitle;

    private OrderRepository repository;
    private RateServiceAdapter adapter;
    /**
     * Null until showOrder runs, and submit treats null as "order not ready yet". The same list
     * object is handed to the adapter and later carried by RateRequest.
     */
    private List<OrderDetail> items;
    /**
     * On the load path this is first set from the id extra. showOrder then overwrites it with the
     * order's own id, so submit always uses the id of the order actually shown.
     */
    private int orderId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_service;
    }

    @Override
    public void initView() {
        // Shares the process-wide OrderRepository, whose ApiInterface is whichever one create
        // received first.
        repository = OrderRepository.create(App.getComponent().getApiInterface());
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        toolbar_title.setText(strTitle);
        adapter = new RateServiceAdapter(App.getComponent().getSession());
        rvRate.setAdapter(adapter);
        // A model extra takes precedence over an id extra; the order is fetched only when no model
        // extra is present.
        if (getIntent().hasExtra(Navigator.EXTRA_MODEL))
            showOrder(Parcels.unwrap(getIntent().getParcelableExtra(Navigator.EXTRA_MODEL)));
        else {
            // If there is no id extra either, the default 0 is the id requested.
            orderId = getIntent().getIntExtra(Navigator.EXTRA_INT, 0);
            repository.loadOrderDetail(orderId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RateObserver<OrderDetailBase>() {
                        @Override
                        protected void onSuccess(OrderDetailBase response) {
                            // Only a flag of 1 shows the order. Otherwise the server's message is
                            // shown and items stays null, so submit does nothing.
                            if (response.getSuccess() == 1)
                                showOrder(response.getResults());
                            else
                                showMessage("" + response.getUser_message());
                        }
                    });
        }
    }

    @Override
    public void cancelPendingCallbacks() {
        disposables.clear();
    }

    private void showOrder(OrderDetailBase.Results results) {
        // The id is read from the order rather than from the extra, so both entry routes agree on
        // the id that submit sends.
        orderId = results.getOrder().getId();
        items = results.getOrder().getOrder_detail();
        adapter.setItems(items);
    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        // Before the order is shown, or after it failed to load, a tap on submit does nothing.
        if (items == null)
            return;
        // The comment text and the items list go in one request; an empty comment is sent as the
        // empty string.
        repository.rateOrder(orderId, new RateRequest(edtComment.getText().toString(), items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RateObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        if (response.getSuccess() == 1) {
                            Toast.makeText(RateServiceActivity.this, "" + response.getUser_message(), Toast.LENGTH_SHORT).show();
                            // The id is sent as a String, so order 42 goes out as "42" under
                            // AppConstants.EXTRA_ID. finish follows, closing this screen only
                            // after a successful rate.
                            LocalBroadcastManager.getInstance(RateServiceActivity.this).sendBroadcast(
                                    new Intent("OrderDetailBroadcast").putExtra(AppConstants.EXTRA_ID, String.valueOf(orderId)));
                            finish();
                        } else
                            showMessage("" + response.getUser_message());
                    }
                });
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        onBackPressed();
    }

    /**
     * Runs a request behind the loading cover; onSuccess gets the answer, a failed request shows
     * the server error.
     */
    private abstract class RateObserver<T> extends BaseObserver<T> {
        /**
         * As an inner class, it reaches the activity's loading view, its disposables and
         * showMessage directly.
         */
        @Override
        protected void onStart() {
            layout_loading.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onFailure(Throwable e) {
            // Hides the cover itself before the error message, rather than relying only on
            // onFinish.
            layout_loading.setVisibility(View.GONE);
            showMessage(getString(R.string.serverErorr));
        }

        @Override
        protected void onFinish() {
            layout_loading.setVisibility(View.GONE);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Both the order load and the rate request are registered here, so
            // cancelPendingCallbacks stops either one.
            disposables.add(d);
        }
    }

    /**
     * Every message goes to a snackbar anchored on the rate list.
     */
    private void showMessage(String message) {
        SnackbarUtils.show(this, rvRate, message);
    }
}
