/*
 * ButterKnife binding for SearchFragment. The parent binding sets up ProductFragment's views
 * first, then edtSearch is looked up and must exist in the layout. unbind clears edtSearch before
 * handing on to the parent's unbind.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import co.brivedex.shoppingapp.features.fragments.product.ProductFragment_ViewBinding;
import co.brivedex.shoppingapp2.atabak.R;

public class SearchFragment_ViewBinding extends ProductFragment_ViewBinding {
    private SearchFragment target;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        super(target, source);
        this.target = target;

        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind throws, because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        super.unbind();
    }
}
