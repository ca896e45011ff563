/*
 * Backs a ViewPager of layout options. It builds one FLayoutOptionPageBottomView for each Datum
 * and passes it the position and that item, and the page count follows the size of the list.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum;
import com.lormevel.picsy.productList.editingFlow.view.FLayoutOptionPageBottomView;

import java.util.List;

public class AdLayoutOptionFragmentPagesBottomView extends FragmentPagerAdapter {

    /**
     * Held by reference, and getCount reads its size each time it is called.
     */
    private List<Datum> userUearBookPagesList;

    public AdLayoutOptionFragmentPagesBottomView(FragmentManager fm, List<Datum> userUearBookPagesList) {
        super(fm);
        this.userUearBookPagesList = userUearBookPagesList;
    }

    @Override
    public int getCount() {
        return userUearBookPagesList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
        // position yet, so later changes to an item do not reach a page that already exists.
        return FLayoutOptionPageBottomView.newInstance(position, userUearBookPagesList.get(position));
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
