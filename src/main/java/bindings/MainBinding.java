/*
 * Immutable bundle of the main screen's root view, tab strip and pager, filled once by whoever
 * inflates that layout.
 */
package bindings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The main screen's views. */
public final class MainBinding {
    public final View root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public MainBinding(View root, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
