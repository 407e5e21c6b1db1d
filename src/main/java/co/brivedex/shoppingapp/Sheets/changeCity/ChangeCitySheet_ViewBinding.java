/*
 * Connects a ChangeCitySheet to its inflated layout. The constructor finds the loading layout,
 * search view, list and title view, wires the title's tap to inThis, and loads two strings from
 * resources. unbind undoes only the view side. The constructor needs the inflated layout, and
 * unbind may run once.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * The title TextView (id inThis) is both txtTitle and the scroll-to-top tap target.
 */
public class ChangeCitySheet_ViewBinding implements Unbinder {
  private ChangeCitySheet target;

  private View titleView;

  public ChangeCitySheet_ViewBinding(final ChangeCitySheet target, View source) {
    this.target = target;

    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The lookup is required, so a layout without R.id.inThis fails here with an exception naming
    // both the field and the method.
    View view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
    target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inThis();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are read from resources once, here; unlike the views, unbind does not clear
    // them.
    target.strTitle = res.getString(R.string.selectCity);
    target.strHintSearch = res.getString(R.string.profile_search_city);
  }

  @Override
  public void unbind() {
    ChangeCitySheet target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_loading = null;
    target.searchView = null;
    target.recycler = null;
    target.txtTitle = null;

    // The listener is removed through the kept titleView, because target.txtTitle was nulled just
    // above.
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
