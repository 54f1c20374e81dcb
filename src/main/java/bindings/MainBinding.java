package bindings;

import android.view.View;

/** The main screen's views. */
public final class MainBinding {
    public final View root;
    public final View tabLayout;
    public final View viewPager;

    public MainBinding(View root, View tabLayout, View viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
