/*
 * ButterKnife binding for InviteFragment: it finds txtInviteText, sends txtShare's clicks to
 * share() and reads strTitle from resources. unbind undoes the view parts, and the click view is
 * kept only so its listener can be removed.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  private View txtShareView;

  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    target.txtInviteText = Utils.findRequiredViewAsType(source, R.id.txtInviteText, "field 'txtInviteText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.txtShare, "method 'share'");
    txtShareView = view;
    // The debouncing listener ignores a click that follows too closely on another, so a quick
    // double tap does not call share() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.share();
      }
    });
    target.strTitle = source.getContext().getResources().getString(R.string.profile_invite);
  }

  @Override
  public void unbind() {
    InviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInviteText = null;

    // Removing the listener stops a late click from reaching the fragment once target is gone.
    txtShareView.setOnClickListener(null);
    txtShareView = null;
  }
}
