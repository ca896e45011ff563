/*
 * Pages a list of PhotoPrintElement values, one FCanvas fragment per element, and remembers which
 * fragment sits at each position so callers can reach a live page. Both getItem and
 * instantiateItem record the fragment, so the map also covers fragments the pager restores from
 * saved state. getItemPosition returns POSITION_NONE, so every notifyDataSetChanged rebuilds all
 * pages from the current list.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.view.FCanvas;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CanvasFragmentPager extends FragmentStatePagerAdapter {
    private final Map<Integer, String> mFragmentTitleList = new HashMap<>();
    private final Map<Integer, PicsyFragment> mFragmentMap = new HashMap<>();
    private List<PhotoPrintElement> photoPrintElementList = new ArrayList<>();
    /**
     * Position-to-fragment cache read by getFragment; entries are replaced when a page is created
     * again at the same index.
     */
    private HashMap<Integer, FCanvas> fragmentList = new HashMap<>();
    int productType;

    public CanvasFragmentPager(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the elements into this adapter's own list, so later changes to the caller's list do
     * not reach the pager.
     */
    public void addCanvasDetail(List<PhotoPrintElement> list, int productType) {

        photoPrintElementList.clear();
        photoPrintElementList.addAll(list);
        this.productType = productType;
    }

    /**
     * Replaces the element without notifying, so the page shows it only after the next
     * notifyDataSetChanged.
     */
    public void updateParticularItem(int position, PhotoPrintElement element) {
        photoPrintElementList.set(position, element);
    }

    @Override
    public int getCount() {
        return photoPrintElementList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each page is built from its element, its index and the product type set by
        // addCanvasDetail.
        FCanvas fragment = FCanvas.newInstance(photoPrintElementList.get(position), position, productType);
        fragmentList.put(position, fragment);
        return fragment;
    }

    public Fragment getFragment(int position) {
        if (position < 0 || position >= photoPrintElementList.size()) {
            return null;
        }

        // Returns null for an index outside the list, or for one whose fragment has not been
        // created yet.
        return fragmentList.get(position);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass returns either a new fragment from getItem or one it restored, and both
        // are cached here.
        Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
        fragmentList.put(position, (FCanvas) createdFragment);
        return createdFragment;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so removeItem later changes that list,
     * and nothing redraws until notifyDataSetChanged.
     */
    public void setNewList(List<PhotoPrintElement> photoPrintElementList) {
        this.photoPrintElementList = photoPrintElementList;
    }


    public void removeItem(int position) {
        photoPrintElementList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
