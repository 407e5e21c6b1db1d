/*
 * Moves a RelatedProduct across an Android Parcel field by field. write puts an identity key first
 * and then every field in a fixed order, and read consumes that same order, so the two methods
 * must change together. Nested objects and list items go through their own read and write with the
 * same IdentityCollection. That way, an object already seen in one parcel is written once and
 * afterwards referenced only by its key. CREATOR and writeToParcel each start a fresh
 * IdentityCollection for a top-level transfer.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;

public class RelatedProduct$$Parcelable implements Parcelable, ParcelWrapper<RelatedProduct> {
    /**
     * The wrapped product: getParcel hands it back after a read, and writeToParcel writes it out.
     */
    private RelatedProduct relatedProduct;

    /**
     * Android calls CREATOR to rebuild the wrapper from a parcel and to size arrays of it.
     */
    public static final Parcelable.Creator<RelatedProduct$$Parcelable> CREATOR = new Creator<RelatedProduct$$Parcelable>() {
        @Override
        public RelatedProduct$$Parcelable createFromParcel(Parcel parcel) {
            return new RelatedProduct$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RelatedProduct$$Parcelable[] newArray(int size) {
            return new RelatedProduct$$Parcelable[size];
        }
    };

    /**
     * Wraps an existing product for writing; the same instance is kept.
     */
    public RelatedProduct$$Parcelable(RelatedProduct relatedProduct) {
        this.relatedProduct = relatedProduct;
    }

    /**
     * Rebuilds one product from the current parcel position, using identityMap for keys already
     * seen in this parcel.
     */
    public static RelatedProduct read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map means the writer sent only a back-reference. The stored object
        // is returned, and no field data follows in the parcel.
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled belongs to an object still being built
            // further up the call chain, so reading on would loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RelatedProduct) identityMap.get(identity);
        }
        // The new, empty instance goes into the map under a reserved slot before any nested object
        // is read.
        int reservedId = identityMap.reserve();
        RelatedProduct relatedProduct = new RelatedProduct();
        identityMap.put(reservedId, relatedProduct);
        relatedProduct.setCatalog(parcel.readString());
        relatedProduct.setCreated_at(parcel.readString());
        relatedProduct.setDescription(parcel.readString());
        relatedProduct.setTax_included(parcel.readInt());
        relatedProduct.setCover(parcel.readString());
        // Lists carry a length prefix: -1 means null, 0 an empty list, and n is followed by n item
        // records. For example, a size of 2 reads two SelectedFeatures records before sale_date is
        // read.
        int selectedFeaturesSize = parcel.readInt();
        ArrayList<SelectedFeatures> selectedFeatures;
        if (selectedFeaturesSize < 0) {
            selectedFeatures = null;
        } else {
            selectedFeatures = new ArrayList<>(selectedFeaturesSize);
            for (int i = 0; i < selectedFeaturesSize; i++) {
                selectedFeatures.add(SelectedFeatures$$Parcelable.read(parcel, identityMap));
            }
        }
        relatedProduct.setSelectedFeatures(selectedFeatures);
        relatedProduct.setSale_date(parcel.readString());
        relatedProduct.setCount_in_box(parcel.readInt());
        relatedProduct.setRemain_days(parcel.readInt());
        relatedProduct.setId(parcel.readInt());
        relatedProduct.setPallet_code(parcel.readString());
        relatedProduct.setUnique_code(parcel.readString());
        // Booleans travel as ints: only 1 reads as true, and write emits 1 or 0.
        relatedProduct.setSelected(parcel.readInt() == 1);
        // Single nested objects are read by their own classes with the shared identityMap, so
        // repeated references in one parcel map to one instance.
        relatedProduct.setGroup(ProductGroup$$Parcelable.read(parcel, identityMap));
        relatedProduct.setProduct_model(parcel.readString());
        relatedProduct.setExisting_number(parcel.readInt());
        int imagesSize = parcel.readInt();
        ArrayList<Images> images;
        if (imagesSize < 0) {
            images = null;
        } else {
            images = new ArrayList<>(imagesSize);
            for (int i = 0; i < imagesSize; i++) {
                images.add(Images$$Parcelable.read(parcel, identityMap));
            }
        }
        relatedProduct.setImages(images);
        relatedProduct.setCbSelected(parcel.readInt() == 1);
        relatedProduct.setIs_visible(parcel.readInt());
        relatedProduct.setIs_active(parcel.readInt());
        relatedProduct.setDecimal_shopping(parcel.readInt());
        relatedProduct.setBrief_description(parcel.readString());
        // count is a double and must be read with readDouble to stay aligned with writeDouble on
        // the writing side.
        relatedProduct.setCount(parcel.readDouble());
        relatedProduct.setKey_words(parcel.readString());
        relatedProduct.setPriority(parcel.readInt());
        relatedProduct.setMarket(Markets$$Parcelable.read(parcel, identityMap));
        relatedProduct.setExpire_date(parcel.readString());
        relatedProduct.setIs_offer(parcel.readInt());
        relatedProduct.setName(parcel.readString());
        relatedProduct.setCount_unit(CountUnit$$Parcelable.read(parcel, identityMap));
        relatedProduct.setFull_price(FullPrice$$Parcelable.read(parcel, identityMap));
        relatedProduct.setCustomer(parcel.readString());
        int sideFeaturesSize = parcel.readInt();
        ArrayList<SideFeatures> sideFeatures;
        if (sideFeaturesSize < 0) {
            sideFeatures = null;
        } else {
            sideFeatures = new ArrayList<>(sideFeaturesSize);
            for (int i = 0; i < sideFeaturesSize; i++) {
                sideFeatures.add(SideFeatures$$Parcelable.read(parcel, identityMap));
            }
        }
        relatedProduct.setSide_features(sideFeatures);
        relatedProduct.setStatus(Status$$Parcelable.read(parcel, identityMap));
        // Stores the finished product under the key read from the parcel, so a later
        // back-reference with that key returns this object.
        identityMap.put(identity, relatedProduct);
        return relatedProduct;
    }

    /**
     * Appends the product in exactly the order read expects. Adding, removing or reordering a
     * field here without the same change in read shifts every later value.
     */
    public static void write(RelatedProduct relatedProduct, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written. Any other key means the product already
        // appears earlier in this parcel, so only the key is written.
        int key = identityMap.getKey(relatedProduct);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put assigns and returns this object's key; the reader later uses that key to register
        // the rebuilt instance.
        parcel.writeInt(identityMap.put(relatedProduct));
        parcel.writeString(relatedProduct.getCatalog());
        parcel.writeString(relatedProduct.getCreated_at());
        parcel.writeString(relatedProduct.getDescription());
        parcel.writeInt(relatedProduct.getTax_included());
        parcel.writeString(relatedProduct.getCover());
        // Writes -1 for a null list so read restores null rather than an empty list.
        if (relatedProduct.getSelectedFeatures() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(relatedProduct.getSelectedFeatures().size());
            Iterator<SelectedFeatures> it = relatedProduct.getSelectedFeatures().iterator();
            while (it.hasNext()) {
                SelectedFeatures$$Parcelable.write(it.next(), parcel, flags, identityMap);
            }
        }
        parcel.writeString(relatedProduct.getSale_date());
        parcel.writeInt(relatedProduct.getCount_in_box());
        parcel.writeInt(relatedProduct.getRemain_days());
        parcel.writeInt(relatedProduct.getId());
        parcel.writeString(relatedProduct.getPallet_code());
        parcel.writeString(relatedProduct.getUnique_code());
        parcel.writeInt(relatedProduct.isSelected() ? 1 : 0);
        // Nested objects are handed off with the same flags and identityMap, so shared instances
        // are written once.
        ProductGroup$$Parcelable.write(relatedProduct.getGroup(), parcel, flags, identityMap);
        parcel.writeString(relatedProduct.getProduct_model());
        parcel.writeInt(relatedProduct.getExisting_number());
        if (relatedProduct.getImages() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(relatedProduct.getImages().size());
            for (Images images : relatedProduct.getImages()) {
                Images$$Parcelable.write(images, parcel, flags, identityMap);
            }
        }
        parcel.writeInt(relatedProduct.isCbSelected() ? 1 : 0);
        parcel.writeInt(relatedProduct.getIs_visible());
        parcel.writeInt(relatedProduct.getIs_active());
        parcel.writeInt(relatedProduct.getDecimal_shopping());
        parcel.writeString(relatedProduct.getBrief_description());
        parcel.writeDouble(relatedProduct.getCount());
        parcel.writeString(relatedProduct.getKey_words());
        parcel.writeInt(relatedProduct.getPriority());
        Markets$$Parcelable.write(relatedProduct.getMarket(), parcel, flags, identityMap);
        parcel.writeString(relatedProduct.getExpire_date());
        parcel.writeInt(relatedProduct.getIs_offer());
        parcel.writeString(relatedProduct.getName());
        CountUnit$$Parcelable.write(relatedProduct.getCount_unit(), parcel, flags, identityMap);
        FullPrice$$Parcelable.write(relatedProduct.getFull_price(), parcel, flags, identityMap);
        parcel.writeString(relatedProduct.getCustomer());
        if (relatedProduct.getSide_features() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(relatedProduct.getSide_features().size());
            for (SideFeatures sideFeatures : relatedProduct.getSide_features()) {
                SideFeatures$$Parcelable.write(sideFeatures, parcel, flags, identityMap);
            }
        }
        Status$$Parcelable.write(relatedProduct.getStatus(), parcel, flags, identityMap);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public RelatedProduct getParcel() {
        return relatedProduct;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts an empty IdentityCollection, so keys and back-references
        // span only this parcel.
        write(relatedProduct, parcel, flags, new IdentityCollection());
    }
}
