/*
 * Feeds a ViewPager from two parallel lists. fragment supplies the pages and strings supplies the
 * tab title at the same index, and both lists are used exactly as the caller passes them.
 */
package com.rennedor.member.memberstoredvalue.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class Fragment_Adapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragment;
    private ArrayList<String> strings;

    public Fragment_Adapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragment, ArrayList<String> strings) {
        super(fm);
        this.fragment = fragment;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, so strings needs at least as many
        // entries, or getPageTitle throws for the extra positions.
        return fragment.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragment.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return strings.get(position);
    }

}
