/*
 * Feeds a ViewPager with one page, a single MapFragment built when the adapter is created.
 * Position 0 always returns that same instance, any other position returns null, and getCount
 * reports only one page.
 */
package com.lorvera.contactimmo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvera.contactimmo.fragments.MapFragment;

public class MapViewPagerAdapter extends FragmentPagerAdapter {
    Fragment fragment0 = new MapFragment();

    public MapViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int pos) {
        switch (pos) {

            case 0:
                return fragment0;

        }
        return null;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
