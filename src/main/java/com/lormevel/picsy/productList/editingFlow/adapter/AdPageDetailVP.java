/*
 * Pages one FEditingPageDetail fragment for each UserPages entry and keeps a map from position to
 * the fragments that are currently live, so page data can be pushed into visible fragments without
 * recreating them. The map is filled in getItem and instantiateItem and cleared per position in
 * destroyItem. addData and updateImageUrl walk the map, calling setNewData and then reloadFragment
 * on each live fragment.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.FEditingPageDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPageDetailVP extends FragmentStatePagerAdapter {

    private List<UserPages> pageDetail = new ArrayList<>();
    /**
     * Holds only positions between instantiateItem and destroyItem; for any other position
     * getFragment gets null from the map.
     */
    private HashMap<Integer, FEditingPageDetail> fragmentList = new HashMap<>();
    int productType;
    public AdPageDetailVP(FragmentManager fm, int productType) {
        super(fm);
        this.productType = productType;

    }

    /**
     * Replaces the contents in place and notifies the pager before refreshing live fragments.
     * Every live position must still exist in the new list, or pageDetail.get throws
     * IndexOutOfBoundsException.
     */
    public void addData(List<UserPages> list, int pos) {
        pageDetail.clear();
        pageDetail.addAll(list);
        notifyDataSetChanged();
        for (Map.Entry<Integer, FEditingPageDetail> entrySet : fragmentList.entrySet()) {
            FEditingPageDetail value = entrySet.getValue();
            value.setNewData(pageDetail.get(entrySet.getKey()));
            value.reloadFragment();
        }
    }

    @Override
    public int getCount() {
        return pageDetail.size();
    }

    @Override
    public Fragment getItem(int position) {
        FEditingPageDetail fEditingPageDetail = FEditingPageDetail.newInstance(pageDetail.get(position), productType);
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
        // FragmentStatePagerAdapter can hand back a fragment restored from saved state without
        // calling getItem, so recording it here keeps the map complete.
        FEditingPageDetail fragment = (FEditingPageDetail) super.instantiateItem(container, position);
        fragmentList.put(position, fragment);
        return fragment;
    }

    /**
     * Swaps the list reference without notifying the pager; a later addData then clears and
     * refills the caller's list.
     */
    public void setNewList(List<UserPages> newList) {
        pageDetail = newList;
    }

    /**
     * pageNo is 1-based, so page 3 edits index 2. Live fragments are refreshed only when that
     * page's own fragment is live; otherwise the edit waits in pageDetail until the fragment is
     * created again.
     */
    public void updateImageUrl(String filter_url, Long pageNo, long userTemplateId) {
        pageDetail.get(pageNo.intValue() - 1).getTemplateDetails().getElementDetail().getImageDetail().setPreview_url(filter_url);
        pageDetail.get(pageNo.intValue() - 1).setUserTemplateId(userTemplateId);
        if (getFragment(pageNo.intValue() - 1) != null) {
            for (Map.Entry<Integer, FEditingPageDetail> entrySet : fragmentList.entrySet()) {
                FEditingPageDetail value = entrySet.getValue();
                value.setNewData(pageDetail.get(entrySet.getKey()));
                value.reloadFragment();
                value.reloadFragment();
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        fragmentList.remove(position);
    }
}
