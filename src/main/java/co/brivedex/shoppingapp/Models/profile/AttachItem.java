/*
 * Immutable value for one attach-menu entry: id, title and icon are set once in the constructor
 * and only read back, so changing an entry means building a new one.
 */
package co.brivedex.shoppingapp.Models.profile;

import android.graphics.drawable.Drawable;

/**
 * One entry of an attach menu, built in code.
 */
public class AttachItem {

    private final int id;
    private final String title;
    private final Drawable icon;

    public AttachItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
