package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Models.BaseModel.ProductDetailResponse;
import co.brivedex.shoppingapp.Models.product.BookmarkResponse;
import co.brivedex.shoppingapp.common.base.BaseView;

/**
 * The presenter calls these on the main thread.
 */
public interface DetailProductView extends BaseView<DetailProductPresenter> {

    void showLoading();

    void hideLoading();

    /**
     * Bookmark request running: spinner instead of the bookmark icon.
     */
    void showProgress();

    void hideProgress();

    void showProductDetail(ProductDetailResponse productResponse);

    void showProductResponse(BookmarkResponse response);

    void onBookmarkFailed();

    void showMessage(String message);

    void showServerError();
}
