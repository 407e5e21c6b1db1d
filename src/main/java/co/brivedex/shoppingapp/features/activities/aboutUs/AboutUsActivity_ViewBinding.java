/*
 * Connects an AboutUsActivity to its inflated layout: the constructor looks up each widget by
 * resource id, stores it in the activity's fields, and attaches click handlers that forward to
 * activity methods, and unbind() reverses all of it. The constructor needs the layout already
 * present under source, because every lookup is required and fails if the id is missing or the
 * view has another type. Views that get a click handler are also kept in this object's own fields
 * so unbind() can detach them. A binding is single-use: after unbind() the target reference is
 * null and a second unbind() throws.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

import com.google.android.gms.maps.MapView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements the library's Unbinder contract, so whoever holds this object calls unbind() once,
 * when the activity's views should be released.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; it is non-null from construction until unbind(), which uses
     * null here to detect a repeated call.
     */
    private AboutUsActivity target;

    /**
     * These eight fields each hold a view that received a click listener; they exist only so
     * unbind() can remove those listeners, and they are never written to the activity.
     */
    private View viewToolbarMenu;
    private View viewCall;
    private View viewTelegram;
    private View viewInstagram;
    private View viewWebsite;
    private View viewImgMap;
    private View viewRouting;
    private View viewLayerMap;

    /**
     * source is the root view searched and target receives the results. Lookups run in the order
     * written, so the first missing or mistyped view aborts construction with an
     * IllegalStateException, leaving later fields and all listeners unset.
     */
    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the error message raised when the id is absent or
        // the view is not of the given class.
        target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", NestedScrollView.class);
        // The field really is named Loading with a capital L, so references elsewhere must use
        // that exact spelling.
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);

        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtAboutMsg = Utils.findRequiredViewAsType(source, R.id.txtAboutMsg, "field 'txtAboutMsg'", TextView.class);
        // Field and resource names differ here: txtAboutTitle is filled from R.id.txtAbout, so
        // renaming either side means updating this line.
        target.txtAboutTitle = Utils.findRequiredViewAsType(source, R.id.txtAbout, "field 'txtAboutTitle'", TextView.class);
        target.txtServiceArea = Utils.findRequiredViewAsType(source, R.id.txtServiceArea, "field 'txtServiceArea'", TextView.class);
        target.txtCapacity = Utils.findRequiredViewAsType(source, R.id.txtCapacity, "field 'txtCapacity'", TextView.class);
        target.txtCntGallery = Utils.findRequiredViewAsType(source, R.id.txtCntGallery, "field 'txtCntGallery'", TextView.class);
        target.layer_gallery = Utils.findRequiredViewAsType(source, R.id.layer_gallery, "field 'layer_gallery'", CardView.class);
        target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rvGallery, "field 'rvGallery'", RecyclerView.class);

        // layoutArea comes from the generic id R.id.layout, and imgMarker below from
        // R.id.center_marker; the id, not the field name, decides which widget is found.
        target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutArea'", LinearLayout.class);
        target.layoutCapacity = Utils.findRequiredViewAsType(source, R.id.layout_Capacity, "field 'layoutCapacity'", LinearLayout.class);

        target.imgMarker = Utils.findRequiredViewAsType(source, R.id.center_marker, "field 'imgMarker'", ImageView.class);
        // The map widget is only bound here as a MapView; no MapView lifecycle calls are made in
        // this class.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        // Looked up without a type check, so mHelperView accepts any View in the layout under that
        // id.
        target.mHelperView = Utils.findRequiredView(source, R.id.helperView, "field 'mHelperView'");

        // The working-hours card is a separate field from the seven day cards bound next.
        target.layer_workhour = Utils.findRequiredViewAsType(source, R.id.layer_workhour, "field 'layer_workhour'", CardView.class);

        // The day cards are found by ids beginning with layer, while their fields begin with
        // layout.
        target.layoutSat = Utils.findRequiredViewAsType(source, R.id.layerSat, "field 'layoutSat'", CardView.class);
        target.layoutSun = Utils.findRequiredViewAsType(source, R.id.layerSun, "field 'layoutSun'", CardView.class);
        target.layoutMon = Utils.findRequiredViewAsType(source, R.id.layerMon, "field 'layoutMon'", CardView.class);
        target.layoutTue = Utils.findRequiredViewAsType(source, R.id.layerTue, "field 'layoutTue'", CardView.class);
        target.layoutWed = Utils.findRequiredViewAsType(source, R.id.layerWed, "field 'layoutWed'", CardView.class);
        target.layoutThu = Utils.findRequiredViewAsType(source, R.id.layerThu, "field 'layoutThu'", CardView.class);
        target.layoutFri = Utils.findRequiredViewAsType(source, R.id.layerFri, "field 'layoutFri'", CardView.class);

        // Each day has three From/To pairs, a base pair, a Noon pair and a Night pair, giving six
        // TextViews per day and 42 across Saturday to Friday.
        target.txtFromSat = Utils.findRequiredViewAsType(source, R.id.txtFromSat, "field 'txtFromSat'", TextView.class);
        target.txtToSat = Utils.findRequiredViewAsType(source, R.id.txtToSat, "field 'txtToSat'", TextView.class);
        target.txtFromSatNoon = Utils.findRequiredViewAsType(source, R.id.txtFromSatNoon, "field 'txtFromSatNoon'", TextView.class);
        target.txtToSatNoon = Utils.findRequiredViewAsType(source, R.id.txtToSatNoon, "field 'txtToSatNoon'", TextView.class);
        target.txtFromSatNight = Utils.findRequiredViewAsType(source, R.id.txtFromSatNight, "field 'txtFromSatNight'", TextView.class);
        target.txtToSatNight = Utils.findRequiredViewAsType(source, R.id.txtToSatNight, "field 'txtToSatNight'", TextView.class);

        target.txtFromSun = Utils.findRequiredViewAsType(source, R.id.txtFromSun, "field 'txtFromSun'", TextView.class);
        target.txtToSun = Utils.findRequiredViewAsType(source, R.id.txtToSun, "field 'txtToSun'", TextView.class);
        target.txtFromSunNoon = Utils.findRequiredViewAsType(source, R.id.txtFromSunNoon, "field 'txtFromSunNoon'", TextView.class);
        target.txtToSunNoon = Utils.findRequiredViewAsType(source, R.id.txtToSunNoon, "field 'txtToSunNoon'", TextView.class);
        target.txtFromSunNight = Utils.findRequiredViewAsType(source, R.id.txtFromSunNight, "field 'txtFromSunNight'", TextView.class);
        target.txtToSunNight = Utils.findRequiredViewAsType(source, R.id.txtToSunNight, "field 'txtToSunNight'", TextView.class);

        target.txtFromMon = Utils.findRequiredViewAsType(source, R.id.txtFromMon, "field 'txtFromMon'", TextView.class);
        target.txtToMon = Utils.findRequiredViewAsType(source, R.id.txtToMon, "field 'txtToMon'", TextView.class);
        target.txtFromMonNoon = Utils.findRequiredViewAsType(source, R.id.txtFromMonNoon, "field 'txtFromMonNoon'", TextView.class);
        target.txtToMonNoon = Utils.findRequiredViewAsType(source, R.id.txtToMonNoon, "field 'txtToMonNoon'", TextView.class);
        target.txtFromMonNight = Utils.findRequiredViewAsType(source, R.id.txtFromMonNight, "field 'txtFromMonNight'", TextView.class);
        target.txtToMonNight = Utils.findRequiredViewAsType(source, R.id.txtToMonNight, "field 'txtToMonNight'", TextView.class);

        target.txtFromTue = Utils.findRequiredViewAsType(source, R.id.txtFromTue, "field 'txtFromTue'", TextView.class);
        target.txtToTue = Utils.findRequiredViewAsType(source, R.id.txtToTue, "field 'txtToTue'", TextView.class);
        target.txtFromTueNoon = Utils.findRequiredViewAsType(source, R.id.txtFromTueNoon, "field 'txtFromTueNoon'", TextView.class);
        target.txtToTueNoon = Utils.findRequiredViewAsType(source, R.id.txtToTueNoon, "field 'txtToTueNoon'", TextView.class);
        target.txtFromTueNight = Utils.findRequiredViewAsType(source, R.id.txtFromTueNight, "field 'txtFromTueNight'", TextView.class);
        target.txtToTueNight = Utils.findRequiredViewAsType(source, R.id.txtToTueNight, "field 'txtToTueNight'", TextView.class);

        target.txtFromWed = Utils.findRequiredViewAsType(source, R.id.txtFromWed, "field 'txtFromWed'", TextView.class);
        target.txtToWed = Utils.findRequiredViewAsType(source, R.id.txtToWed, "field 'txtToWed'", TextView.class);
        target.txtFromWedNoon = Utils.findRequiredViewAsType(source, R.id.txtFromWedNoon, "field 'txtFromWedNoon'", TextView.class);
        target.txtToWedNoon = Utils.findRequiredViewAsType(source, R.id.txtToWedNoon, "field 'txtToWedNoon'", TextView.class);
        target.txtFromWedNight = Utils.findRequiredViewAsType(source, R.id.txtFromWedNight, "field 'txtFromWedNight'", TextView.class);
        target.txtToWedNight = Utils.findRequiredViewAsType(source, R.id.txtToWedNight, "field 'txtToWedNight'", TextView.class);

        target.txtFromThu = Utils.findRequiredViewAsType(source, R.id.txtFromThu, "field 'txtFromThu'", TextView.class);
        target.txtToThu = Utils.findRequiredViewAsType(source, R.id.txtToThu, "field 'txtToThu'", TextView.class);
        target.txtFromThuNoon = Utils.findRequiredViewAsType(source, R.id.txtFromThuNoon, "field 'txtFromThuNoon'", TextView.class);
        target.txtToThuNoon = Utils.findRequiredViewAsType(source, R.id.txtToThuNoon, "field 'txtToThuNoon'", TextView.class);
        target.txtFromThuNight = Utils.findRequiredViewAsType(source, R.id.txtFromThuNight, "field 'txtFromThuNight'", TextView.class);
        target.txtToThuNight = Utils.findRequiredViewAsType(source, R.id.txtToThuNight, "field 'txtToThuNight'", TextView.class);

        target.txtFromFri = Utils.findRequiredViewAsType(source, R.id.txtFromFri, "field 'txtFromFri'", TextView.class);
        target.txtToFri = Utils.findRequiredViewAsType(source, R.id.txtToFri, "field 'txtToFri'", TextView.class);
        target.txtFromFriNoon = Utils.findRequiredViewAsType(source, R.id.txtFromFriNoon, "field 'txtFromFriNoon'", TextView.class);
        target.txtToFriNoon = Utils.findRequiredViewAsType(source, R.id.txtToFriNoon, "field 'txtToFriNoon'", TextView.class);
        target.txtFromFriNight = Utils.findRequiredViewAsType(source, R.id.txtFromFriNight, "field 'txtFromFriNight'", TextView.class);
        target.txtToFriNight = Utils.findRequiredViewAsType(source, R.id.txtToFriNight, "field 'txtToFriNight'", TextView.class);

        // The toolbar title comes from R.id.toolbar_title and is the last plain field bound before
        // the click targets.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);

        // One local variable is reused for every click target; each value is copied into its own
        // field before the next lookup overwrites it.
        View view;
        // The description here starts with method rather than field, so a missing id is reported
        // against the handler imgBack.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'imgBack'");
        viewToolbarMenu = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // and re-enabled on the main thread, so a rapid double tap reaches imgBack once; the same
        // holds for every listener below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgBack();
            }
        });
        // The call, Telegram, Instagram and website entries each trigger their own no-argument
        // activity method; the clicked view p0 is not passed on.
        view = Utils.findRequiredView(source, R.id.txtCall, "method 'callClick'");
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTelegram, "method 'telegramClick'");
        viewTelegram = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.telegramClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtInstagram, "method 'instagramClick'");
        viewInstagram = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.instagramClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtWebsite, "method 'websiteClick'");
        viewWebsite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.websiteClick();
            }
        });
        // Three separate views, the map image, the routing text and the map layer card, all lead
        // to mapClick, so changing that method changes all three taps.
        view = Utils.findRequiredView(source, R.id.imgMap, "method 'mapClick'");
        viewImgMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtRouting, "method 'mapClick'");
        viewRouting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick();
            }
        });
        // Because each map trigger keeps its own field, unbind() can detach all three listeners
        // one by one.
        view = Utils.findRequiredView(source, R.id.layer_map, "method 'mapClick'");
        viewLayerMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local first lets the null check and the clearing of the field
        // happen before any view field is touched.
        AboutUsActivity target = this.target;
        // A second unbind() stops here, since the first one set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first drops this binding's hold on the activity.
        this.target = null;

        // Every view field set in the constructor is nulled here so the activity keeps no views
        // after unbind; a field added to the constructor needs a matching line in this list.
        target.layout_main = null;
        target.Loading = null;
        target.txtAddress = null;
        target.txtAboutMsg = null;
        target.txtAboutTitle = null;
        target.txtServiceArea = null;
        target.txtCapacity = null;
        target.txtCntGallery = null;
        target.layer_gallery = null;
        target.rvGallery = null;

        target.layoutArea = null;
        target.layoutCapacity = null;

        target.imgMarker = null;
        target.mMapView = null;
        target.mHelperView = null;

        target.layer_workhour = null;

        target.layoutSat = null;
        target.layoutSun = null;
        target.layoutMon = null;
        target.layoutTue = null;
        target.layoutWed = null;
        target.layoutThu = null;
        target.layoutFri = null;

        target.txtFromSat = null;
        target.txtToSat = null;
        target.txtFromSatNoon = null;
        target.txtToSatNoon = null;
        target.txtFromSatNight = null;
        target.txtToSatNight = null;

        target.txtFromSun = null;
        target.txtToSun = null;
        target.txtFromSunNoon = null;
        target.txtToSunNoon = null;
        target.txtFromSunNight = null;
        target.txtToSunNight = null;

        target.txtFromMon = null;
        target.txtToMon = null;
        target.txtFromMonNoon = null;
        target.txtToMonNoon = null;
        target.txtFromMonNight = null;
        target.txtToMonNight = null;

        target.txtFromTue = null;
        target.txtToTue = null;
        target.txtFromTueNoon = null;
        target.txtToTueNoon = null;
        target.txtFromTueNight = null;
        target.txtToTueNight = null;

        target.txtFromWed = null;
        target.txtToWed = null;
        target.txtFromWedNoon = null;
        target.txtToWedNoon = null;
        target.txtFromWedNight = null;
        target.txtToWedNight = null;

        target.txtFromThu = null;
        target.txtToThu = null;
        target.txtFromThuNoon = null;
        target.txtToThuNoon = null;
        target.txtFromThuNight = null;
        target.txtToThuNight = null;


        // Friday's six fields close the per-day blocks, mirroring the 42 per-day lookups in the
        // constructor.
        target.txtFromFri = null;
        target.txtToFri = null;
        target.txtFromFriNoon = null;
        target.txtToFriNoon = null;
        target.txtFromFriNight = null;
        target.txtToFriNight = null;

        target.txtTitle = null;

        // Listeners are removed before each reference is dropped because the anonymous listeners
        // capture target, so a view that kept its listener would keep the activity reachable.
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
        viewTelegram.setOnClickListener(null);
        viewTelegram = null;
        viewInstagram.setOnClickListener(null);
        viewInstagram = null;
        viewWebsite.setOnClickListener(null);
        viewWebsite = null;
        viewImgMap.setOnClickListener(null);
        viewImgMap = null;
        viewRouting.setOnClickListener(null);
        viewRouting = null;
        viewLayerMap.setOnClickListener(null);
        viewLayerMap = null;
    }
}
