/*
 * Carries a SendTimeLine.Wed across an Android Parcel. The wrapper's writeToParcel and CREATOR
 * each make a new IdentityCollection and call the static write and read. Those handle the Wed's
 * key and then pass the noon, night and morning slots, in that fixed order, to the TimeFromTo
 * wrapper with the same map, so shared slot objects are written once.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendTimeLine$Wed$$Parcelable
    implements Parcelable, ParcelWrapper<SendTimeLine.Wed>
{

    private SendTimeLine.Wed wed;
    public final static Creator<SendTimeLine$Wed$$Parcelable> CREATOR = new Creator<SendTimeLine$Wed$$Parcelable>() {


        public SendTimeLine$Wed$$Parcelable createFromParcel(Parcel parcel) {
            return new SendTimeLine$Wed$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SendTimeLine$Wed$$Parcelable[] newArray(int size) {
            return new SendTimeLine$Wed$$Parcelable[size] ;
        }

    }
    ;

    public SendTimeLine$Wed$$Parcelable(SendTimeLine.Wed wed) {
        this.wed = wed;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(wed, parcel, flags, new IdentityCollection());
    }

    public static void write(SendTimeLine.Wed wed, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(wed)
        ;
        // A repeat Wed costs one int in the parcel: its key, with no slot data following.
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(wed));
            SendTimeLine$TimeFromTo$$Parcelable.write(wed.getNoon(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(wed.getNight(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(wed.getMorning(), parcel, flags, identityMap);
        }
    }

    public SendTimeLine.Wed getParcel() {
        return wed;
    }

    public int describeContents() {
        return  0;
    }

    public static SendTimeLine.Wed read(Parcel parcel, IdentityCollection identityMap) {
        SendTimeLine.Wed wed;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SendTimeLine.Wed) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        wed = new SendTimeLine.Wed();
        // Mapping the reservation to the new Wed before its slots are read is what makes a
        // reserved key detectable if it turns up again during this read.
        identityMap.put(reservation, wed);
        wed.setNoon(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        wed.setNight(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        wed.setMorning(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        // Only here is the Wed stored under the key from the parcel, after every slot has been
        // set.
        identityMap.put(identity, wed);
        return wed;
    }

}
