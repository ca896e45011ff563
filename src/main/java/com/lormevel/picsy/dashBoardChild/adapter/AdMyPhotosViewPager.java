/*
 * Backs a ViewPager with fragments kept in a position-keyed map and titles in a parallel map.
 * Pages are registered through addFragment before the pager asks for them. getItem, getCount and
 * getPageTitle then read those maps, and instantiateItem overwrites each entry with the fragment
 * the FragmentManager actually attaches.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.HashMap;
import java.util.Map;

public class AdMyPhotosViewPager extends FragmentPagerAdapter {

    private final Map<Integer, String> mFragmentTitleList = new HashMap<>();
    private final Map<Integer, PicsyFragment> mFragmentMap = new HashMap<>();

    public AdMyPhotosViewPager(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentMap.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentMap.size();
    }

    public void addFragment(Fragment fragment, String title) {
        // Keys are the map's current size, so successive calls fill positions 0, 1, 2 and so on; a
        // fragment that is not a PicsyFragment makes the cast throw.
        mFragmentMap.put(mFragmentMap.size(), (PicsyFragment) fragment);
        mFragmentTitleList.put(mFragmentTitleList.size(), title);
    }

    public void addFragment(Fragment fragment, int position,  String title,  int student_id) {
        mFragmentMap.put(position, (PicsyFragment) fragment);
        mFragmentTitleList.put(position, title);
    }

    public Fragment getFragment(int position) {
        // A position at or past the map size gives null instead of a lookup.
        if (mFragmentMap.size() > position)
            return mFragmentMap.get(position);
        else
            return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Keeps the map pointing at the attached instance, which after state restore can be a
        // fragment the FragmentManager recreated rather than the one passed to addFragment.
        mFragmentMap.put(position, (PicsyFragment) fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
