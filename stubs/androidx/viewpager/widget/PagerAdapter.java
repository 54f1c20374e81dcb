// Stands in for androidx's PagerAdapter: the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    /** Adds the page's view to the container. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
