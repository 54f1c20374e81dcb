// Stands in for androidx's LinearLayoutManager; vertical is the only way the RecyclerView stand-in lays rows out.
package androidx.recyclerview.widget;

public final class LinearLayoutManager {
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
