package co.brivedex.shoppingapp.model.menu;

/**
 * One tab of the bottom bar, built in code: its id, icon drawable and title.
 */
public class TabItem {

    private final int id;
    private final int icon;
    private final String title;

    public TabItem(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
