/*
 * Wires ProfileEditFragment's fields to the inflated layout and routes four clicks to its methods.
 * The constructor finds each view by id. It keeps the four clickable views in fields so unbind can
 * detach their listeners, and reads the title string from the source view's resources. unbind
 * nulls the fragment's view fields and removes those listeners, and it may run only once.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * ButterKnife binding for ProfileEditFragment: its views, click handlers and title string.
 */
public class ProfileEditFragment_ViewBinding implements Unbinder {
  private ProfileEditFragment target;
  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View imgCoverView;
  private View imgAvatarView;
  private View txtUserGroupView;
  private View txtSaveView;

  public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names both the field and the click
    // method in that error.
    view = Utils.findRequiredView(source, R.id.imgCover, "field 'imgCover' and method 'pickCover'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.imgCover = Utils.castView(view, R.id.imgCover, "field 'imgCover'", ImageView.class);
    imgCoverView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // reset it, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.pickCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'pickAvatar'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.pickAvatar();
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtHomePhone = Utils.findRequiredViewAsType(source, R.id.edtHomePhone, "field 'edtHomePhone'", EditText.class);
    target.edtNationalCode = Utils.findRequiredViewAsType(source, R.id.edtNationalCode, "field 'edtNationalCode'", EditText.class);
    target.edtPostalCode = Utils.findRequiredViewAsType(source, R.id.edtPostalCode, "field 'edtPostalCode'", EditText.class);
    target.edtBirthday = Utils.findRequiredViewAsType(source, R.id.edtBirthday, "field 'edtBirthday'", EditText.class);
    target.edtAbout = Utils.findRequiredViewAsType(source, R.id.edtAbout, "field 'edtAbout'", EditText.class);
    target.edtWork = Utils.findRequiredViewAsType(source, R.id.edtWork, "field 'edtWork'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtUserGroup, "field 'txtUserGroup' and method 'userGroupClick'");
    target.txtUserGroup = Utils.castView(view, R.id.txtUserGroup, "field 'txtUserGroup'", TextView.class);
    txtUserGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.userGroupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'save'");
    target.txtSave = Utils.castView(view, R.id.txtSave, "field 'txtSave'", TextView.class);
    txtSaveView = view;
    // The same debounce guards save, in addition to the fragment disabling txtSave while the
    // update runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.save();
      }
    });
    // Kept as a plain View, so no cast is needed.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // Resolved once here; unbind leaves this String in place because it is not a view.
    target.strTitle = source.getContext().getResources().getString(R.string.profile_edit_title);
  }

  @Override
  public void unbind() {
    ProfileEditFragment target = this.target;
    // A second unbind throws instead of detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null checks in hideProgress and showMessage skip
    // the gone views.
    target.imgCover = null;
    target.imgAvatar = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtPhone = null;
    target.edtHomePhone = null;
    target.edtNationalCode = null;
    target.edtPostalCode = null;
    target.edtBirthday = null;
    target.edtAbout = null;
    target.edtWork = null;
    target.edtAddress = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.txtUserGroup = null;
    target.txtSave = null;
    target.progressBar = null;

    // Removing each listener drops the view's reference to the fragment held by the click handler.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    txtUserGroupView.setOnClickListener(null);
    txtUserGroupView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
