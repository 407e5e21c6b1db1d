package co.brivedex.shoppingapp.utils.helpers;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class MapUtils {

    private static final float ZOOM = 15;

    /**
     * True when Google Play services (which draw the map) are usable on this device. Without the
     * play-services version meta-data in the manifest the check throws; maps then count as missing.
     */
    public static boolean isMapAvailable(Context context) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static void moveCamera(GoogleMap map, LatLng latLng) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }
}
