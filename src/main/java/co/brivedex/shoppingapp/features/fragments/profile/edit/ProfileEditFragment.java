/*
 * Edits the signed-in user's profile. loadProfile fills the fields through showProfile. Gallery
 * picks are kept as bytes and previewed. save packs every field and any picked image into
 * multipart parts for the presenter. A user group posted on the app bus is sent straight through
 * ApiInterface, not through the presenter, and is tracked in this fragment's own disposables.
 * releaseResources stops both the presenter's work and this fragment's.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase;
import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp2.atabak.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * Edits the profile: the text fields and gender, a new avatar and cover picked from the gallery
 * (sent with the fields on save) and the user group, which is saved as soon as it is picked.
 */
public class ProfileEditFragment extends BaseFragment implements ProfileEditView {

    /**
     * Request codes that tell onActivityResult which image the gallery result belongs to.
     */
    private static final int PICK_AVATAR = 1, PICK_COVER = 2;

    @BindString(R.string.profile_edit_title)
    String strTitle;

    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.rbMale)
    RadioButton rbMale;
    @BindView(R.id.rbFemale)
    RadioButton rbFemale;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtHomePhone)
    EditText edtHomePhone;
    @BindView(R.id.edtNationalCode)
    EditText edtNationalCode;
    @BindView(R.id.edtPostalCode)
    EditText edtPostalCode;
    @BindView(R.id.edtBirthday)
    EditText edtBirthday;
    @BindView(R.id.edtAbout)
    EditText edtAbout;
    @BindView(R.id.edtWork)
    EditText edtWork;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.txtUserGroup)
    TextView txtUserGroup;
    @BindView(R.id.txtSave)
    TextView txtSave;
    @BindView(R.id.progressBar)
    View progressBar;

    /**
     * Holds the bus subscription and any user-group change still running; both are cleared in
     * releaseResources.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ApiInterface apiInterface;
    private ProfileEditContract presenter;
    private Activity activity;
    /**
     * Null until an image is picked; a null image is sent as no part at all.
     */
    private byte[] avatar, cover;
    /**
     * Both come from the loaded profile, stay 0 until it arrives, and are passed to the group
     * sheet.
     */
    private int userGroupId, province;

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void injectDependencies() {
        apiInterface = App.getComponent().getApiInterface();
        presenter = new ProfileEditPresenter(this, ProfileEditRepository.getInstance(apiInterface));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public String getTitle() {
        return strTitle;
    }

    @Override
    public void onViewReady() {
        // Every UserGroupBase posted on the app bus while this subscription lives is saved at
        // once. It is subscribed before the profile loads.
        disposables.add(App.getBus().toObservable().ofType(UserGroupBase.class)
                .subscribe(this::saveUserGroup));
        presenter.loadProfile();
    }

    @Override
    public void showProfile(Profile profile) {
        Profile.User user = profile.getData().getUser();
        // Gender 1 checks male and 2 checks female; any other value leaves both unchecked.
        rbMale.setChecked(user.getGender() == 1);
        rbFemale.setChecked(user.getGender() == 2);
        edtFirstName.setText(user.getFirst_name());
        edtLastName.setText(user.getLast_name());
        edtPhone.setText(user.getPhone_number());
        edtHomePhone.setText(user.getHome_phone_number());
        edtNationalCode.setText(user.getNational_code());
        edtPostalCode.setText(user.getPostal_code());
        edtBirthday.setText(user.getBirthday());
        edtAbout.setText(user.getAbout());
        edtWork.setText(user.getWork());
        edtAddress.setText(user.getAddress());
        edtEmail.setText(user.getEmail());
        province = user.getProvince();
        // Without a user group, userGroupId keeps its current value and the label is left as it
        // was.
        if (user.getUser_group() != null) {
            userGroupId = user.getUser_group().getId();
            txtUserGroup.setText(user.getUser_group().getTitle());
        }
        // Server images load only when the profile has a value for them; picked bytes are not
        // touched here.
        if (user.getAvatar() != null)
            App.getComponent().getRequestManager().load(user.getAvatar()).into(imgAvatar);
        if (user.getCover() != null)
            App.getComponent().getRequestManager().load(user.getCover()).into(imgCover);
    }

    @OnClick(R.id.imgAvatar)
    void pickAvatar() {
        // Any app able to return image content can answer; the result comes back to
        // onActivityResult tagged PICK_AVATAR.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR);
    }

    @OnClick(R.id.imgCover)
    void pickCover() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_COVER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick returns early, so an earlier pick is kept.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null)
            return;
        Uri uri = data.getData();
        // try-with-resources closes the stream even when reading or decoding fails.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // The whole file is read into memory; the same bytes feed both the preview and the
            // later upload.
            byte[] bytes = Okio.buffer(Okio.source(in)).readByteArray();
            // Any request code other than PICK_AVATAR is treated as the cover.
            if (requestCode == PICK_AVATAR) {
                avatar = bytes;
                // decodeByteArray returns null for data it cannot decode, which leaves the
                // ImageView empty while the bytes are still kept for upload.
                imgAvatar.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            } else {
                cover = bytes;
                imgCover.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        } catch (Exception e) {
            // A failed read is reported with the same generic server-error message.
            showError();
        }
    }

    @OnClick(R.id.txtUserGroup)
    void userGroupClick() {
        UserGroupListSheet sheet = UserGroupListSheet.newInstance(userGroupId, province);
        // Shown with the child fragment manager, so the sheet belongs to this fragment.
        sheet.show(getChildFragmentManager(), sheet.getTag());
    }

    private void saveUserGroup(UserGroupBase userGroup) {
        // Sends one field, user_group_id. The stored id and the label change only when success is
        // 1, so the screen shows only a group the server accepted.
        apiInterface.changeUserGroup(Collections.singletonMap("user_group_id", userGroup.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        if (response.getSuccess() == 1) {
                            userGroupId = userGroup.getId();
                            txtUserGroup.setText(userGroup.getTitle());
                        }
                        // Shown whether or not the change succeeded.
                        showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @OnClick(R.id.txtSave)
    void save() {
        // Gender is sent as "1" or "2", or as "0" when neither is checked. Every argument is a
        // RequestBody, so a swapped pair would still compile; keep this order matched to
        // updateProfile's parameters.
        presenter.updateProfile(text(rbMale.isChecked() ? "1" : rbFemale.isChecked() ? "2" : "0"),
                text(edtFirstName), text(edtLastName), text(edtPhone), text(edtHomePhone), text(edtNationalCode),
                text(edtPostalCode), text(edtBirthday), text(edtAbout), text(edtWork), text(edtAddress),
                text(edtEmail), text(edtPassword), image("avatar", avatar), image("cover", cover));
    }

    private static RequestBody text(EditText editText) {
        // Trimmed; an empty field is still sent, as an empty text part.
        return text(editText.getText().toString().trim());
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static MultipartBody.Part image(String name, byte[] bytes) {
        // Returns null when no image was picked. Otherwise the file name is the part name plus
        // ".jpg", e.g. "avatar.jpg", whatever format the bytes are.
        return bytes == null ? null
                : MultipartBody.Part.createFormData(name, name + ".jpg", RequestBody.create(MediaType.parse("image/*"), bytes));
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // Save is disabled while the update runs, so it cannot be sent twice.
        txtSave.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        // unbind nulls the views, so this can safely run after the view is gone.
        if (progressBar == null)
            return;
        progressBar.setVisibility(View.GONE);
        txtSave.setEnabled(true);
    }

    @Override
    public void showError() {
        hideProgress();
        showMessage(activity.getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        // Skips the snackbar when the views were already unbound.
        if (txtSave != null)
            SnackbarUtils.show(activity, txtSave, message);
    }

    @Override
    public void onUpdateFinished() {
        // A finished update leaves the screen as if Back were pressed.
        activity.onBackPressed();
    }

    @Override
    public void setPresenter(ProfileEditContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void releaseResources() {
        // Stops the presenter's requests as well as this fragment's bus subscription and group
        // change.
        presenter.onDestroy();
        disposables.clear();
    }
}
