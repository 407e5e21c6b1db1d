/*
 * Callbacks the presenter uses to drive the category screen: loading state, messages, server
 * errors and the loaded categories.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryResponse;

import co.brivedex.shoppingapp.common.base.BaseView;

public interface CategoryView extends BaseView<CategoryPresenter> {

    void showMessage(String message);

    void showServerError();

    void hideLoading();

    void showLoading();

    void onCategoriesLoaded(CategoryResponse model);
}
