/*
 * Presents image entries in a RecyclerView, each row showing one picture loaded by Glide from the
 * entry's path. setImages replaces the list and refreshes every row. A tap on a row reports the
 * entry, its current adapter position and the image view to the click listener.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.Images;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ContactViewHolder> {

    private List<Images> images = new ArrayList<>();
    private ImageClickListener listener;
    private RequestManager glide;

    public GalleryListAdapter(RequestManager glide) {
        try {
            this.glide = glide;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gallery_list, viewGroup, false);
        // The current listener is passed in here, so it must be set before the first rows are
        // created or those rows keep a null listener.
        return new ContactViewHolder(view, listener);
    }

    public void setImages(List<Images> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        contactViewHolder.bind(images.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setImages counts as zero rows.
        if (images == null) {
            return 0;
        }
        return images.size();
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    // Each position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        // Since no two positions share a type, a holder is only rebound to its own position.
        return position;
    }

    public interface ImageClickListener {
        void onImageClick(Images image, int position, ImageView imageView);
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private final ImageClickListener callback;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        private ContactViewHolder(View itemView, ImageClickListener callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;

        }

        private void onItemClick(Images item, View v) {
            // getAdapterPosition is read at tap time rather than captured in bind, so it reflects
            // later inserts or removals; it is RecyclerView.NO_POSITION (-1) while the row's
            // position awaits a layout.
            callback.onImageClick(item, getAdapterPosition(), imgLogo);
        }

        @SuppressLint("SetTextI18n")
        void bind(Images item) {
            glide.load(item.getPath()).into(imgLogo);

            // Rebinding replaces the click lambda, so a tap reports the item most recently bound
            // to this row.
            itemView.setOnClickListener(v -> onItemClick(item, v));
        }
    }
}
