// Stands in for androidx's LinearLayoutManager; 1 is vertical, the only way the RecyclerView stand-in lays rows out.
package androidx.recyclerview.widget;

public final class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
