/*
 * Supplies tab fragments to a ViewPager from three position-keyed maps: fragments, tab titles and
 * screen tags. addFragment either appends at the next index or writes a given position. getItem
 * and getPageTitle read by position. getTabPosition and getTabSelectedPositon translate between a
 * screen tag and its index. instantiateItem stores whatever fragment the FragmentManager returns,
 * which may be a restored instance rather than the one that was added.
 */
package com.lormevel.picsy.registrationModule.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.HashMap;
import java.util.Map;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final Map<Integer, String> mFragmentTitleList = new HashMap<>();
    private final Map<Integer, PicsyFragment> mFragmentMap = new HashMap<>();
    private final Map<Integer, Integer> mFragmentTag = new HashMap<>();

    public ViewPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentMap.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentMap.size();
    }


    public void addFragment(Fragment fragment, String title, int tag) {
        // Each map uses its own current size as the new key, so keys stay 0..n-1 while adds go
        // through this form.
        mFragmentMap.put(mFragmentMap.size(), (PicsyFragment) fragment);
        mFragmentTag.put(mFragmentTag.size(), tag);
        mFragmentTitleList.put(mFragmentTitleList.size(), title);
    }

    public void addFragment(Fragment fragment, int pos, String title, int tag) {
        mFragmentMap.put(pos, (PicsyFragment) fragment);
        // The tag is keyed by the tag map's size, not by pos. Example: with two tabs, adding at
        // pos 0 replaces fragment 0 and title 0 but stores the tag under key 2.
        mFragmentTag.put(mFragmentTag.size(), tag);
        mFragmentTitleList.put(pos, title);
    }

    public Fragment getFragment(int position) {
        // Positions at or past the count give null; a negative position reaches the map lookup,
        // which also gives null when that key is absent.
        if (mFragmentMap.size() > position)
            return mFragmentMap.get(position);
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PicsyFragment fragment = (PicsyFragment) super.instantiateItem(container, position);
        // Overwriting the map keeps getItem and getFragment pointing at the instance actually
        // attached after the FragmentManager restores fragments.
        mFragmentMap.put(position, fragment);
        return fragment;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    public int getTabPosition(int screenId) {
        for (Map.Entry<Integer, Integer> entry : mFragmentTag.entrySet()) {
            // The Integer value is unboxed, so tags are compared by value. When no tag matches,
            // the method returns 0, which cannot be told apart from the first tab.
            if (entry.getValue() == screenId)
                return entry.getKey();
        }
        return 0;
    }

    public int getTabSelectedPositon(int pos) {
        // The tag stored at index pos is returned, or 0 when pos is past the end.
        if (mFragmentTag.size() > pos)
            return mFragmentTag.get(pos);
        else
            return 0;
    }
}
