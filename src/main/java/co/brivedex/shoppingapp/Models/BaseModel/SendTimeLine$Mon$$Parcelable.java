/*
 * Packs a SendTimeLine.Mon into an Android Parcel and unpacks it again. The entry points,
 * writeToParcel and the CREATOR, create a new IdentityCollection per call and delegate to the
 * static write and read; callers that nest a Mon inside a larger parcel pass their own map
 * instead. Each Mon is written as an int key followed, on first sight, by its noon, night and
 * morning slots, each handled by the TimeFromTo wrapper.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendTimeLine$Mon$$Parcelable
    implements Parcelable, ParcelWrapper<SendTimeLine.Mon>
{

    private SendTimeLine.Mon mon;
    public final static Creator<SendTimeLine$Mon$$Parcelable> CREATOR = new Creator<SendTimeLine$Mon$$Parcelable>() {


        public SendTimeLine$Mon$$Parcelable createFromParcel(Parcel parcel) {
            return new SendTimeLine$Mon$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SendTimeLine$Mon$$Parcelable[] newArray(int size) {
            return new SendTimeLine$Mon$$Parcelable[size] ;
        }

    }
    ;

    public SendTimeLine$Mon$$Parcelable(SendTimeLine.Mon mon) {
        this.mon = mon;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(mon, parcel, flags, new IdentityCollection());
    }

    public static void write(SendTimeLine.Mon mon, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(mon)
        ;
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(mon));
            // If noon and night hold the same TimeFromTo, its key and two strings go out once here
            // and the night call writes only the key; read then returns that one instance for
            // both.
            SendTimeLine$TimeFromTo$$Parcelable.write(mon.getNoon(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(mon.getNight(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(mon.getMorning(), parcel, flags, identityMap);
        }
    }

    public SendTimeLine.Mon getParcel() {
        return mon;
    }

    public int describeContents() {
        return  0;
    }

    public static SendTimeLine.Mon read(Parcel parcel, IdentityCollection identityMap) {
        SendTimeLine.Mon mon;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SendTimeLine.Mon) identityMap.get(identity));
        }
        // The empty Mon is entered in the map under a reservation before its slots are read, so a
        // key still reserved when met again raises the loop exception above.
        int reservation = identityMap.reserve();
        mon = new SendTimeLine.Mon();
        identityMap.put(reservation, mon);
        mon.setNoon(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        mon.setNight(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        mon.setMorning(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, mon);
        return mon;
    }

}
