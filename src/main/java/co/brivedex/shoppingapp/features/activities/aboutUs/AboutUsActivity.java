/*
 * Shows the about page of the market picked in CurrencyProvider: title, description, address,
 * capacity, service area, image gallery, weekly opening hours and a styled map. initView builds
 * the presenter on a remote data source. onViewReady then sets up the gallery and asks the
 * presenter to load the market by id. The presenter answers through the AboutUsView callbacks, and
 * showInformation hands the market to bindMarket. bindMarket fills the views and either requests
 * location permission or starts the map. getMapAsync later calls onMapReady, which stores the map
 * and centres it once tiles load, while a helper view relays drags, double taps and pinches to the
 * map.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Images;
import co.brivedex.shoppingapp.Models.BaseModel.MarketInformationResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp.utils.helpers.MapUtils;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.adapter.GalleryListAdapter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, as the gallery's click listener and as the map-ready callback.
 * All three roles read the same market, marketLatLng and googleMap fields, so each handler checks
 * them for null before acting.
 */
public class AboutUsActivity extends BaseScreenActivity implements AboutUsView, GalleryListAdapter.ImageClickListener, OnMapReadyCallback {

    /**
     * Read only after initView has called App.getComponent().inject(this). apiInterface backs the
     * presenter's data source, requestManager is handed to the gallery adapter, and marketHolder
     * supplies the selected market's id and title.
     */
    ApiInterface apiInterface;
    RequestManager requestManager;
    CurrencyProvider marketHolder;
    /**
     * Loading and layout_main are shown one at a time: showProgress shows the loader and hides the
     * page, and hideProgress does the reverse.
     */
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.center_marker)
    ImageView imgMarker;
    /**
     * Never given a saved-state bundle or lifecycle calls beyond the ones in setupMapTouch, which
     * create and resume it once, just before the map is requested.
     */
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.layout_main)
    NestedScrollView layout_main;
    @BindView(R.id.txtAbout)
    TextView txtAboutTitle;
    @BindView(R.id.rvGallery)
    RecyclerView rvGallery;
    /**
     * Sits in front of the map and receives its touches; the listener installed in setupMapTouch
     * decides which of them reach the map.
     */
    @BindView(R.id.helperView)
    View mHelperView;
    @BindView(R.id.layout_Capacity)
    LinearLayout layoutCapacity;
    @BindView(R.id.layout)
    LinearLayout layoutArea;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtAboutMsg)
    TextView txtAboutMsg;
    @BindView(R.id.txtCapacity)
    TextView txtCapacity;
    @BindView(R.id.txtServiceArea)
    TextView txtServiceArea;
    @BindView(R.id.txtCntGallery)
    TextView txtCntGallery;
    @BindView(R.id.layer_gallery)
    CardView layer_gallery;
    @BindView(R.id.layer_workhour)
    CardView layer_workhour;
    /**
     * Each weekday has from/to text pairs for three periods (a first one, Noon and Night).
     * bindMarket fills them from the timeline and clears them to an empty string when data is
     * missing.
     */
    @BindView(R.id.txtToSun)
    TextView txtToSun;
    @BindView(R.id.txtFromSun)
    TextView txtFromSun;
    @BindView(R.id.txtToSunNoon)
    TextView txtToSunNoon;
    @BindView(R.id.txtFromSunNoon)
    TextView txtFromSunNoon;
    @BindView(R.id.txtToSunNight)
    TextView txtToSunNight;
    @BindView(R.id.txtFromSunNight)
    TextView txtFromSunNight;
    @BindView(R.id.txtToMon)
    TextView txtToMon;
    @BindView(R.id.txtFromMon)
    TextView txtFromMon;
    @BindView(R.id.txtToMonNoon)
    TextView txtToMonNoon;
    @BindView(R.id.txtFromMonNoon)
    TextView txtFromMonNoon;
    @BindView(R.id.txtToMonNight)
    TextView txtToMonNight;
    @BindView(R.id.txtFromMonNight)
    TextView txtFromMonNight;
    @BindView(R.id.txtToTue)
    TextView txtToTue;
    @BindView(R.id.txtFromTue)
    TextView txtFromTue;
    @BindView(R.id.txtToTueNoon)
    TextView txtToTueNoon;
    @BindView(R.id.txtFromTueNoon)
    TextView txtFromTueNoon;
    @BindView(R.id.txtToTueNight)
    TextView txtToTueNight;
    @BindView(R.id.txtFromTueNight)
    TextView txtFromTueNight;
    @BindView(R.id.txtToWed)
    TextView txtToWed;
    @BindView(R.id.txtFromWed)
    TextView txtFromWed;
    @BindView(R.id.txtToWedNoon)
    TextView txtToWedNoon;
    @BindView(R.id.txtFromWedNoon)
    TextView txtFromWedNoon;
    @BindView(R.id.txtToWedNight)
    TextView txtToWedNight;
    @BindView(R.id.txtFromWedNight)
    TextView txtFromWedNight;
    @BindView(R.id.txtToThu)
    TextView txtToThu;
    @BindView(R.id.txtFromThu)
    TextView txtFromThu;
    @BindView(R.id.txtToThuNoon)
    TextView txtToThuNoon;
    @BindView(R.id.txtFromThuNoon)
    TextView txtFromThuNoon;
    @BindView(R.id.txtToThuNight)
    TextView txtToThuNight;
    @BindView(R.id.txtFromThuNight)
    TextView txtFromThuNight;
    @BindView(R.id.txtToFri)
    TextView txtToFri;
    @BindView(R.id.txtFromFri)
    TextView txtFromFri;
    @BindView(R.id.txtToFriNoon)
    TextView txtToFriNoon;
    @BindView(R.id.txtFromFriNoon)
    TextView txtFromFriNoon;
    @BindView(R.id.txtToFriNight)
    TextView txtToFriNight;
    @BindView(R.id.txtFromFriNight)
    TextView txtFromFriNight;
    @BindView(R.id.txtToSat)
    TextView txtToSat;
    @BindView(R.id.txtFromSat)
    TextView txtFromSat;
    @BindView(R.id.txtToSatNoon)
    TextView txtToSatNoon;
    @BindView(R.id.txtFromSatNoon)
    TextView txtFromSatNoon;
    @BindView(R.id.txtToSatNight)
    TextView txtToSatNight;
    @BindView(R.id.txtFromSatNight)
    TextView txtFromSatNight;
    /**
     * Each card wraps one day's hour rows. bindMarket shows a card only when that day's first
     * period has a closing time.
     */
    @BindView(R.id.layerMon)
    CardView layoutMon;
    @BindView(R.id.layerSun)
    CardView layoutSun;
    @BindView(R.id.layerThu)
    CardView layoutThu;
    @BindView(R.id.layerWed)
    CardView layoutWed;
    @BindView(R.id.layerTue)
    CardView layoutTue;
    @BindView(R.id.layerFri)
    CardView layoutFri;
    @BindView(R.id.layerSat)
    CardView layoutSat;
    /**
     * Created in initView and replaceable through setPresenter; cancelPendingCallbacks forwards to
     * it on teardown.
     */
    private AboutUsPresenter presenter;
    /**
     * Stays null until onMapReady. It doubles as a flag, so setupMapTouch sets the map up at most
     * once after a map exists, and the touch and camera code skip their work before then.
     */
    private GoogleMap googleMap;
    /**
     * Filled in initViews before the market is requested, so the array already exists when
     * bindMarket reaches requestMissingPermissions.
     */
    private String[] permissions;
    private GalleryListAdapter galleryAdapter;
    /**
     * Holds this activity, used as the Context for permission checks, resources, gesture detectors
     * and navigation.
     */
    private AboutUsActivity activity;
    /**
     * Null until the first successful bindMarket. The click handlers and onImageClick do nothing
     * while it is null.
     */
    private Markets market;
    /**
     * Set in bindMarket before any map setup starts, so the map-loaded callback normally finds the
     * coordinates already present.
     */
    private LatLng marketLatLng;


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * Runs dependency injection first, because the presenter's data source is built from the
     * injected apiInterface on the next line.
     */
    @Override
    public void initView() {
        App.getComponent().inject(this);
        // The presenter receives this activity as its view, so its loading and result callbacks
        // come back to the AboutUsView methods below.
        presenter = new AboutUsPresenterImpl(this, MarketInfoRemoteDataSource.getInstance(apiInterface));
        activity = this;
    }

    /**
     * Runs from onViewReady and starts the load. The adapter must be attached before the request,
     * because bindMarket pushes images into galleryAdapter.
     */
    private void initViews() {
        // The toolbar uses the cached market's title right away; txtAboutTitle is filled later
        // from the server's copy of the market.
        txtTitle.setText(getResources().getString(R.string.about, marketHolder.getSelectedMarket().getTitle()));

        // Coarse comes first. When both permissions are missing this order makes grantResults[0]
        // the coarse result, which onRequestPermissionsResult relies on.
        permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };

        galleryAdapter = new GalleryListAdapter(requestManager);
        galleryAdapter.setListener(this);
        rvGallery.setAdapter(galleryAdapter);


        // The response arrives through showProgress/hideProgress and then showInformation or
        // showError.
        presenter.loadMarketInfo(marketHolder.getSelectedMarket().getId());

    }


    /**
     * Builds the list of permissions from the permissions field that are not yet granted and
     * requests only those. If none are missing, it does nothing and no result callback follows.
     */
    private void requestMissingPermissions() {
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int res = ContextCompat.checkSelfPermission(activity, permission);
            if (res != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // Request the missing permissions
            final String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);
            // Request code 1 is the value onRequestPermissionsResult checks before reacting.
            ActivityCompat.requestPermissions(activity, permissions, 1);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Only the first result is read. With both permissions missing that is coarse
            // location, so coarse alone is enough to set up the map. An empty array, which Android
            // delivers when the request is interrupted, asks again; a denial leaves the map unset.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupMap();
            } else if (grantResults.length == 0) {
                requestMissingPermissions();
            }
        }
    }

    /**
     * Called once location permission is known to be granted, either right away from bindMarket or
     * from the permission result.
     */
    private void setupMap() {
        setupMapTouch();
    }

    /**
     * Loads the map and routes touches on the helper view to it.
     */
    private void setupMapTouch() {
        // Runs only until onMapReady has stored a map, and only when MapUtils reports maps available.
        // Otherwise neither the map calls nor the touch listener are set up.
        if (googleMap == null && MapUtils.isMapAvailable(activity)) {
            // The MapView gets onCreate without saved state and then onResume so it can render;
            // getMapAsync then delivers the map to onMapReady.
            if (mMapView != null) {
                mMapView.onCreate(null);
                mMapView.onResume();
                mMapView.getMapAsync(this);
            }


            // Installed only when the map is being created. The listener returns true for every
            // event, so the helper view consumes all touches and the map sees only what is passed
            // on here.
            mHelperView.setOnTouchListener(new View.OnTouchListener() {
                // Holds the last factor reported by the scale detector. It starts at 1, so a zoom
                // step computed before any scale event changes nothing.
                private float scale = 1;

                // onDoubleTap returns true, so this detector reports a double tap to onTouch;
                // other gestures return false and fall through to the later branches.
                private final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        return true;
                    }

                });

                // onScale stores the factor between the current and previous pinch event and
                // consumes it.
                private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        scale = detector.getScaleFactor();
                        return true;
                    }
                });


                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Double tap handling
                    if (gestureDetector.onTouchEvent(event)) {
                        // The double-tap check runs first on every event, so a double tap is
                        // handled here and never forwarded as a drag. Before onMapReady it does
                        // nothing, and neither does a pinch below.
                        if (googleMap != null)
                            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    } else if (event.getPointerCount() == 1) {//touch => dragging
                        // One finger means a drag, so the raw event goes to the MapView, which
                        // pans on its own.
                        mMapView.dispatchTouchEvent(event);
                    } else if (scaleDetector.onTouchEvent(event) && googleMap != null) {//zoom
                        // Turns the pinch factor into a damped zoom change. At zoom 15 and scale
                        // 1.2: (15 × 1.2 − 15) / 5 = 0.6 levels in; a scale of 0.8 gives −0.6.
                        googleMap.moveCamera(CameraUpdateFactory.zoomBy((googleMap.getCameraPosition().zoom * scale - googleMap.getCameraPosition().zoom) / 5));
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Fills every section from one market and then starts the map. It can run again on a later
     * response; the hour texts are overwritten each time, and the map is skipped once googleMap is
     * set.
     */
    @SuppressLint("SetTextI18n")
    private void bindMarket(Markets markets) {
        market = markets;
        // Stored for moveCameraToMarket, which the map-loaded callback runs.
        marketLatLng = new LatLng(market.getLat(), market.getLng());


        txtAboutTitle.setText(activity.getResources().getString(R.string.about, markets.getTitle()));

        // A null or empty description leaves txtAboutMsg as it was; otherwise the text is parsed
        // as HTML so markup from the server renders.
        if (market.getDescription() != null)
            if (!market.getDescription().equals(""))
                txtAboutMsg.setText(Html.fromHtml(market.getDescription()));

        txtAddress.setText(market.getAddress());

        // Both values are turned into strings by concatenation, so a null service area shows
        // "null" here, although its row is hidden just below.
        txtCapacity.setText(market.getCapacity() + "");
        txtServiceArea.setText(market.getService_area() + "");

        // A capacity of 0 hides the row, and a null or empty service area hides its row.
        layoutCapacity.setVisibility(market.getCapacity() != 0 ? View.VISIBLE : View.GONE);

        layoutArea.setVisibility(market.getService_area() == null || market.getService_area().equals("") ? View.GONE : View.VISIBLE);


        //store images
        if (market.getImages() != null && market.getImages().size() > 0) {
            // The count label shows the number of images, for example "4" for four. An empty or
            // null list hides the whole gallery card.
            txtCntGallery.setText(market.getImages().size() + "");
            galleryAdapter.setImages(market.getImages());
            layer_gallery.setVisibility(View.VISIBLE);
        } else layer_gallery.setVisibility(View.GONE);


        // The map starts if either location permission is held. Only when both are missing does it
        // ask, and then it waits for onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestMissingPermissions();
        } else {
            setupMap();
        }


        // With no timeline the hours card is hidden and the day views keep whatever they held
        // before.
        layer_workhour.setVisibility(market.getTimeline() != null ? View.VISIBLE : View.GONE);

        if (market.getTimeline() != null) {
            // Each line walks day → period → value and falls back to an empty string if any link
            // is null, so a missing value clears text left by an earlier bind.
            txtFromSat.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getFromTo() != null && market.getTimeline().getSat().getFromTo().getFrom() != null ? market.getTimeline().getSat().getFromTo().getFrom() : "");
            txtToSat.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getFromTo() != null && market.getTimeline().getSat().getFromTo().getTo() != null ? market.getTimeline().getSat().getFromTo().getTo() : "");
            txtFromSatNoon.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getNoon() != null && market.getTimeline().getSat().getNoon().getFrom() != null ? market.getTimeline().getSat().getNoon().getFrom() : "");
            txtToSatNoon.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getNoon() != null && market.getTimeline().getSat().getNoon().getTo() != null ? market.getTimeline().getSat().getNoon().getTo() : "");
            txtFromSatNight.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getNight() != null && market.getTimeline().getSat().getNight().getFrom() != null ? market.getTimeline().getSat().getNight().getFrom() : "");
            txtToSatNight.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getNight() != null && market.getTimeline().getSat().getNight().getTo() != null ? market.getTimeline().getSat().getNight().getTo() : "");
            // Saturday's visibility reads its first period through getFromTo.
            layoutSat.setVisibility(market.getTimeline().getSat() != null && market.getTimeline().getSat().getFromTo() != null && market.getTimeline().getSat().getFromTo().getTo() != null ? View.VISIBLE : View.GONE);

            // Sunday through Friday read their first period through getMorning; the card test
            // again uses that period's closing time.
            txtFromSun.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getMorning() != null && market.getTimeline().getSun().getMorning().getFrom() != null ? market.getTimeline().getSun().getMorning().getFrom() : "");
            txtToSun.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getMorning() != null && market.getTimeline().getSun().getMorning().getTo() != null ? market.getTimeline().getSun().getMorning().getTo() : "");
            txtFromSunNoon.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getNoon() != null && market.getTimeline().getSun().getNoon().getFrom() != null ? market.getTimeline().getSun().getNoon().getFrom() : "");
            txtToSunNoon.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getNoon() != null && market.getTimeline().getSun().getNoon().getTo() != null ? market.getTimeline().getSun().getNoon().getTo() : "");
            txtFromSunNight.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getNight() != null && market.getTimeline().getSun().getNight().getFrom() != null ? market.getTimeline().getSun().getNight().getFrom() : "");
            txtToSunNight.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getNight() != null && market.getTimeline().getSun().getNight().getTo() != null ? market.getTimeline().getSun().getNight().getTo() : "");
            layoutSun.setVisibility(market.getTimeline().getSun() != null && market.getTimeline().getSun().getMorning() != null && market.getTimeline().getSun().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromMon.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getMorning() != null && market.getTimeline().getMon().getMorning().getFrom() != null ? market.getTimeline().getMon().getMorning().getFrom() : "");
            txtToMon.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getMorning() != null && market.getTimeline().getMon().getMorning().getTo() != null ? market.getTimeline().getMon().getMorning().getTo() : "");
            txtFromMonNoon.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getNoon() != null && market.getTimeline().getMon().getNoon().getFrom() != null ? market.getTimeline().getMon().getNoon().getFrom() : "");
            txtToMonNoon.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getNoon() != null && market.getTimeline().getMon().getNoon().getTo() != null ? market.getTimeline().getMon().getNoon().getTo() : "");
            txtFromMonNight.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getNight() != null && market.getTimeline().getMon().getNight().getFrom() != null ? market.getTimeline().getMon().getNight().getFrom() : "");
            txtToMonNight.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getNight() != null && market.getTimeline().getMon().getNight().getTo() != null ? market.getTimeline().getMon().getNight().getTo() : "");
            layoutMon.setVisibility(market.getTimeline().getMon() != null && market.getTimeline().getMon().getMorning() != null && market.getTimeline().getMon().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromTue.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getMorning() != null && market.getTimeline().getTue().getMorning().getFrom() != null ? market.getTimeline().getTue().getMorning().getFrom() : "");
            txtToTue.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getMorning() != null && market.getTimeline().getTue().getMorning().getTo() != null ? market.getTimeline().getTue().getMorning().getTo() : "");
            txtFromTueNoon.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getNoon() != null && market.getTimeline().getTue().getNoon().getFrom() != null ? market.getTimeline().getTue().getNoon().getFrom() : "");
            txtToTueNoon.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getNoon() != null && market.getTimeline().getTue().getNoon().getTo() != null ? market.getTimeline().getTue().getNoon().getTo() : "");
            txtFromTueNight.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getNight() != null && market.getTimeline().getTue().getNight().getFrom() != null ? market.getTimeline().getTue().getNight().getFrom() : "");
            txtToTueNight.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getNight() != null && market.getTimeline().getTue().getNight().getTo() != null ? market.getTimeline().getTue().getNight().getTo() : "");
            layoutTue.setVisibility(market.getTimeline().getTue() != null && market.getTimeline().getTue().getMorning() != null && market.getTimeline().getTue().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromWed.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getMorning() != null && market.getTimeline().getWed().getMorning().getFrom() != null ? market.getTimeline().getWed().getMorning().getFrom() : "");
            txtToWed.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getMorning() != null && market.getTimeline().getWed().getMorning().getTo() != null ? market.getTimeline().getWed().getMorning().getTo() : "");
            txtFromWedNoon.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getNoon() != null && market.getTimeline().getWed().getNoon().getFrom() != null ? market.getTimeline().getWed().getNoon().getFrom() : "");
            txtToWedNoon.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getNoon() != null && market.getTimeline().getWed().getNoon().getTo() != null ? market.getTimeline().getWed().getNoon().getTo() : "");
            txtFromWedNight.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getNight() != null && market.getTimeline().getWed().getNight().getFrom() != null ? market.getTimeline().getWed().getNight().getFrom() : "");
            txtToWedNight.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getNight() != null && market.getTimeline().getWed().getNight().getTo() != null ? market.getTimeline().getWed().getNight().getTo() : "");
            layoutWed.setVisibility(market.getTimeline().getWed() != null && market.getTimeline().getWed().getMorning() != null && market.getTimeline().getWed().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromThu.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getMorning() != null && market.getTimeline().getThu().getMorning().getFrom() != null ? market.getTimeline().getThu().getMorning().getFrom() : "");
            txtToThu.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getMorning() != null && market.getTimeline().getThu().getMorning().getTo() != null ? market.getTimeline().getThu().getMorning().getTo() : "");
            txtFromThuNoon.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getNoon() != null && market.getTimeline().getThu().getNoon().getFrom() != null ? market.getTimeline().getThu().getNoon().getFrom() : "");
            txtToThuNoon.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getNoon() != null && market.getTimeline().getThu().getNoon().getTo() != null ? market.getTimeline().getThu().getNoon().getTo() : "");
            txtFromThuNight.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getNight() != null && market.getTimeline().getThu().getNight().getFrom() != null ? market.getTimeline().getThu().getNight().getFrom() : "");
            txtToThuNight.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getNight() != null && market.getTimeline().getThu().getNight().getTo() != null ? market.getTimeline().getThu().getNight().getTo() : "");
            layoutThu.setVisibility(market.getTimeline().getThu() != null && market.getTimeline().getThu().getMorning() != null && market.getTimeline().getThu().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromFri.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getMorning() != null && market.getTimeline().getFri().getMorning().getFrom() != null ? market.getTimeline().getFri().getMorning().getFrom() : "");
            txtToFri.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getMorning() != null && market.getTimeline().getFri().getMorning().getTo() != null ? market.getTimeline().getFri().getMorning().getTo() : "");
            txtFromFriNoon.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getNoon() != null && market.getTimeline().getFri().getNoon().getFrom() != null ? market.getTimeline().getFri().getNoon().getFrom() : "");
            txtToFriNoon.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getNoon() != null && market.getTimeline().getFri().getNoon().getTo() != null ? market.getTimeline().getFri().getNoon().getTo() : "");
            txtFromFriNight.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getNight() != null && market.getTimeline().getFri().getNight().getFrom() != null ? market.getTimeline().getFri().getNight().getFrom() : "");
            txtToFriNight.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getNight() != null && market.getTimeline().getFri().getNight().getTo() != null ? market.getTimeline().getFri().getNight().getTo() : "");
            layoutFri.setVisibility(market.getTimeline().getFri() != null && market.getTimeline().getFri().getMorning() != null && market.getTimeline().getFri().getMorning().getTo() != null ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Needs both the map and the coordinates. Either may still be null depending on whether the
     * response or onMapReady came first, and then the camera is left alone.
     */
    private void moveCameraToMarket() {
        if (googleMap != null && marketLatLng != null)
            MapUtils.moveCamera(googleMap, marketLatLng);
    }


    /**
     * Called after getMapAsync. Storing the map first enables the touch handlers and
     * moveCameraToMarket.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;

        // Zooms in one level from the default camera; moveCameraToMarket repositions the camera
        // later.
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());

        googleMap.setBuildingsEnabled(true);
        // The blue-dot layer and its button stay off, and the map toolbar is hidden. A
        // SecurityException from these calls is logged and the rest of the setup goes on.
        try {
            googleMap.setMyLocationEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The style comes from the raw map_style resource. setMapStyle reports false when the
        // style cannot be parsed, and the map then keeps its default look.
        boolean success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style));

        if (!success) {
            Log.d("Style", " parsing failed.");
        }

        // Waits until tiles are loaded before centring on the market.
        googleMap.setOnMapLoadedCallback(this::moveCameraToMarket);
        if (googleMap != null) {
            // An empty listener is installed, so taps on the map have no effect.
            googleMap.setOnMapClickListener(latLng -> {
            });
        }

    }

    /**
     * Opens the full gallery at the tapped item, passing every image of the market along with the
     * tapped path and position. Taps are ignored while no market or image list is bound.
     */
    @Override
    public void onImageClick(Images imageUrls, int position, ImageView imageView) {
        if (market != null)
            if (market.getImages() != null)
                Navigator.openGallery(activity, imageView, market.getImages(), imageUrls.getPath(), position);
    }


    /**
     * Lifecycle hook from BaseScreenActivity; all view setup and the first load start here.
     */
    @Override
    public void onViewReady(Bundle savedData) {
        initViews();
    }


    /**
     * Shows the page and hides the loader.
     */
    @Override
    public void hideProgress() {
        Loading.setVisibility(View.GONE);
        layout_main.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole page while a request is in flight.
     */
    @Override
    public void showProgress() {
        Loading.setVisibility(View.VISIBLE);
        layout_main.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInformation(MarketInformationResponse data) {
        // A response without results or without a market changes nothing, and the page keeps
        // whatever it showed before.
        if (data.getResults() != null) {
            if (data.getResults().getMarket() != null) {
                bindMarket(data.getResults().getMarket());
            }
        }
    }

    /**
     * The snackbar is anchored on the description text view.
     */
    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, txtAboutMsg, message);
    }

    /**
     * Hides the loader and shows a generic server-error snackbar anchored on the address view.
     * layout_main keeps its current visibility.
     */
    @Override
    public void showError() {
        Loading.setVisibility(View.GONE);
        SnackbarUtils.show(activity, txtAddress, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void setPresenter(AboutUsPresenter presenter) {
        // Replaces the presenter created in initView.
        this.presenter = presenter;
    }

    /**
     * The toolbar menu icon acts as a back button.
     */
    @OnClick(R.id.toolbar_menu)
    void imgBack() {
        onBackPressed();
    }

    /**
     * The Telegram, Instagram and website handlers do nothing until a market with that field has
     * been bound, and otherwise pass the raw value to the PriceFormatter helper.
     */
    @OnClick(R.id.txtTelegram)
    void telegramClick() {
        if (market != null && market.getTelegram() != null)
            PriceFormatter.openTelegram(activity, market.getTelegram());
    }

    @OnClick(R.id.txtInstagram)
    void instagramClick() {
        if (market != null && market.getInstagram() != null)
            PriceFormatter.openInstagram(activity, market.getInstagram());
    }

    @OnClick(R.id.txtWebsite)
    void websiteClick() {
        if (market != null && market.getWebsite() != null)
            PriceFormatter.openWebsite(activity, market.getWebsite());
    }

    /**
     * The map image, the routing text and the map card all open the market's coordinates and title
     * through PriceFormatter.openMap; before a market is bound they do nothing.
     */
    @OnClick({R.id.imgMap, R.id.txtRouting, R.id.layer_map})
    void mapClick() {
        if (market != null)
            PriceFormatter.openMap(activity, market.getLat(), market.getLng(), market.getTitle());
    }

    /**
     * Calls are placed only when the bound market has a phone number; the number is passed through
     * unchanged.
     */
    @OnClick(R.id.txtCall)
    void callClick() {
        if (market != null && market.getPhone() != null)
            PriceFormatter.call(activity, market.getPhone());
    }

    /**
     * Called from the base activity so that the presenter's pending work is released through its
     * onDestroy.
     */
    @Override
    public void cancelPendingCallbacks() {
        presenter.onDestroy();
    }
}
