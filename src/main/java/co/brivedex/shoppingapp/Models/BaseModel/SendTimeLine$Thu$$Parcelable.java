/*
 * Moves a SendTimeLine.Thu through an Android Parcel. The public methods wrap the static write and
 * read, giving them a new IdentityCollection. Those write or read the Thu's int key and, the first
 * time it appears, its noon, night and morning slots through the TimeFromTo wrapper. Write and
 * read must keep that slot order in step.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendTimeLine$Thu$$Parcelable
    implements Parcelable, ParcelWrapper<SendTimeLine.Thu>
{

    private SendTimeLine.Thu thu;
    public final static Creator<SendTimeLine$Thu$$Parcelable> CREATOR = new Creator<SendTimeLine$Thu$$Parcelable>() {


        public SendTimeLine$Thu$$Parcelable createFromParcel(Parcel parcel) {
            return new SendTimeLine$Thu$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SendTimeLine$Thu$$Parcelable[] newArray(int size) {
            return new SendTimeLine$Thu$$Parcelable[size] ;
        }

    }
    ;

    public SendTimeLine$Thu$$Parcelable(SendTimeLine.Thu thu) {
        this.thu = thu;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each call starts a new map, so shared instances are only detected within this single
        // write and keys refer to nothing from earlier writes.
        write(thu, parcel, flags, new IdentityCollection());
    }

    public static void write(SendTimeLine.Thu thu, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(thu)
        ;
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(thu));
            SendTimeLine$TimeFromTo$$Parcelable.write(thu.getNoon(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(thu.getNight(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(thu.getMorning(), parcel, flags, identityMap);
        }
    }

    public SendTimeLine.Thu getParcel() {
        return thu;
    }

    public int describeContents() {
        return  0;
    }

    public static SendTimeLine.Thu read(Parcel parcel, IdentityCollection identityMap) {
        SendTimeLine.Thu thu;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SendTimeLine.Thu) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        // Thu is built through its no-argument constructor; the three slots are filled afterwards
        // through setters.
        thu = new SendTimeLine.Thu();
        identityMap.put(reservation, thu);
        thu.setNoon(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        thu.setNight(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        thu.setMorning(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        // The Thu is recorded under the key read from the parcel only after all three slots are
        // in, so later references to that key get the finished object.
        identityMap.put(identity, thu);
        return thu;
    }

}
