/*
 * Bottom-sheet city chooser built around SelectCityAdapter. setupViews wires the search box and
 * adapter, then loadCities fetches the province's cities once into the cities field, which the
 * adapter and the search filter both read. Tapping a city calls onCityPicked, which sends the
 * change to the server and updates the session profile only when the success flag is 1. Both
 * requests run on the io scheduler, report back on the main thread and register in one
 * CompositeDisposable that onViewDestroyed clears.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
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
import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.profile.CityResponse;
import co.brivedex.shoppingapp.Sheets.BaseSheet;
import co.brivedex.shoppingapp.adapter.SelectCityAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.data.profile.ProfileData;
import co.brivedex.shoppingapp2.atabak.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the cities of the user's province, filtered as the user types. Picking one saves it as the
 * user's city on the server and in the session, then posts its title on the app bus and closes.
 */
public class ChangeCitySheet extends BaseSheet implements SearchView.OnQueryTextListener,
        SelectCityAdapter.CitySelectListener {

    @BindString(R.string.selectCity)
    String strTitle;
    @BindString(R.string.profile_search_city)
    String strHintSearch;

    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    /**
     * Each request's Disposable is added here through onSubscribe, so clearing this container
     * cancels both the list load and a pending city change.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ApiInterface apiInterface;
    private SelectCityAdapter adapter;
    /**
     * The full list from the last successful load, null until then; the search filter always
     * starts from it, so clearing the query brings every city back.
     */
    private List<CityBase> cities;
    private int provinceId;
    private int cityId;

    /**
     * A null city is stored as id 0, which is also the value the fields keep when there are no
     * arguments.
     */
    public static ChangeCitySheet newInstance(int province, CityBase city) {
        ChangeCitySheet sheet = new ChangeCitySheet();
        Bundle args = new Bundle();
        args.putInt("province", province);
        args.putInt("id", city != null ? city.getId() : 0);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_select_city;
    }

    @Override
    public void initData() {
        apiInterface = App.getComponent().getApiInterface();
        if (getArguments() != null) {
            provinceId = getArguments().getInt("province");
            cityId = getArguments().getInt("id");
        }
    }

    @Override
    public void setupViews() {
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SelectCityAdapter(getActivity());
        adapter.setListener(this);
        // Lets the adapter mark the user's current city.
        adapter.setSelectedId(cityId);
        recycler.setAdapter(adapter);
        loadCities();
    }

    @OnClick(R.id.inThis)
    void inThis() {
        // recycler is null after unbind, so a late tap does nothing.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }

    private void loadCities() {
        apiInterface.getCities(provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CityResponse>() {
                    @Override
                    protected void onStart() {
                        layout_loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(CityResponse response) {
                        // Any success value other than 1 shows the server's user_message;
                        // prefixing "" turns a null message into the text null instead of
                        // throwing.
                        if (response.getSuccess() == 1) {
                            cities = response.getData().getCities();
                            adapter.setCities(cities);
                        } else
                            showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        layout_loading.setVisibility(View.GONE);
                        showMessage(getString(R.string.serverErorr));
                    }

                    @Override
                    protected void onFinish() {
                        layout_loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCityPicked(CityBase city) {
        // Sends {"city_id": id}; nothing changes locally until the server answers with success 1.
        apiInterface.changeCity(Collections.singletonMap("city_id", city.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onStart() {
                        layout_loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        layout_loading.setVisibility(View.GONE);
                        if (response.getSuccess() == 1) {
                            // The session profile is changed and written back, so later reads of
                            // the session see the new city.
                            ProfileData profile = App.getComponent().getSession().getProfile();
                            profile.getUser().setCity(city);
                            App.getComponent().getSession().setProfile(profile);
                            // Subscribers receive only the title as a String, not the CityBase.
                            App.getBus().send(city.getTitle());
                            // Closes only on success; on a refusal or failure the sheet stays open
                            // so the user can pick again.
                            dismiss();
                        } else
                            showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        layout_loading.setVisibility(View.GONE);
                        showMessage(getString(R.string.serverErorr));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onSelectedCityTapped() {
        // Tapping the city that is already selected closes the sheet without a server call.
        dismiss();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView run its default submit action; filtering already happens
        // as the text changes.
        return false;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean onQueryTextChange(String s) {
        if (cities != null) {
            List<CityBase> filtered = new ArrayList<>();
            // Case-insensitive substring match in the default locale: "ab" matches a title "Xaby",
            // and an empty query keeps every city.
            for (CityBase city : cities)
                if (city.getTitle().toLowerCase().contains(s.toLowerCase()))
                    filtered.add(city);
            // The adapter gets a fresh list each time, so the full cities list is never altered.
            adapter.syncCities(filtered);
            recycler.scrollToPosition(0);
        }
        return true;
    }

    private void showMessage(String message) {
        // The recycler serves as the snackbar's anchor view.
        SnackbarUtils.show(getActivity(), recycler, message);
    }

    @Override
    public void onViewDestroyed() {
        // clear disposes each request but leaves the container usable; since this runs before
        // unbind, no callback can then touch the nulled views.
        disposables.clear();
    }
}
