/*
 * Room DAO over the cart table, keyed by product id, for reading, inserting, recounting and
 * deleting rows.
 */
package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;

import java.util.List;

/**
 * The cart: one row per product id.
 */
@Dao
public interface CartDao {

    @Query("SELECT * FROM cart")
    List<CartItem2> getAll();

    /**
     * REPLACE means inserting a product id already in the table overwrites that row's count and
     * features.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CartItem2 item);

    /**
     * 0 for a product that is not in the cart.
     */
    @Query("SELECT IFNULL((SELECT count FROM cart WHERE id = :productId), 0)")
    double getCount(int productId);

    /**
     * If no row has this id, nothing changes; no row is added.
     */
    @Query("UPDATE cart SET count = :count WHERE id = :productId")
    void updateCount(int productId, double count);

    /**
     * Deleting an id that is not in the cart is a no-op.
     */
    @Query("DELETE FROM cart WHERE id = :productId")
    void deleteById(int productId);

    @Query("DELETE FROM cart")
    void deleteAll();
}
