/*
 * Gives the profile-edit screen access to the API through one shared instance. Each method
 * forwards to the static ApiInterface and returns its Observable unchanged, so threading,
 * subscription and error handling stay with the caller. getInstance must run before either method
 * is used, because apiInterface is only set there.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.profile.Profile;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Process-wide singleton; the ApiInterface of the first getInstance call is kept.
 */
public class ProfileEditRepository {
    private static ProfileEditRepository instance;
    private static ApiInterface apiInterface;

    private ProfileEditRepository() {
    }

    public static ProfileEditRepository getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new ProfileEditRepository();
        }
        return instance;
    }

    public Observable<Profile> updateProfile(RequestBody gender, RequestBody firstName, RequestBody lastName, RequestBody phoneNumber
            , RequestBody homePhoneNumber, RequestBody nationalCode, RequestBody postalCode, RequestBody birthday
            , RequestBody about, RequestBody work, RequestBody address, RequestBody email, RequestBody password
            , MultipartBody.Part avatar, MultipartBody.Part cover) {
        // Arguments go through in the order the interface declares them, and a null avatar or
        // cover part is passed on as it is.
        return apiInterface.updateProfile(gender, firstName, lastName, phoneNumber, homePhoneNumber, nationalCode
                , postalCode, birthday, about, work, address, email, password, avatar, cover);
    }

    public Observable<Profile> loadProfile() {
        return apiInterface.getProfile();
    }
}
