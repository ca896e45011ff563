/*
 * Pager adapter that keeps its page fragments and titles in two maps keyed by page index.
 * addFragment fills both maps, either at the next index or at a given one, and getCount reports
 * the fragment map's size. instantiateItem stores the fragment the FragmentManager returns, so
 * getFragment hands back the instance actually shown.
 */
package com.lormevel.picsy.productList.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.HashMap;
import java.util.Map;

public class AdMySavedDesignViewPager extends FragmentPagerAdapter {
    private final Map<Integer, PicsyFragment> mFragmentMap = new HashMap<>();
    private final Map<Integer, String> mFragmentTitleList = new HashMap<>();

    public AdMySavedDesignViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentMap.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentMap.size();
    }


    public void addFragment(Fragment fragment, String title) {
        // The next index is the current map size: the first call stores at 0, the second at 1. The
        // cast throws ClassCastException for a fragment that is not a PicsyFragment.
        mFragmentMap.put(mFragmentMap.size(), (PicsyFragment) fragment);
        mFragmentTitleList.put(mFragmentTitleList.size(), title);
    }


    public void addFragment(Fragment fragment, int itemPosition, String title, int categoryPositionStr) {
        mFragmentMap.put(itemPosition, (PicsyFragment) fragment);
        mFragmentTitleList.put(itemPosition, title);
    }

    public Fragment getFragment(int position) {
        // Returns null when position is at or past the fragment count.
        return mFragmentMap.size() > position ? mFragmentMap.get(position) : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may return a fragment the FragmentManager already holds for this page, so
        // the map is overwritten with that live instance.
        PicsyFragment fragment = (PicsyFragment) super.instantiateItem(container, position);
        mFragmentMap.put(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

}
