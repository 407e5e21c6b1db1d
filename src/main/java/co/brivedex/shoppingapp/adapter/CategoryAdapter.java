/*
 * Shows product groups in a RecyclerView, one row per group built from the item_category layout.
 * setCategories swaps in a new list and refreshes, and clearCategories empties the current list in
 * place. Each holder fills the name, description and icon, and forwards row taps to the click
 * listener it received when it was created. Because of that, setListener must run before rows are
 * first laid out to reach them.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ContactViewHolder> {

    /**
     * Starts empty so the adapter can be attached before data arrives; setCategories keeps the
     * caller's list by reference, so clearCategories empties that same list.
     */
    private List<ProductGroup> categories = new ArrayList<>();
    private CategoryClickListener listener;
    private RequestManager glide;

    public CategoryAdapter(RequestManager glide) {
        try {
            this.glide = glide;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        return new ContactViewHolder(view, listener);
    }

    public void setCategories(List<ProductGroup> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        contactViewHolder.bind(categories.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setCategories counts as zero rows.
        if (categories == null) {
            return 0;
        }
        return categories.size();
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    public void clearCategories() {
        categories.clear();
        notifyDataSetChanged();
    }

    // Each position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        // Since no two positions share a type, RecyclerView only hands a recycled holder back for
        // the position it was created for.
        return position;
    }

    public interface CategoryClickListener {
        void onItemClick(ProductGroup category);
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private final CategoryClickListener callback;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.imgCover)
        ImageView imgCover;
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtDesc)
        TextView txtDesc;

        private ContactViewHolder(View itemView, CategoryClickListener callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;

        }

        private void onItemClick(ProductGroup item, View v) {
            // Calls the listener captured at construction; if that was null, a tap throws
            // NullPointerException.
            callback.onItemClick(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(ProductGroup item) {
            title.setText(item.getName());
            txtDesc.setText(item.getDescription());
            // The icon is loaded through the adapter's shared Glide request manager, so the load
            // follows that manager's lifecycle.
            glide.load(item.getIcon()).into(imgLogo);
            // The lambda captures this row's item, so each rebind replaces the click listener with
            // one for the new item.
            itemView.setOnClickListener(v -> onItemClick(item, v));
        }
    }
}
