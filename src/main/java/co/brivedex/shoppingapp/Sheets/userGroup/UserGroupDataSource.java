/*
 * Declares where user groups come from: one region's groups, delivered as a stream of profile
 * responses.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import android.content.Context;

import co.brivedex.shoppingapp.Models.profile.ProfileResponse;

import io.reactivex.Observable;

public interface UserGroupDataSource {
    Observable<ProfileResponse> getUserGroups(Context context, int regionId);
}
