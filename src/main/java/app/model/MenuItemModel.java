package app.model;

/**
 * One row of the recommended-apps list: an icon, a title and the package whose store page it opens.
 */
public class MenuItemModel {
    public int id;
    public int iconResId;
    public String title;
    public String packageName;

    public MenuItemModel(int id, int iconResId, String title, String packageName) {
        this.id = id;
        this.iconResId = iconResId;
        this.title = title;
        this.packageName = packageName;
    }
}
