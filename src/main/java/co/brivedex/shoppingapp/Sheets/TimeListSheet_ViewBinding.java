/*
 * ButterKnife binder for TimeListSheet: binds the radio group and resolves the two format strings
 * from the view's context, and unbind clears only the group.
 */
package co.brivedex.shoppingapp.Sheets;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class TimeListSheet_ViewBinding implements Unbinder {
  private TimeListSheet target;

  public TimeListSheet_ViewBinding(TimeListSheet target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // Resolved at bind time, before setupViews formats slot labels with them.
    target.strFastTimeDelivery = source.getContext().getResources().getString(R.string.fastTimeDelivery);
    target.strSlot = source.getContext().getResources().getString(R.string.payDeliverySlot);
  }

  @Override
  public void unbind() {
    TimeListSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two strings stay set after unbind; only the view reference is cleared.
    target.radioGroup = null;
  }
}
