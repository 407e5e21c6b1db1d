/*
 * The address list screen. initView builds the presenter and reads the selected market's id, and
 * onViewReady attaches the adapter. Every onResume asks the presenter for the addresses, so the
 * list also refreshes after returning from NewAddressActivity. The adapter's edit and delete
 * callbacks index into the list last shown. Results come back through the ManageAddressView
 * methods here, and pending requests are disposed on destroy.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.adapter.ManageAddressListAdapter;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's addresses: add, edit and delete; the list is reloaded whenever the screen shows again.
 */
public class ManageAddressActivity extends BaseScreenActivity implements ManageAddressView, ManageAddressListAdapter.AddressCallback {

    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    @BindView(R.id.txtEmptyAddress)
    TextView txtEmptyAddress;
    @BindView(R.id.progressAddress)
    ProgressBar progressAddress;

    private ManageAddressPresenter presenter;
    private ManageAddressListAdapter adapter;
    /**
     * Starts empty and is replaced by each showAddresses call, so the adapter's positions index
     * the same list it was last given.
     */
    private List<AddressBase> addresses = new ArrayList<>();
    private int marketId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_address;
    }

    @Override
    public void initView() {
        presenter = new ManageAddressPresenterImpl(this, AddressRepository.getInstance(App.getComponent().getApiInterface()));
        Markets market = App.getComponent().getSession().getSelectedMarket();
        // With no selected market, 0 is sent as the market id.
        marketId = market == null ? 0 : market.getId();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        adapter = new ManageAddressListAdapter(this);
        adapter.setCallback(this);
        rvAddress.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onLoadData repeats the request on every return to the screen,
        // which is how new and edited addresses show up.
        presenter.loadAddresses(marketId);
    }

    @Override
    public void cancelPendingCallbacks() {
        presenter.unsubscribe();
    }

    @OnClick(R.id.txtAddAddress)
    void addClick() {
        Navigator.openActivity(this, NewAddressActivity.class, false);
    }

    @OnClick(R.id.toolbar_menu)
    void backClick() {
        onBackPressed();
    }

    @Override
    public void onEditAddress(int position) {
        // The tapped address goes along as the model, which opens NewAddressActivity in edit mode.
        Navigator.startWithModel(this, NewAddressActivity.class, false, addresses.get(position));
    }

    @Override
    public void onDeleteAddress(int position) {
        // Only the address id and the current market go to the presenter, which reloads the list
        // once the delete ends.
        presenter.deleteAddress(addresses.get(position).getId(), marketId);
    }

    @Override
    public void showAddresses(List<AddressBase> addresses) {
        this.addresses = addresses;
        adapter.setData(addresses);
        // The empty-state text shows only when the result holds no addresses.
        txtEmptyAddress.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, rvAddress, message);
    }

    @Override
    public void showServerError() {
        // Hides the spinner as well as showing the error, so a failed request does not leave it
        // spinning.
        progressAddress.setVisibility(View.GONE);
        SnackbarUtils.show(this, rvAddress, getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        progressAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressAddress.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(ManageAddressPresenter presenter) {
        this.presenter = presenter;
    }
}
