/*
 * Narrows ProductFragment's product list to a text query. buildRequest supplies the query for
 * whichever page the parent asks for, and every edit of edtSearch asks for page 1 again.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.shoppingapp2.atabak.R;

/**
 * Opened from the toolbar's search field: the selected market's products whose name holds the typed
 * text, searched again on every change (an empty text lists them all).
 */
public class SearchFragment extends ProductFragment implements TextWatcher {

    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    public String getTitle() {
        return getString(R.string.catalogSearch);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // The listener is added after super.onViewReady, so only edits made from this point on
        // start a search.
        edtSearch.addTextChangedListener(this);
    }

    @Override
    protected ProductSearchRequest buildRequest(int page) {
        // The text is read and trimmed when the request is built, so "  milk " and "milk" send the
        // same query, and spaces alone send an empty one.
        return new ProductSearchRequest(edtSearch.getText().toString().trim(), AppConstants.DEFAULT_SORT_ORDER, AppConstants.SORT_BY_NEWEST,
                new ProductSearchRequest.ProductFilters(marketFilter()), page);
    }

    @Override
    public void afterTextChanged(Editable s) {
        loadPage(1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
