/*
 * Reads the cart rows from the local Room table, sends them through BasketPresenterImpl and
 * BasketRepository to the server, and renders the priced response. injectDependencies builds the
 * presenter, which hands itself back through setPresenter. loadCart then runs on every resume or
 * unhide, and the presenter answers through showLoading, showCart, showMessage or showServerError.
 * items and cart hold the last shown rows and the last priced cart, and editClick and paymentClick
 * read them.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Models.BaseModel.CartBase;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.shoppingapp.Models.BaseModel.CartRequest;
import co.brivedex.shoppingapp.Models.BaseModel.CartResponse;
import co.brivedex.shoppingapp.adapter.BasketAdapter;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.features.activities.address.payment.PaymentActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp2.atabak.R;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * The basket tab: the local cart rows priced by the server, with totals and the way on to
 * checkout. In edit mode the rows take +/- and a check box; leaving it drops the checked rows and
 * prices the cart again.
 */
public class BasketFragment extends BaseFragment implements BasketView, BasketAdapter.OnItemActionListener {

    @BindView(R.id.rvBasket)
    RecyclerView rvBasket;
    @BindView(R.id.txtEdit)
    TextView txtEdit;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.layoutFooter)
    View layoutFooter;
    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.txtPayable)
    TextView txtPayable;
    @BindString(R.string.basket)
    String strTitle;
    @BindString(R.string.payEditBasket)
    String strEdit;
    @BindString(R.string.payDoneEditBasket)
    String strDone;
    @BindString(R.string.serverErorr)
    String strServerError;
    /**
     * Assigned by setPresenter from the presenter's constructor, not here.
     */
    private BasketPresenter presenter;
    private BasketAdapter adapter;
    private CurrencyProvider session;
    private CartDao cartDao;
    /**
     * Null until the first showCart; an empty basket never replaces it.
     */
    private CartBase cart;
    private List<CartItem> items = new ArrayList<>();
    private boolean editMode;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_basket;
    }

    @Override
    public String getTitle() {
        return strTitle;
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public void injectDependencies() {
        session = App.getComponent().getSession();
        cartDao = App.getComponent().getDatabase().cartDao();
        // The instance is not kept here, because its constructor calls setPresenter.
        new BasketPresenterImpl(this, BasketRepository.getInstance(App.getComponent().getApiInterface()));
    }

    @Override
    public void onViewReady() {
        adapter = new BasketAdapter(App.getComponent().getRequestManager(), session, App.getComponent().getDatabase());
        adapter.setListener(this);
        rvBasket.setAdapter(adapter);
    }

    /**
     * Reloads on each resume and unhide so changes made on other screens appear; a hidden fragment
     * does not reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden())
            loadCart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            loadCart();
    }

    private void loadCart() {
        // The cart counter gets the local row count before any server call, so three rows give
        // "3".
        List<CartItem2> rows = cartDao.getAll();
        App.getCartCounter().update(rows.size() + "");
        // An empty table shows the empty state without a request, so the server is only asked
        // about a non-empty cart.
        if (rows.isEmpty())
            showItems(new ArrayList<>());
        else
            presenter.loadCart(new CartRequest(rows));
    }

    private void showItems(List<CartItem> cartItems) {
        items = cartItems;
        adapter.setItems(items);
        progressBar.setVisibility(View.GONE);
        txtEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        txtEdit.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // For example, two rows outside edit mode show the footer, while the same rows in edit
        // mode, or no rows at all, hide it.
        layoutFooter.setVisibility(items.isEmpty() || editMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCart(CartResponse response) {
        cart = response.getResults().getCart();
        txtTotalPrice.setText(PriceFormatter.formatPrice(cart.getTotal_price()) + " " + session.getCurrency());
        txtDiscount.setText(PriceFormatter.formatPrice(cart.getTotal_discount()) + " " + session.getCurrency());
        txtPayable.setText(PriceFormatter.formatPrice(cart.getPayable()) + " " + session.getCurrency());
        showItems(response.getResults().getItems());
    }

    @OnClick(R.id.txtEdit)
    void editClick() {
        editMode = !editMode;
        txtEdit.setText(editMode ? strDone : strEdit);
        adapter.setSelectMode(editMode);
        // Entering edit mode only hides the footer; nothing is deleted until edit mode is left.
        if (editMode) {
            layoutFooter.setVisibility(View.GONE);
            return;
        }
        // Leaving edit mode deletes every checked row by product id, then reloads so the counter,
        // totals and list match the table.
        for (CartItem item : items)
            if (item.getProduct().isCbSelected())
                cartDao.deleteById(item.getProduct().getId());
        loadCart();
    }

    @OnClick(R.id.btnPayment)
    void paymentClick() {
        // The footer holding this button shows only after showCart has filled items, so cart is
        // set by then; it is passed wrapped under "list".
        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra("list", Parcels.wrap(cart)));
    }

    @Override
    public void onItemAction(CartItem cartItem) {
        Navigator.openActivity(getActivity(), DetailProductActivity.class, false, cartItem.getProduct().getId(), "");
    }

    @Override
    public void setPresenter(BasketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // Hides the empty text so it does not show under the spinner.
        txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        progressBar.setVisibility(View.GONE);
        // Hides the footer so the totals from an earlier response are not shown beside the
        // message.
        layoutFooter.setVisibility(View.GONE);
        SnackbarUtils.show(getActivity(), rvBasket, message);
    }

    @Override
    public void showServerError() {
        showMessage(strServerError);
    }

    @Override
    public void releaseResources() {
        // Runs before unbind, so a pending request is disposed before its callbacks can reach
        // cleared views.
        presenter.unsubscribe();
    }
}
