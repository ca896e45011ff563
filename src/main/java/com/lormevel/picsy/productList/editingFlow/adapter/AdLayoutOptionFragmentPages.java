/*
 * Pager adapter that creates one FLayoutOptionPage per Datum, passing the page's position and its
 * Datum. As a FragmentPagerAdapter, it keeps created fragments in the FragmentManager and reuses
 * them by position, so getItem runs only the first time a position is needed. destroyItem and
 * instantiateItem just delegate to the superclass.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum;
import com.lormevel.picsy.productList.editingFlow.view.FLayoutOptionPage;

import java.util.List;

public class AdLayoutOptionFragmentPages extends FragmentPagerAdapter {

    /**
     * Holds the caller's list by reference; getCount reads its size each time it is called.
     */
    private List<Datum> userUearBookPagesList;

    public AdLayoutOptionFragmentPages(FragmentManager fm, List<Datum> productPagesList) {
        super(fm);
        this.userUearBookPagesList = productPagesList;
    }

    @Override
    public int getCount() {
        return userUearBookPagesList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager has no fragment yet for this position.
        return FLayoutOptionPage.newInstance(position, userUearBookPagesList.get(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
