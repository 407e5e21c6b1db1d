/*
 * Writes a SendTimeLine.Sun to an Android Parcel and reads it back, keeping object identity within
 * one pass. The instance methods open a fresh IdentityCollection and call the static write and
 * read, which handle the Sun's own key. They then hand the noon, night and morning slots, in that
 * order, to the TimeFromTo wrapper with the same map.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendTimeLine$Sun$$Parcelable
    implements Parcelable, ParcelWrapper<SendTimeLine.Sun>
{

    private SendTimeLine.Sun sun;
    /**
     * Android uses this static field to rebuild the wrapper; every createFromParcel call starts
     * with an empty identity map.
     */
    public final static Creator<SendTimeLine$Sun$$Parcelable> CREATOR = new Creator<SendTimeLine$Sun$$Parcelable>() {


        public SendTimeLine$Sun$$Parcelable createFromParcel(Parcel parcel) {
            return new SendTimeLine$Sun$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SendTimeLine$Sun$$Parcelable[] newArray(int size) {
            return new SendTimeLine$Sun$$Parcelable[size] ;
        }

    }
    ;

    public SendTimeLine$Sun$$Parcelable(SendTimeLine.Sun sun) {
        this.sun = sun;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(sun, parcel, flags, new IdentityCollection());
    }

    public static void write(SendTimeLine.Sun sun, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(sun)
        ;
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the Sun and returns its new key, which is written before the slots so
            // read can map the key before rebuilding them.
            parcel.writeInt(identityMap.put(sun));
            SendTimeLine$TimeFromTo$$Parcelable.write(sun.getNoon(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(sun.getNight(), parcel, flags, identityMap);
            SendTimeLine$TimeFromTo$$Parcelable.write(sun.getMorning(), parcel, flags, identityMap);
        }
    }

    public SendTimeLine.Sun getParcel() {
        return sun;
    }

    public int describeContents() {
        return  0;
    }

    public static SendTimeLine.Sun read(Parcel parcel, IdentityCollection identityMap) {
        SendTimeLine.Sun sun;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key already completed in this read returns the stored Sun, so a Sun referenced
            // twice comes back as the same object rather than a copy.
            return ((SendTimeLine.Sun) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        sun = new SendTimeLine.Sun();
        identityMap.put(reservation, sun);
        sun.setNoon(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        sun.setNight(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        sun.setMorning(SendTimeLine$TimeFromTo$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, sun);
        return sun;
    }

}
