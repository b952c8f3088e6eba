/*
 * Supplies the four main tabs to a ViewPager: contacts, properties, reminders and statistics. The
 * four fragments are created once with the adapter, and getItem returns the same instance for a
 * position every time. getPageTitle uses the same position order, so tab titles line up with their
 * fragments.
 */
package com.lorvera.contactimmo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvera.contactimmo.fragments.BiensFragment;
import com.lorvera.contactimmo.fragments.ContactsFragment;
import com.lorvera.contactimmo.fragments.RapplesFragment;
import com.lorvera.contactimmo.fragments.StatsFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * These instances are built when the adapter is constructed, before the FragmentManager asks
     * for any page.
     */
    Fragment contactsFragment = new ContactsFragment();
    Fragment biensFragment = new BiensFragment();
    Fragment rapplesFragment = new RapplesFragment();
    Fragment statsFragment = new StatsFragment();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return contactsFragment;
        } else if (position == 1) {
            return biensFragment;
        } else if (position == 2) {
            return rapplesFragment;
        } else if (position == 3) {
            return statsFragment;
        }

        // Positions outside 0 to 3 return null. getCount keeps the pager inside that range.
        return null;
    }

    @Override
    public int getCount() {
        // This count must match the branches in getItem and getPageTitle. Adding a tab means
        // changing all three places.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "CONTACTS";
        } else if (position == 1) {
            return "MES BIENS";
        } else if (position == 2) {
            return "RAPPELS";
        } else if (position == 3) {
            return "STATS.";
        }

        return null;
    }

}
