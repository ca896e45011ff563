/*
 * Feeds a ViewPager with one ViewSingleProfilePicFragment per PhotoDatum, using the state-saving
 * paging of FragmentStatePagerAdapter. fragmentlist maps page positions to fragments. getItem
 * records fragments it creates, and instantiateItem also records fragments that the base class
 * restores from saved state without calling getItem.
 */
package com.lormevel.picsy.ProfilePhotos.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevel.picsy.ProfilePhotos.fragment.ViewSingleProfilePicFragment;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.PhotoDatum;

import java.util.HashMap;
import java.util.List;

public class FullScreenMyProfileAdapter extends FragmentStatePagerAdapter {
    List<PhotoDatum> imagepath;
    HashMap<Integer, ViewSingleProfilePicFragment> fragmentlist = new HashMap<>();

    public FullScreenMyProfileAdapter(FragmentManager fm, List<PhotoDatum> imagepath) {
        super(fm);
        this.imagepath = imagepath;
    }

    @Override
    public Fragment getItem(int position) {
        ViewSingleProfilePicFragment viewSingleProfilePicFragment = ViewSingleProfilePicFragment.newInstance(imagepath.get(position));
        fragmentlist.put(position,viewSingleProfilePicFragment);
        return viewSingleProfilePicFragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cast holds because getItem only ever returns ViewSingleProfilePicFragment instances.
        ViewSingleProfilePicFragment fragment = (ViewSingleProfilePicFragment) super.instantiateItem(container, position);
        fragmentlist.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so later changes to it affect the count only after the
        // pager is told the data changed.
        return imagepath.size();
    }
}
