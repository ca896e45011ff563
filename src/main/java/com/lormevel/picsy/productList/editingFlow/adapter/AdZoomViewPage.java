/*
 * Pages through UserPages entries with the same pattern as the master-page adapter. It also passes
 * the book type given at construction into every FZoomViewPageVP it creates. Created fragments are
 * tracked by position for getFragment, and POSITION_NONE makes a data-set change rebuild every
 * page. getList exposes the current list so callers can read what the pager shows.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.FZoomViewPageVP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdZoomViewPage extends FragmentStatePagerAdapter {
    private List<UserPages> pageDetail = new ArrayList<>();
    private HashMap<Integer, FZoomViewPageVP> fragmentList = new HashMap<>();
    /**
     * Passed unchanged to FZoomViewPageVP.newInstance for every page this adapter creates.
     */
    int bookType = 0;

    public AdZoomViewPage(@NonNull FragmentManager fm, List<UserPages> pageDetail, int bookType) {
        super(fm);
        this.pageDetail = pageDetail;
        this.bookType = bookType;
    }

    @Override
    public int getCount() {
        return pageDetail.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FZoomViewPageVP fZoomViewPageVP = null;
        fZoomViewPageVP = FZoomViewPageVP.newInstance(pageDetail.get(position), bookType);
        fragmentList.put(position, fZoomViewPageVP);
        return fZoomViewPageVP;
    }

    public Fragment getFragment(int position) {
        // Out-of-range positions give null, and so does an in-range position that no fragment has
        // been created for yet.
        if (position < 0 || position >= pageDetail.size()) {
            return null;
        }
        return fragmentList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Covers fragments restored from saved state, which come back here without a call to
        // getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentList.put(position, (FZoomViewPageVP) fragment);
        return fragment;
    }

    public void setNewList(List<UserPages> pageDetail) {
        // Only swaps the reference; the page count and fragments change once notifyDataSetChanged
        // runs and getItemPosition discards the old pages.
        this.pageDetail = pageDetail;
    }

    public List<UserPages> getList() {
        // Returns the live list, not a copy, so edits made through it change what getCount and
        // getItem read.
        return this.pageDetail;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
