/*
 * Lists the user's orders with OrderListAdapter, fetching them from OrderRepository on every
 * onResume, and opens OrderDetailActivity with the tapped order's id. initView obtains the shared
 * repository and onViewReady sets the title and adapter. loadOrders then fills the adapter,
 * toggles the empty text and shows a snackbar on error. Every load registers in one
 * CompositeDisposable, which cancelPendingCallbacks clears.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList;
import co.brivedex.shoppingapp.Models.order.OrderListResponse;
import co.brivedex.shoppingapp.adapter.OrderListAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderRepository;
import co.brivedex.shoppingapp2.atabak.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's orders, reloaded on every resume so a rejected or rated order shows its new state;
 * tapping one opens its detail.
 */
public class OrderListActivity extends BaseScreenActivity implements OrderListAdapter.OnOrderClickListener {

    /**
     * Assigned by OrderListActivity_ViewBinding; the fields are package-private so that class can
     * write them.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rvOrders)
    RecyclerView rvOrders;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    @BindString(R.string.orders)
    String strTitle;

    /**
     * The same singleton OrderRepository that the order detail and rate screens use.
     */
    private OrderRepository repository;
    private OrderListAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        // OrderRepository.create returns the process-wide instance, so this reuses whichever
        // ApiInterface was passed to it first.
        repository = OrderRepository.create(App.getComponent().getApiInterface());
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        toolbar_title.setText(strTitle);
        // The adapter gets the session from the app component, and setListener makes this activity
        // receive onOrderClick for a tapped row.
        adapter = new OrderListAdapter(App.getComponent().getSession());
        adapter.setListener(this);
        rvOrders.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrders();
    }

    @Override
    public void cancelPendingCallbacks() {
        // Disposing the tracked loads stops their callbacks; clear, unlike dispose, leaves the
        // container accepting the next load from onResume.
        disposables.clear();
    }

    private void loadOrders() {
        // The fetch runs on IO and the result is delivered on the main thread, because every
        // callback updates views.
        repository.loadOrders().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderListResponse>() {
                    @Override
                    protected void onStart() {
                        layout_loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(OrderListResponse response) {
                        // Only a flag of 1 replaces the list; any other value keeps the rows
                        // already shown and displays the server's message.
                        if (response.getSuccess() == 1) {
                            adapter.setItems(response.getResults().getOrders());
                            // The empty text follows the adapter's count after setItems: for
                            // example, zero orders shows txtEmpty and three orders hides it.
                            txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        } else
                            SnackbarUtils.show(OrderListActivity.this, rvOrders, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Hides loading itself before the error snackbar, rather than relying only
                        // on onFinish.
                        layout_loading.setVisibility(View.GONE);
                        SnackbarUtils.show(OrderListActivity.this, rvOrders, getString(R.string.serverErorr));
                    }

                    @Override
                    protected void onFinish() {
                        layout_loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onOrderClick(OrderList orderList) {
        // Only the tapped order's id is passed on to OrderDetailActivity.
        Navigator.openActivity(this, OrderDetailActivity.class, false, orderList.getId(), "");
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        onBackPressed();
    }
}
