package co.brivedex.shoppingapp.Sheets.userGroup;

import co.brivedex.shoppingapp.Injection.ApiInterface;

/**
 * Writes UserGroupListSheet's package-visible api field; initPresenter reads it right after.
 */
public final class UserGroupListSheetInjector {
    public static void injectApi(UserGroupListSheet instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
