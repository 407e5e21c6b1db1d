/*
 * Flattens a SendTimeLine.Fri into an Android Parcel and rebuilds it. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read. Those
 * walk the three slots in the fixed order noon, night, morning and pass each slot, with the same
 * identity map, to the TimeFromTo wrapper. Sharing one map lets a TimeFromTo used by two slots be
 * written once and come back as one object.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendTimeLine$Fri$$Parcelable
    implements Parcelable, ParcelWrapper<SendTimeLine.Fri>
{

    private SendTimeLine.Fri fri;
    /**
     * Android looks up this static field to unpack the wrapper; createFromParcel returns a new
     * wrapper around the rebuilt Fri.
     */
    public final static Creator<SendTimeLine$Fri$$Parcelable> CREATOR = new Creator<SendTimeLine$Fri$$Parcelable>() {


        public SendTimeLine$Fri$$Parcelable createFromParcel(Parcel parcel) {
            return new SendTimeLine$Fri$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SendTimeLine$Fri$$Parcelable[] newArray(int size) {
            return new SendTimeLine$Fri$$Parcelable[size] ;
        }

    }
    ;

    public SendTimeLine$Fri$$Parcelable(SendTimeLine.Fri fri) {
        this.fri = fri;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fri, parcel, flags, new IdentityCollection());
    }

    public static void write(SendTimeLine.Fri fri, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Any key other than -1 means this Fri was already written in this pass, so only its key
        // is written and the slots are skipped.
        int identity = identityMap.getKey(fri)
        ;
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(fri));
            SendTimeLine$TimeFromTo$$Parcelable.write(fri.getNoon(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(fri.getNight(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(fri.getMorning(), parcel, flags, identityMap);
        }
    }

    public SendTimeLine.Fri getParcel() {
        return fri;
    }

    public int describeContents() {
        return  0;
    }

    public static SendTimeLine.Fri read(Parcel parcel, IdentityCollection identityMap) {
        SendTimeLine.Fri fri;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SendTimeLine.Fri) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        fri = new SendTimeLine.Fri();
        identityMap.put(reservation, fri);
        fri.setNoon(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        fri.setNight(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        // Slots are read noon, night, morning to match write; reordering either side would hand
        // each slot another slot's strings.
        fri.setMorning(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, fri);
        return fri;
    }

}
