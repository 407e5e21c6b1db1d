package co.brivedex.shoppingapp.Models.BaseModel;

import org.parceler.Parcel;

/**
 * Carried along with a product (and, for the cart, sent back to the server); the app reads
 * none of its values.
 */
@Parcel
public class Status {
}
