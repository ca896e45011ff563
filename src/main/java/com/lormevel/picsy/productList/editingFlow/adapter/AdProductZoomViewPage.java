/*
 * Pages one FProductZoomViewPageVP for each UserPages entry over a list that the caller supplies
 * and that is kept by reference. Each fragment the adapter creates or receives is recorded in a
 * position map, which getFragment reads. Because getItemPosition always returns POSITION_NONE,
 * each notifyDataSetChanged removes and recreates every page instead of keeping the current
 * fragments.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.FProductZoomViewPageVP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdProductZoomViewPage extends FragmentStatePagerAdapter {

    private List<UserPages> pageDetail = new ArrayList<>();
    private HashMap<Integer, FProductZoomViewPageVP> fragmentList = new HashMap<>();

    public AdProductZoomViewPage(FragmentManager fm, List<UserPages> pageDetail) {
        super(fm);
        this.pageDetail = pageDetail;

    }

    @Override
    public int getCount() {
        return pageDetail.size();
    }

    @Override
    public Fragment getItem(int position) {
        FProductZoomViewPageVP fEditingPageDetail = FProductZoomViewPageVP.newInstance(pageDetail.get(position));
        fragmentList.put(position, fEditingPageDetail);
        return fEditingPageDetail;
    }

    public Fragment getFragment(int pos) {
        if (pos >= 0 && pos < pageDetail.size()) {
            return fragmentList.get(pos);
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Also records fragments that the state adapter restores without going through getItem.
        FProductZoomViewPageVP fragment = (FProductZoomViewPageVP) super.instantiateItem(container, position);
        fragmentList.put(position, fragment);
        return fragment;
    }

    /**
     * Replaces the reference without notifying the pager, so new pages appear only after
     * notifyDataSetChanged is called.
     */
    public void setNewList(List<UserPages> newList) {
        pageDetail = newList;
    }

    /**
     * Returns the backing list itself, so edits made through it change what the pager shows.
     */
    public List<UserPages> getList() {
        return pageDetail;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
