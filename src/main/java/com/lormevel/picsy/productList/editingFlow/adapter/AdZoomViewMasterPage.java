/*
 * Pages through MasterPages entries with one FZoomViewMasterPageVP fragment per entry. It keeps a
 * position-to-fragment map so callers can reach the live fragment through getFragment. The map is
 * filled both in getItem and in instantiateItem, and getItemPosition forces a full rebuild
 * whenever the data set changes.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevel.picsy.productList.editingFlow.view.FZoomViewMasterPageVP;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdZoomViewMasterPage extends FragmentStatePagerAdapter {
    private List<MasterPages> pageDetail = new ArrayList<>();
    /**
     * Keyed by adapter position; an entry is overwritten when a fragment for the same position is
     * created again.
     */
    private HashMap<Integer, FZoomViewMasterPageVP> fragmentList = new HashMap<>();


    public AdZoomViewMasterPage(@NonNull FragmentManager fm, List<MasterPages> pageDetail) {
        super(fm);
        this.pageDetail = pageDetail;
    }

    @Override
    public int getCount() {
        return pageDetail.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FZoomViewMasterPageVP fZoomViewPageVP = null;
        fZoomViewPageVP = FZoomViewMasterPageVP.newInstance(pageDetail.get(position));
        fragmentList.put(position, fZoomViewPageVP);
        return fZoomViewPageVP;
    }

    public Fragment getFragment(int position) {
        // Returns null for positions outside the current list. HashMap.get also yields null for an
        // in-range position whose fragment has not been created yet.
        if (position < 0 || position >= pageDetail.size()) {
            return null;
        }
        return fragmentList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a state restore the FragmentStatePagerAdapter can hand back an existing fragment
        // without calling getItem. Recording it here keeps the map pointing at the fragment
        // actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentList.put(position, (FZoomViewMasterPageVP) fragment);
        return fragment;
    }

    public void setNewList(List<MasterPages> pageDetail) {
        this.pageDetail = pageDetail;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all fragments, so a list
        // swapped in through setNewList is shown afresh.
        return POSITION_NONE;
    }

}
