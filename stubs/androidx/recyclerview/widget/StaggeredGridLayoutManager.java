// Stand-in for AndroidX StaggeredGridLayoutManager: gives the list its orientation (one span).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public static final int VERTICAL = 1;
    public final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.orientation = orientation;
    }
}
