/*
 * Full-screen image pager with a thumbnail strip. initView unwraps the image list from the intent,
 * and onViewReady builds an inline PagerAdapter and a GalleryListAdapter over that same list. A
 * thumbnail tap moves the pager. Because both read the same List field, a thumbnail's position is
 * also its page index.
 */
package co.brivedex.shoppingapp.features.activities.gallery;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Images;
import co.brivedex.shoppingapp.adapter.GalleryListAdapter;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp2.atabak.R;

import org.parceler.Parcels;

import java.util.List;

/**
 * Shows the images full screen from the tapped one ("model" = the images, "int" = the position);
 * tapping a thumbnail below shows that image.
 */
public class GalleryActivity extends BaseScreenActivity implements GalleryListAdapter.ImageClickListener {

    @BindView(R.id.vpGallery)
    ViewPager vpGallery;
    @BindView(R.id.rvGallery)
    RecyclerView rvGallery;

    private List<Images> images;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initView() {
        images = Parcels.unwrap(getIntent().getParcelableExtra(Navigator.EXTRA_MODEL));
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        vpGallery.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero pages.
                return images == null ? 0 : images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // Each page is a new ImageView loaded through Glide; destroyItem removes it from
                // the container when the pager drops that page.
                App.getComponent().getRequestManager().load(images.get(position).getPath()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Passing false jumps straight to the tapped position without animating; a missing extra
        // opens at the first image.
        vpGallery.setCurrentItem(getIntent().getIntExtra(Navigator.EXTRA_INT, 0), false);
        GalleryListAdapter adapter = new GalleryListAdapter(App.getComponent().getRequestManager());
        adapter.setListener(this);
        rvGallery.setAdapter(adapter);
        adapter.setImages(images);
    }

    @Override
    public void onImageClick(Images image, int position, ImageView imageView) {
        // The thumbnail's position is used directly as the pager index, which holds because both
        // adapters show the same list.
        vpGallery.setCurrentItem(position);
    }
}
