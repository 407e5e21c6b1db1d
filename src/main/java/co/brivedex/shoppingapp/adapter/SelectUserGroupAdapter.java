/*
 * Backs a RecyclerView of user groups. setItems copies the list and redraws it. getItemViewType
 * compares each group's id with selectedId to choose one of two row layouts. Each holder's bind
 * sets the title and a click handler that passes the group to the listener, so the listener must
 * be set before any row is tapped.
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

import co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists user groups; the group whose id equals selectedId uses the picked layout. Tapping any row
 * reports its group.
 */
public class SelectUserGroupAdapter extends RecyclerView.Adapter<SelectUserGroupAdapter.ContactViewHolder> {
    private final static int GROUP_NORMAL = 0, GROUP_SELECTED = 1;
    private List<UserGroupBase> items = new ArrayList<>();
    private OnUserGroupSelectListener listener;
    /**
     * Defaults to 0, so before setSelectedId is called a group with id 0 is drawn as picked.
     */
    private int selectedId;

    public SelectUserGroupAdapter(Context context) {
    }

    public void setListener(OnUserGroupSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // Redraws all rows, since both the old and the new picked rows change layout.
        notifyDataSetChanged();
    }

    public void setItems(List<UserGroupBase> items) {
        // Null becomes an empty list and any other list is copied, so later changes to the
        // caller's list do not reach the adapter.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setFilteredItems(List<UserGroupBase> items) {
        // Same as setItems: the filtered list replaces the whole list.
        setItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With selectedId 5, the group with id 5 gets GROUP_SELECTED (1) and every other group
        // gets GROUP_NORMAL (0).
        return selectedId == items.get(position).getId() ? GROUP_SELECTED : GROUP_NORMAL;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == GROUP_SELECTED ? R.layout.item_city_picked : R.layout.item_city, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public interface OnUserGroupSelectListener {
        void onUserGroupSelected(UserGroupBase userGroup);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView title;

        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bind(UserGroupBase item) {
            // The concatenation turns any title value into text; a null title becomes "null".
            title.setText("" + item.getTitle());
            // The listener field is read at tap time, so a listener set after binding still gets
            // the click.
            title.setOnClickListener(v -> listener.onUserGroupSelected(item));
        }
    }
}
