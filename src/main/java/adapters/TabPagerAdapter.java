/*
 * Backs a pager with exactly one page, the converter, making a new CurrencyConverterFragment
 * whenever the pager instantiates that page and adding it through the held FragmentManager.
 */
package adapters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.CurrencyConverterFragment;

/** The main screen's one page: the converter. */
public final class TabPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        // With one page, every position passed to the methods below is 0.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Converter";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new fragment on each call; nothing is cached between calls.
        CurrencyConverterFragment fragment = new CurrencyConverterFragment();
        fragmentManager.add(container, fragment);
        return fragment;
    }
}
