/*
 * Converts a SendTimeLine.Tue to and from an Android Parcel. writeToParcel and the CREATOR give
 * the static write and read a fresh IdentityCollection. Those emit or consume the Tue's int key
 * and, for a first occurrence, the noon, night and morning slots via the TimeFromTo wrapper, all
 * sharing that one map so repeated objects stay single.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendTimeLine$Tue$$Parcelable
    implements Parcelable, ParcelWrapper<SendTimeLine.Tue>
{

    private SendTimeLine.Tue tue;
    public final static Creator<SendTimeLine$Tue$$Parcelable> CREATOR = new Creator<SendTimeLine$Tue$$Parcelable>() {


        public SendTimeLine$Tue$$Parcelable createFromParcel(Parcel parcel) {
            // The rebuilt Tue is wrapped again so the receiver can take it out through getParcel.
            return new SendTimeLine$Tue$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SendTimeLine$Tue$$Parcelable[] newArray(int size) {
            return new SendTimeLine$Tue$$Parcelable[size] ;
        }

    }
    ;

    public SendTimeLine$Tue$$Parcelable(SendTimeLine.Tue tue) {
        this.tue = tue;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(tue, parcel, flags, new IdentityCollection());
    }

    public static void write(SendTimeLine.Tue tue, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(tue)
        ;
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            // The key is written ahead of the slots, so read can tell a first occurrence from a
            // back-reference by checking whether the key is already in its map.
            parcel.writeInt(identityMap.put(tue));
            SendTimeLine$TimeFromTo$$Parcelable.write(tue.getNoon(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(tue.getNight(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(tue.getMorning(), parcel, flags, identityMap);
        }
    }

    public SendTimeLine.Tue getParcel() {
        return tue;
    }

    public int describeContents() {
        return  0;
    }

    public static SendTimeLine.Tue read(Parcel parcel, IdentityCollection identityMap) {
        SendTimeLine.Tue tue;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is only reserved means this Tue is still being built higher up the same
            // read, and the code throws rather than return a half-filled object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SendTimeLine.Tue) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        tue = new SendTimeLine.Tue();
        identityMap.put(reservation, tue);
        tue.setNoon(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        tue.setNight(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        tue.setMorning(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, tue);
        return tue;
    }

}
