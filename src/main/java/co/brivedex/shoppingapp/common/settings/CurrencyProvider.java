/*
 * Stores session data as Gson-made JSON in the "session" preferences. The market and the profile
 * are written on each set and parsed again on each get, so every get returns a new object. Menu
 * items live only in the field. clear drops both the stored values and the menu.
 */
package co.brivedex.shoppingapp.common.settings;

import android.content.Context;
import android.content.SharedPreferences;

import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.data.profile.ProfileData;
import co.brivedex.shoppingapp.data.profile.User;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's session: the selected market and the profile are kept in shared preferences, the
 * app menu for this run only.
 */
public class CurrencyProvider {

    private static final String KEY_MARKET = "market";
    private static final String KEY_PROFILE = "profile";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private List<Object> menuItems = new ArrayList<>();

    public CurrencyProvider(Context context) {
        prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getCurrency() {
        // A fixed label; nothing stored changes it.
        return "تومان";
    }

    public Markets getSelectedMarket() {
        // With nothing stored the string is null and Gson returns null, so callers must handle a
        // null market.
        return gson.fromJson(prefs.getString(KEY_MARKET, null), Markets.class);
    }

    public void setSelectedMarket(Markets market) {
        prefs.edit().putString(KEY_MARKET, gson.toJson(market)).apply();
    }

    public ArrayList<Integer> getSelectedMarketId() {
        // Holds zero or one id: empty without a selected market, otherwise only its id; the stored
        // market is parsed twice.
        ArrayList<Integer> ids = new ArrayList<>();
        if (getSelectedMarket() != null)
            ids.add(getSelectedMarket().getId());
        return ids;
    }

    /**
     * Before the first profile load this is an empty profile with an empty user.
     */
    public ProfileData getProfile() {
        ProfileData profile = gson.fromJson(prefs.getString(KEY_PROFILE, null), ProfileData.class);
        if (profile == null)
            profile = new ProfileData();
        if (profile.getUser() == null)
            profile.setUser(new User());
        return profile;
    }

    public void setProfile(ProfileData profile) {
        prefs.edit().putString(KEY_PROFILE, gson.toJson(profile)).apply();
    }

    public List<Object> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<Object> menuItems) {
        this.menuItems = menuItems;
    }

    public void clear() {
        // apply writes to disk in the background, but the in-memory preferences clear at once, so
        // a following get already finds nothing.
        prefs.edit().clear().apply();
        menuItems = new ArrayList<>();
    }
}
