/*
 * Bottom sheet that lists a region's user groups, lets the user narrow them with a search box, and
 * publishes the chosen group on the app bus before closing. initPresenter builds the presenter and
 * reads the id and regionId arguments. setupViews relies on that having happened, since it uses
 * the presenter and both values while it configures the list and starts loading. The presenter
 * reports back through the UserGroupListView methods, and the full list kept in userGroups is the
 * source for every search filter.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase;
import co.brivedex.shoppingapp.Models.profile.ProfileResponse;
import co.brivedex.shoppingapp.Sheets.BaseSheet;
import co.brivedex.shoppingapp.adapter.SelectUserGroupAdapter;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserGroupListSheet extends BaseSheet implements

        SearchView.OnQueryTextListener,
        SelectUserGroupAdapter.OnUserGroupSelectListener,
        UserGroupListView {


    /**
     * Filled by the injection call in initPresenter and passed to the repository; nothing else in
     * the class assigns it.
     */
    ApiInterface apiInterface;
    private UserGroupListPresenter presenter;

    private int userGroupId;
    private int regionId;


    @BindString(R.string.userGroup)
    String strTitle;
    @BindString(R.string.hintSearchUserGroup)
    String strHintSearch;

    @BindView(R.id.inThis)
    TextView txtTitle;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    private SelectUserGroupAdapter adapter;
    /**
     * Unfiltered list from the last successful load; it is null until then, and search does
     * nothing while it is.
     */
    private List<UserGroupBase> userGroups;


    /**
     * The "id" and "regionId" keys must match the ones read in initPresenter. "id" comes back as
     * userGroupId and becomes the adapter's preselected entry. regionId goes to the server request.
     */
    public static UserGroupListSheet newInstance(int id, int regionId) {
        UserGroupListSheet fragment = new UserGroupListSheet();

        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("regionId", regionId);
        fragment.setArguments(args);

        return fragment;
    }

    @OnClick(R.id.inThis)
    void inThis() {
        scrollToTop();
    }

    private void scrollToTop() {
        // The null check covers a tap that arrives after the binding has cleared the view fields.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }


    @SuppressLint("RtlHardcoded")
    private void setupSearch() {
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        // Both iconified calls keep the search field expanded and ready for typing instead of
        // collapsing it to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setHintTextColor(getResources().getColor(R.color.divider_grey));
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
        searchTextView.setTextColor(getResources().getColor(R.color.black));
        // Text is right-aligned and vertically centered; RtlHardcoded is suppressed because RIGHT
        // is used rather than END.
        searchTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list is scrolling toward later items, so the keyboard is
                // hidden and stops covering results.
                if (dy > 0)
                    PriceFormatter.hideKeyboard(txtTitle);
            }
        });
        adapter = new SelectUserGroupAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        // Preselection uses userGroupId from the "id" argument. It stays 0 when no arguments were
        // passed.
        adapter.setSelectedId(userGroupId);

        // Loading starts only once the adapter exists, because showUserGroups writes into it.
        presenter.loadUserGroups(regionId);


    }

    @Override
    public void onUserGroupSelected(UserGroupBase userGroup) {
        // Listeners elsewhere receive the group through the bus, and the sheet closes right after
        // sending it.
        App.getBus().send(userGroup);
        dismiss();
    }

    @Override
    public void setupViews() {
        setupSearch();
    }

    @Override
    public void setPresenter(UserGroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showUserGroups(ProfileResponse profileResponse) {
        // The list is kept apart from the adapter so each filter starts from the full server list
        // rather than a previous filtered one.
        userGroups = profileResponse.getData().getUserGroups();
        adapter.setItems(userGroups);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView; filtering already happens on each
        // text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {

        // Before the first load finishes there is nothing to filter, and typed text is ignored.
        if (userGroups != null) {
            List<UserGroupBase> filteredList = filterUserGroups(userGroups, s);
            adapter.setFilteredItems(filteredList);
            recycler.scrollToPosition(0);
        }
        return true;
    }

    private List<UserGroupBase> filterUserGroups(List<UserGroupBase> userGroups, String query) {
        // Matching is a case-insensitive substring test. The query "gold" keeps the title "Golden
        // Club" because "golden club" contains "gold". An empty query matches every title and
        // restores the full list.
        query = query.toLowerCase();

        List<UserGroupBase> filteredList = new ArrayList<>();

        for (UserGroupBase userGroup : userGroups) {
            final String text = userGroup.getTitle().toLowerCase();
            if (text.contains(query)) {
                filteredList.add(userGroup);
            }
        }

        return filteredList;
    }

    @Override
    public void showMessage(String s) {
        // requireNonNull makes a detached sheet fail immediately rather than pass null into the
        // snackbar helper.
        SnackbarUtils.show(Objects.requireNonNull(getActivity()), recycler, s);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(Objects.requireNonNull(getActivity()), recycler, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeSheet() {
        dismiss();
    }

    @Override
    public void initData() {
        initPresenter();
    }



    @Override
    public int getLayoutId() {
        return R.layout.layout_select_city;
    }

    @Override
    public void onViewDestroyed() {
        // Cancels any pending request so its callbacks do not touch destroyed views.
        presenter.unsubscribe();
    }

    private void initPresenter() {
        // This call must come before the repository is built, because the repository takes
        // apiInterface.
        App.getComponent().inject(this);

        presenter = new UserGroupListPresenterImpl(
                getActivity(),
                this,
                UserGroupRepository.getInstance(apiInterface)
        );

        // Without arguments, userGroupId and regionId both stay 0.
        if (getArguments() != null) {
            userGroupId = getArguments().getInt("id");
            regionId = getArguments().getInt("regionId");
        }
    }

}
