/*
 * Pager adapter that builds one FProductPageElementEditing fragment per Element, passing the
 * element, userProductId, false and productType. It records each created or restored fragment by
 * position, so callers can reach a live page through getFragment. Because getItemPosition returns
 * POSITION_NONE, every notifyDataSetChanged destroys and recreates all pages.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.view.FProductPageElementEditing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdElementSwipeVP extends FragmentStatePagerAdapter {
    private List<Element> elementDetailList = new ArrayList<>();
    /**
     * Maps page positions to fragments. It is written by both getItem and instantiateItem; entries
     * are overwritten but never removed here.
     */
    private HashMap<Integer, FProductPageElementEditing> fragmentList = new HashMap<>();
    private long userProductId;
    int productType;

    public AdElementSwipeVP(FragmentManager fm, long userProductId, int productType) {
        super(fm);
        this.userProductId = userProductId;
        this.productType = productType;
    }

    public void addElement(List<Element> elementDetailList) {
        // Copies into the adapter's own list, so later changes to the caller's list do not affect
        // the pager.
        this.elementDetailList.clear();
        this.elementDetailList.addAll(elementDetailList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return elementDetailList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FProductPageElementEditing productPageElementEditing = FProductPageElementEditing.newInstance(elementDetailList.get(position), userProductId, false, productType);
        fragmentList.put(position, productPageElementEditing);
        return productPageElementEditing;
    }

    public Fragment getFragment(int position) {
        // Out-of-range positions return null. An in-range position that has not been instantiated
        // yet also returns null, because the map has no entry for it.
        if (position < 0 || position >= elementDetailList.size()) {
            return null;
        }
        return fragmentList.get(position);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // FragmentStatePagerAdapter can restore a fragment from saved state without calling
        // getItem, so the map is also updated here to cover restored fragments.
        Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
        fragmentList.put(position, (FProductPageElementEditing) createdFragment);
        return createdFragment;
    }

    public void setNewList(List<Element> list) {
        // Unlike addElement, this swaps in the caller's list by reference and does not notify. The
        // pager sees the new size only after the next notifyDataSetChanged.
        elementDetailList = list;

    }

    public List<Element> getElementDetail() {
        return elementDetailList;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is reported as gone, which forces a full rebuild on each data change instead
        // of keeping existing fragments.
        return POSITION_NONE;
    }
}
