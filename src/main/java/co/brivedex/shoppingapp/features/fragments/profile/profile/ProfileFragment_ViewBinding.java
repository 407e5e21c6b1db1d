/*
 * Connects ProfileFragment to its inflated layout: each required view is looked up by id, stored
 * in the fragment's field, and, where the fragment has a click method, given a listener that calls
 * it. String resources for the fragment's text fields are read from the layout's context at the
 * end of construction. unbind reverses the work, nulling the fragment's view fields and detaching
 * every listener, after which the same binding cannot be unbound again.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a second unbind finds it null and throws.
   */
  private ProfileFragment target;

  /**
   * Click targets are kept apart from the fragment's fields so unbind can remove their listeners,
   * including for views like imgEdit that have no field.
   */
  private View txtAboutView;

  private View txtMarketAboutView;

  private View imgAvatarView;

  private View txtCityNameView;

  private View imgEditView;

  private View txtChatView;

  private View layoutWalletView;

  private View imgSignOutView;

  private View txtGuideView;

  private View txtAddPeopleView;

  private View txtBlogView;

  private View txtManageAddressListView;

  private View txtMessagesView;

  private View txtOrdersView;

  private View txtRollsView;

  private View txtSupportView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, or only a listener.
    View view;
    // refresh and txtWalletPrice are field-only views, looked up and cast in one step.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
    target.txtWalletPrice = Utils.findRequiredViewAsType(source, R.id.txtWalletPrice, "field 'txtWalletPrice'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field, then
    // given their listener.
    view = Utils.findRequiredView(source, R.id.txtAbout, "field 'txtAbout' and method 'aboutClick'");
    target.txtAbout = Utils.castView(view, R.id.txtAbout, "field 'txtAbout'", TextView.class);
    txtAboutView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.aboutClick();
      }
    });
    // imgAvatar and imgEdit both lead to editProfileClick, so tapping the picture or the edit icon
    // opens the same editor.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'editProfileClick'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.editProfileClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtMessages, "field 'txtMessages' and method 'messages'");
    target.txtMessages = Utils.castView(view, R.id.txtMessages, "field 'txtMessages'", TextView.class);
    txtMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.messages();
      }
    });
    target.viewMessages = Utils.findRequiredView(source, R.id.viewMessages, "field 'viewMessages'");
    // The field and the click method share the name txtCityName; the listener calls the method.
    view = Utils.findRequiredView(source, R.id.txtCityName, "field 'txtCityName' and method 'txtCityName'");
    target.txtCityName = Utils.castView(view, R.id.txtCityName, "field 'txtCityName'", TextView.class);
    txtCityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.txtCityName();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMarketAbout, "field 'txtMarketAbout' and method 'aboutMarketClick'");
    target.txtMarketAbout = Utils.castView(view, R.id.txtMarketAbout, "field 'txtMarketAbout'", TextView.class);
    txtMarketAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.aboutMarketClick();
      }
    });
    target.viewAbout = Utils.findRequiredView(source, R.id.viewAbout, "field 'viewAbout'");
    target.viewMarketAbout = Utils.findRequiredView(source, R.id.viewMarketAbout, "field 'viewMarketAbout'");
    // imgEdit has no fragment field, so only a listener is attached.
    view = Utils.findRequiredView(source, R.id.imgEdit, "method 'editProfileClick'");
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.editProfileClick();
      }
    });
    // The remaining click-only views follow the same pattern: find, remember for unbind, attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.imgSignOut, "method 'signOutClick'");
    imgSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.signOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtManageAddressList, "method 'manageAddressListClick'");
    txtManageAddressListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.manageAddressListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOrders, "method 'orderClick'");
    txtOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.orderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChat, "method 'chat'");
    txtChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGuide, "method 'Guide'");
    txtGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.Guide();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRolls, "method 'rolls'");
    txtRollsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.rolls();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWallet, "method 'wallet'");
    layoutWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.wallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddPeople, "method 'invite'");
    txtAddPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSupport, "method 'supClick'");
    txtSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.supClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBlog, "method 'txtBlog'");
    txtBlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.txtBlog();
      }
    });

    // Strings come from the layout's context; strAppName receives the raw title here and
    // setupViews formats it later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strNoHeader = res.getString(R.string.noHeader);
    target.strAppSignOutMsg = res.getString(R.string.exit_app_signOut);
    target.strAppSignOutButton = res.getString(R.string.ok);
    target.strSelectCity = res.getString(R.string.selectCity);
    target.strAppName = res.getString(R.string.aboutTitleApp);
    target.strTitlePage = res.getString(R.string.profile);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a repeated call throws IllegalStateException
    // rather than nulling fields twice.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields is why the fragment checks refresh and txtCityName for null before
    // using them.
    target.refresh = null;
    target.txtWalletPrice = null;
    target.txtAbout = null;
    target.imgAvatar = null;
    target.txtTitle = null;
    target.txtName = null;
    target.txtMessages = null;
    target.viewMessages = null;
    target.txtCityName = null;
    target.txtMarketAbout = null;
    target.viewAbout = null;
    target.viewMarketAbout = null;

    // Each listener captures the fragment, so removing it drops the view's path back to the
    // fragment before the reference is released.
    txtAboutView.setOnClickListener(null);
    txtAboutView = null;
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    txtMessagesView.setOnClickListener(null);
    txtMessagesView = null;
    txtCityNameView.setOnClickListener(null);
    txtCityNameView = null;
    txtMarketAboutView.setOnClickListener(null);
    txtMarketAboutView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    imgSignOutView.setOnClickListener(null);
    imgSignOutView = null;
    txtManageAddressListView.setOnClickListener(null);
    txtManageAddressListView = null;
    txtOrdersView.setOnClickListener(null);
    txtOrdersView = null;
    txtChatView.setOnClickListener(null);
    txtChatView = null;
    txtGuideView.setOnClickListener(null);
    txtGuideView = null;
    txtRollsView.setOnClickListener(null);
    txtRollsView = null;
    layoutWalletView.setOnClickListener(null);
    layoutWalletView = null;
    txtAddPeopleView.setOnClickListener(null);
    txtAddPeopleView = null;
    txtSupportView.setOnClickListener(null);
    txtSupportView = null;
    txtBlogView.setOnClickListener(null);
    txtBlogView = null;
  }
}
