/*
 * Shows a list of cities in which the city whose id matches selectedId uses a separate picked
 * layout and reports taps differently. An ordinary row hands its city to onCityPicked; the picked
 * row calls onSelectedCityTapped. setCities replaces the whole list, while syncCities edits the
 * current list into a new one with item-level insert, move and remove notifications.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view types: the normal, unselected row and the selected one.
     */
    private final static int CITY_NORMAL = 0, CITY_SELECTED = 1;
    /**
     * syncCities matches cities through contains and indexOf, so it depends on CityBase.equals.
     */
    private List<CityBase> cities = new ArrayList<>();
    private CitySelectListener listener;
    /**
     * Read only in getItemViewType; changing it does not by itself call any notify method.
     */
    private int selectedId;


    public SelectCityAdapter(Context context) {
    }

    private void insertCity(int position, CityBase item) {
        cities.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * A city absent from the current list is inserted at its own index in newItems. Cities already
     * present keep their place until reorderCities runs.
     */
    private void addMissingCities(List<CityBase> newItems) {
        final int updatedListSize = newItems.size();
        for (int i = 0; i < updatedListSize; i++) {
            final CityBase item = newItems.get(i);
            if (!cities.contains(item)) {
                insertCity(i, item);
            }
        }
    }

    /**
     * Walks newItems from the last index down, moving each city from its current index to its
     * index in newItems and skipping cities already in place.
     */
    private void reorderCities(List<CityBase> newItems) {
        for (int toIndex = newItems.size() - 1; toIndex >= 0; toIndex--) {
            final CityBase item = newItems.get(toIndex);
            final int fromIndex = cities.indexOf(item);
            if (fromIndex >= 0 && fromIndex != toIndex) {
                moveCity(fromIndex, toIndex);
            }
        }
    }

    private void removeStaleCities(List<CityBase> newItems) {
        // Removing from the back keeps the indexes of the cities still to be checked unchanged.
        for (int i = cities.size() - 1; i >= 0; i--) {
            final CityBase item = cities.get(i);
            if (!newItems.contains(item)) {
                removeCityAt(i);
            }
        }
    }

    private void moveCity(int fromIndex, int toIndex) {
        final CityBase item = cities.remove(fromIndex);
        cities.add(toIndex, item);
        notifyItemMoved(fromIndex, toIndex);
    }

    private CityBase removeCityAt(int position) {
        final CityBase item = cities.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    /**
     * Stale cities go first, so insert and move indexes refer to a list holding only wanted items.
     * Example from [A,B,C] to [C,D,A]: removal leaves [A,C], insertion gives [A,D,C], then A moves
     * 0→2 to give [D,C,A] and D moves 0→1 to give [C,D,A].
     */
    public void syncCities(List<CityBase> newItems) {
        removeStaleCities(newItems);
        addMissingCities(newItems);
        reorderCities(newItems);
    }


    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter. A
     * null argument makes the copy throw, which is caught and leaves an empty list.
     */
    public void setCities(List<CityBase> cities) {
        try {
            this.cities = new ArrayList<>(cities);
        } catch (Exception e) {
            this.cities = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(CitySelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A city whose id equals selectedId gets CITY_SELECTED; every other city gets CITY_NORMAL.
        return selectedId == cities.get(position).getId() ? CITY_SELECTED : CITY_NORMAL;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CityBase item = cities.get(position);

        // The holder class follows from the view type chosen above, so each branch matches the
        // layout it was inflated from.
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(item);

        } else if (holder instanceof ContactSelectedViewHolder) {
            ((ContactSelectedViewHolder) holder).bind(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case CITY_NORMAL: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
                return new ContactViewHolder(view);
            }
            case CITY_SELECTED: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picked, parent, false);
                // The picked row receives the listener as it is now, so a later setListener does
                // not reach it. Ordinary rows instead read the adapter's field on each tap.
                return new ContactSelectedViewHolder(view, listener);
            }
            // getItemViewType yields only CITY_NORMAL or CITY_SELECTED, so this adapter does not
            // reach this branch.
            default:
                return null;
        }
    }

    public interface CitySelectListener {
        void onCityPicked(CityBase item);

        void onSelectedCityTapped();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView title;


        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bind(CityBase item) {
            title.setText(item.getTitle() + "");
            title.setOnClickListener(view -> onCityClick(item, view));

        }

        private void onCityClick(CityBase city, View view) {
            listener.onCityPicked(city);
        }

    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {

        private CitySelectListener listener;

        @BindView(R.id.text)
        TextView title;

        ContactSelectedViewHolder(View view, CitySelectListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(CityBase item) {
            title.setText(("" + item.getTitle()));
            title.setOnClickListener(view -> onTitleClick(view));
        }

        private void onTitleClick(View view) {
            listener.onSelectedCityTapped();
        }


    }


}
