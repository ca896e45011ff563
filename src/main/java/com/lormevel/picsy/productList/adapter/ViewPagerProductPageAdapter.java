/*
 * Feeds a ViewPager with FYBThumbPage fragments, one per entry in a list observed from the
 * activity-scoped VMYearBook. The page count stays 0 until an observer fires and then follows the
 * observed list's size, with the whole pager refreshed on each emission. Product type 0 counts the
 * paired list. Product type 1 first waits for the calendar list, fetches the pages of the entry at
 * the given position, and counts those pages. Created pages are recorded by position.
 */
package com.lormevel.picsy.productList.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.pojo.yearBookList.DatumNew;
import com.lormevel.picsy.productList.view.FYBThumbPage;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.HashMap;
import java.util.List;

public class ViewPagerProductPageAdapter extends FragmentStatePagerAdapter {

    private int size;
    private int productType;
    private int caller_id;
    private PicsyDataBase picsyDataBase;
    private HashMap<Integer, FYBThumbPage> fragmentList = new HashMap<Integer, FYBThumbPage>();
    private int position;
    private int bookType;
    private int widthBox = 0;
    private VMYearBook vmYearBook;
    private PicsyFragment fragment = null;
    private PicsyActivity activity = null;

    /**
     * Pages are hosted by the activity's fragment manager; the fragment constructor uses the
     * fragment's child manager instead.
     */
    public ViewPagerProductPageAdapter(PicsyActivity activity, int _position, int _caller_id, int _productType) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        this.position = _position;
        this.caller_id = _caller_id;
        this.productType = _productType;
        initViewModel();
    }

    public ViewPagerProductPageAdapter(PicsyFragment fragment, int _position, int _caller_id, int _productType) {
        super(fragment.getChildFragmentManager());
        this.fragment = fragment;
        this.position = _position;
        this.caller_id = _caller_id;
        this.productType = _productType;
        initViewModel();
    }

    private void initViewModel() {
        // The ViewModel is always scoped to the activity, so it is shared with other screens of
        // that activity, while the observers are tied to the activity or fragment lifecycle.
        vmYearBook = ViewModelProviders.of(this.activity != null ? this.activity : this.fragment.getActivity()).get(VMYearBookImpl.class);
        if (productType == 0) {
            vmYearBook.live_paired().observe((this.activity != null ? this.activity : this.fragment), (Observer<List>) list -> {
                this.size = list.size();
                notifyDataSetChanged();
            });
        } else if (productType == 1) {
            // loading the calendar list triggers fetching the pages of the selected calendar
            vmYearBook.live_calendar().observe((this.activity != null ? this.activity : this.fragment), (Observer<List>) list -> {
                // The stored position picks which calendar's pages to fetch; the fetched pages
                // then arrive through live_single_page.
                DatumNew dn = (DatumNew) list.get(position);
                vmYearBook.fetchPages(dn, 1);
            });
            vmYearBook.live_single_page().observe((this.activity != null ? this.activity : this.fragment), (Observer<List>) list -> {
                this.size = list.size();
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Affects only pages created after the call, because the width is passed when each page is
     * built in getItem.
     */
    public void setWidth(int width) {
        this.widthBox = width;
    }

    @Override
    public int getCount() {
        return this.size;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets its index, the box width, product type, caller id and current page count.
        FYBThumbPage fybThumbPage = FYBThumbPage.newInstance(position, 0, widthBox, productType, caller_id, size);
        fragmentList.put(position, fybThumbPage);
        return fybThumbPage;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a restored fragment without calling getItem, so the map is
        // updated here as well.
        Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
        // save the appropriate reference depending on position
        fragmentList.put(position, (FYBThumbPage) createdFragment);
        return createdFragment;
    }
}
