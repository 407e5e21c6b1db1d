package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.common.base.BasePresenter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The profile edit screen's presenter.
 */
public interface ProfileEditContract extends BasePresenter {

    /**
     * Sends the edited fields as text parts, in this order, and the picked avatar and cover as
     * image parts (null when not changed).
     */
    void updateProfile(RequestBody gender, RequestBody firstName, RequestBody lastName, RequestBody phoneNumber
            , RequestBody homePhoneNumber, RequestBody nationalCode, RequestBody postalCode, RequestBody birthday
            , RequestBody about, RequestBody work, RequestBody address, RequestBody email, RequestBody password
            , MultipartBody.Part avatar, MultipartBody.Part cover);

    void loadProfile();
}
