/*
 * Backs a tabbed ViewPager with fragments: the title list sets how many pages there are and their
 * tab labels, while the listener supplies the fragment for each position.
 */
package com.smart.dntz.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class InformationPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private InformationPagerAdapterListener fragmentProvider;
    public InformationPagerAdapter(@NonNull FragmentManager fm, InformationPagerAdapterListener fragmentProvider, List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragmentProvider = fragmentProvider;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // the provider must handle every index below the title count.
        return fragmentProvider.getFragment(position);
    }

    @Override
    public int getCount() {
        // Gives the same result as titles.size(); an empty list gives zero pages.
        return !titles.isEmpty() ? titles.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public interface InformationPagerAdapterListener {

        Fragment getFragment(int position);
    }
}
