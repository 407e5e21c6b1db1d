/*
 * One form serves both adding and editing. initView runs before the layout exists; it builds the
 * presenter and reads the optional address. onViewReady picks the city and fills the fields. A
 * save tap sends an AddressRequest through NewAddressPresenterImpl, which calls back into the
 * NewAddressView methods here. Success shows a toast and closes the screen; when the form was
 * opened from ManageAddressActivity, that screen's onResume then reloads its list. Pending
 * requests are disposed on destroy.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.address.AddressRequest;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.address.manage.AddressRepository;
import co.brivedex.shoppingapp2.atabak.R;

import org.parceler.Parcels;

/**
 * Adds an address, or edits the AddressBase passed as the extra "model". A new address is in the
 * user's city, an edited one keeps its own. Saved on the server, then the screen closes.
 */
public class NewAddressActivity extends BaseScreenActivity implements NewAddressView {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.edtAddressTitle)
    EditText edtAddressTitle;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.txtCity)
    TextView txtCity;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.progressSave)
    ProgressBar progressSave;

    /**
     * Also set through setPresenter, which the presenter's constructor calls with itself.
     */
    private NewAddressPresenter presenter;
    /**
     * Null when the screen is opened to add an address.
     */
    private AddressBase address;
    /**
     * The only city sent on save. The form shows its title, but nothing here lets the user change
     * it.
     */
    private CityBase city;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initView() {
        // The presenter's constructor calls setPresenter(this) before this assignment, and both
        // store the same object.
        presenter = new NewAddressPresenterImpl(this, AddressRepository.getInstance(App.getComponent().getApiInterface()));
        address = Parcels.unwrap(getIntent().getParcelableExtra(Navigator.EXTRA_MODEL));
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // An edited address keeps its own city. A new address starts in the city from the
        // session's profile.
        city = address != null ? address.getCity() : App.getComponent().getSession().getProfile().getUser().getCity();
        toolbar_title.setText(address != null ? R.string.supportEditAddress : R.string.supportNewAddress);
        txtCity.setText(city != null ? city.getTitle() : "");
        if (address != null) {
            edtAddressTitle.setText(address.getTitle());
            edtAddress.setText(address.getAddress());
            edtPhone.setText(address.getContact_number());
        }
    }

    @Override
    public void cancelPendingCallbacks() {
        presenter.unsubscribe();
    }

    @OnClick(R.id.btnSave)
    void saveClick() {
        // id 0 tells the presenter to add, and a null city is sent as id 0. The fields are
        // trimmed, so " Home " is saved as "Home".
        presenter.saveAddress(address == null ? 0 : address.getId(), new AddressRequest(edtAddressTitle.getText().toString().trim(),
                edtAddress.getText().toString().trim(), edtPhone.getText().toString().trim(), city == null ? 0 : city.getId()));
    }

    @OnClick(R.id.toolbar_menu)
    void backClick() {
        onBackPressed();
    }

    @Override
    public void onAddressSaved(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // finish returns to the screen that opened this one.
        finish();
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, btnSave, message);
    }

    @Override
    public void showServerError() {
        // Re-enables the save button first, so the user can retry after the error.
        hideLoading();
        SnackbarUtils.show(this, btnSave, getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        // Disabling the button stops a second save from starting while one is running.
        btnSave.setEnabled(false);
        progressSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        btnSave.setEnabled(true);
        progressSave.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(NewAddressPresenter presenter) {
        this.presenter = presenter;
    }
}
