package co.brivedex.shoppingapp;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CartDaoTest {

    @Test
    public void oneRowPerProductAndZeroForAnAbsentOne() {
        CartDao cart = AppDatabase.getInstance(App.getContext()).cartDao();
        cart.insert(new CartItem2(5, 1, new ArrayList<>()));
        cart.insert(new CartItem2(5, 3, new ArrayList<>()));
        cart.insert(new CartItem2(6, 1.5, new ArrayList<>()));
        assertEquals(2, cart.getAll().size());
        assertEquals(3, cart.getCount(5), 0);
        assertEquals(0, cart.getCount(7), 0);
        cart.updateCount(6, 2.5);
        assertEquals(2.5, cart.getCount(6), 0);
        cart.deleteById(5);
        assertEquals(0, cart.getCount(5), 0);
        cart.deleteAll();
        assertEquals(0, cart.getAll().size());
    }
}
