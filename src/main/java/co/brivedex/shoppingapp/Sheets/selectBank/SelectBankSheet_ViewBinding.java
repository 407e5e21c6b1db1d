/*
 * Fills SelectBankSheet's list and progress bar from the bound layout and loads its two message
 * strings from resources; unbind clears only the two views.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class SelectBankSheet_ViewBinding implements Unbinder {
  private SelectBankSheet target;

  public SelectBankSheet_ViewBinding(SelectBankSheet target, View source) {
    this.target = target;

    target.rvBanks = Utils.findRequiredViewAsType(source, R.id.rvBanks, "field 'rvBanks'", RecyclerView.class);
    // progressBar is taken as a plain View, so any kind of view with that id fits.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    Resources res = source.getContext().getResources();
    target.strGatewayClosed = res.getString(R.string.payGatewayClosed);
    target.strServerError = res.getString(R.string.serverErorr);
  }

  @Override
  public void unbind() {
    SelectBankSheet target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBanks = null;
    target.progressBar = null;
  }
}
