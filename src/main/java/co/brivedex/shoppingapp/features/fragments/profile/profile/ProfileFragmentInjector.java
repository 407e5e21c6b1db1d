/*
 * Static setters that place dependencies into the fragment's package-private @Inject fields, one
 * method per field; they sit in the same package so they can reach those fields.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class ProfileFragmentInjector {

    public static void injectSession(ProfileFragment target, CurrencyProvider session){
        target.session = session;
    }
    public static void injectApi(ProfileFragment target, ApiInterface api){
        target.api = api;
    }
    /**
     * Nothing here orders the calls; each setter only assigns its one field.
     */
    public static void injectGlideRequests(ProfileFragment target, RequestManager glideRequests){
        target.glideRequests = glideRequests;
    }
    public static void injectDatabase(ProfileFragment target, AppDatabase database){
        target.database = database;
    }


}
