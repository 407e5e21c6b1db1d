/*
 * Gson model of the profile inside the app-menu answer: the user and the wallet balance, which
 * stays a string as sent. setUser lets the held user be replaced.
 */
package co.brivedex.shoppingapp.data.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileData {

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("wallet_balance")
    @Expose
    private String walletBalance;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getWalletBalance() {
        return walletBalance;
    }
}
