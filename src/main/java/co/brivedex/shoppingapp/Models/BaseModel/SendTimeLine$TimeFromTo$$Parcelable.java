/*
 * Writes a SendTimeLine.TimeFromTo into an Android Parcel as an int key plus its from and to
 * strings, and reads it back. The day wrappers call the static write and read with their own
 * IdentityCollection, so a TimeFromTo shared between slots is written once and later emitted as
 * just its key. writeToParcel and the CREATOR start a fresh map for standalone use. Unlike the day
 * types, it is rebuilt through its two-argument constructor rather than setters.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendTimeLine$TimeFromTo$$Parcelable
    implements Parcelable, ParcelWrapper<SendTimeLine.TimeFromTo>
{

    private SendTimeLine.TimeFromTo timeFromTo;
    public final static Creator<SendTimeLine$TimeFromTo$$Parcelable> CREATOR = new Creator<SendTimeLine$TimeFromTo$$Parcelable>() {


        public SendTimeLine$TimeFromTo$$Parcelable createFromParcel(Parcel parcel) {
            return new SendTimeLine$TimeFromTo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SendTimeLine$TimeFromTo$$Parcelable[] newArray(int size) {
            return new SendTimeLine$TimeFromTo$$Parcelable[size] ;
        }

    }
    ;

    public SendTimeLine$TimeFromTo$$Parcelable(SendTimeLine.TimeFromTo timeFromTo) {
        this.timeFromTo = timeFromTo;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timeFromTo, parcel, flags, new IdentityCollection());
    }

    public static void write(SendTimeLine.TimeFromTo timeFromTo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(timeFromTo)
        ;
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(timeFromTo));
            // from must be written before to, because read takes the first string as from and the
            // second as to.
            parcel.writeString(timeFromTo.getFrom());
            parcel.writeString(timeFromTo.getTo());
        }
    }

    public SendTimeLine.TimeFromTo getParcel() {
        return timeFromTo;
    }

    public int describeContents() {
        return  0;
    }

    public static SendTimeLine.TimeFromTo read(Parcel parcel, IdentityCollection identityMap) {
        SendTimeLine.TimeFromTo timeFromTo;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SendTimeLine.TimeFromTo) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        // from is read into a local before the constructor call, which reads to as its second
        // argument, so the two strings are consumed in written order.
        java.lang.String from_ = parcel.readString();
        identityMap.put(reservation, timeFromTo = new SendTimeLine.TimeFromTo(from_, parcel.readString()));
        identityMap.put(identity, timeFromTo);
        return timeFromTo;
    }

}
