/*
 * Builds one ViewSinglePhotoFragment per element of a list that may hold either school-photo Datum
 * or matched PhotoDatum items, for a ViewPager that keeps fragment state. Every fragment the pager
 * creates or restores is recorded by position, so getFragment can hand it back to callers.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevel.picsy.dashBoardChild.common.ViewSinglePhotoFragment;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;

import java.util.HashMap;
import java.util.List;

public class FullScreenImageAdapter extends FragmentStatePagerAdapter {

    private List<?> imagePaths;
    private HashMap<Integer,ViewSinglePhotoFragment> fragmentList = new HashMap<>();

    public FullScreenImageAdapter(FragmentManager fm, List<?> imagePaths) {
        super(fm);
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public Fragment getItem(int position) {
        ViewSinglePhotoFragment fragment;
        // Anything that is not a school-photo Datum is cast to PhotoDatum.
        if (imagePaths.get(position) instanceof Datum){
             fragment = ViewSinglePhotoFragment.newInstance((Datum)imagePaths.get(position));
        }else {
             fragment = ViewSinglePhotoFragment.newInstance((PhotoDatum) imagePaths.get(position));
        }
        fragmentList.put(position,fragment);
        return fragment;
    }
    public Fragment getFragment(int position){
        if (position >= 0 && position < imagePaths.size()) {
            // Returns null for positions outside the list and for positions whose fragment was
            // never recorded.
            return fragmentList.get(position);
        }
        return null;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore the base class may return a saved fragment without calling getItem, so
        // the map is refreshed here as well.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentList.put(position,(ViewSinglePhotoFragment)fragment);
        return fragment;
    }
    /**
     * Only the list is swapped; the pager sees the new count after notifyDataSetChanged is called.
     */
    public void setPhotoList(List<? extends PhotoDatum> photoList) {
        this.imagePaths = photoList;

    }

}
