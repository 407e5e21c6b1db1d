/*
 * Serializes a SendTimeLine.Sat into an Android Parcel and restores it. writeToParcel and the
 * CREATOR open a fresh IdentityCollection per top-level call and use the static write and read.
 * Those share that map with the TimeFromTo wrapper for the three slots. The parcel holds the Sat's
 * key and then, only the first time that Sat is met, its noon, night and morning slots in that
 * order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendTimeLine$Sat$$Parcelable
    implements Parcelable, ParcelWrapper<SendTimeLine.Sat>
{

    private SendTimeLine.Sat sat;
    public final static Creator<SendTimeLine$Sat$$Parcelable> CREATOR = new Creator<SendTimeLine$Sat$$Parcelable>() {


        public SendTimeLine$Sat$$Parcelable createFromParcel(Parcel parcel) {
            return new SendTimeLine$Sat$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SendTimeLine$Sat$$Parcelable[] newArray(int size) {
            return new SendTimeLine$Sat$$Parcelable[size] ;
        }

    }
    ;

    public SendTimeLine$Sat$$Parcelable(SendTimeLine.Sat sat) {
        this.sat = sat;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(sat, parcel, flags, new IdentityCollection());
    }

    public static void write(SendTimeLine.Sat sat, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(sat)
        ;
        // getKey answers -1 for an unseen Sat; any other key means it already went out in this
        // pass, so writing the key alone is enough for read to find the same object.
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(sat));
            SendTimeLine$TimeFromTo$$Parcelable.write(sat.getNoon(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(sat.getNight(), parcel, flags, identityMap);
            // Saturday exposes its morning slot through getFromTo()
            SendTimeLine$TimeFromTo$$Parcelable.write(sat.getFromTo(), parcel, flags, identityMap);
        }
    }

    public SendTimeLine.Sat getParcel() {
        return sat;
    }

    public int describeContents() {
        return  0;
    }

    public static SendTimeLine.Sat read(Parcel parcel, IdentityCollection identityMap) {
        SendTimeLine.Sat sat;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SendTimeLine.Sat) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        sat = new SendTimeLine.Sat();
        identityMap.put(reservation, sat);
        sat.setNoon(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        sat.setNight(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        // The third value read is the one written through getFromTo, so it goes back through
        // setMorning; noon and night keep the same positions on both sides.
        sat.setMorning(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, sat);
        return sat;
    }

}
