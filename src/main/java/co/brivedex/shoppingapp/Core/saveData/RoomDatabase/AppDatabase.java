/*
 * Room database holding the single cart table, built once by AppComponent and reached through
 * getInstance.
 */
package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.CartItem2;

/**
 * CartItem2 is the only entity, at schema version 1.
 */
@Database(entities = {CartItem2.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract CartDao cartDao();

    /**
     * The app's one database, held by its component.
     */
    public static AppDatabase getInstance(Context context) {
        // The context is not used; the component's instance is returned, so App.onCreate must
        // already have run.
        return App.getComponent().getDatabase();
    }

    /**
     * Every caller runs on the main thread.
     */
    public static AppDatabase create(Context context) {
        // allowMainThreadQueries stops Room from throwing when a DAO method runs on the main
        // thread.
        return Room.databaseBuilder(context, AppDatabase.class, "shop.db").allowMainThreadQueries().build();
    }
}
