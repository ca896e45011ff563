/*
 * ViewPager adapter that builds one FViewSinglePreview page per CanvasPreview. Every page receives
 * the same shared element and element list. It keeps a map from position to the live page
 * fragment, updated in getItem, instantiateItem and destroyItem, so getFragment can return the
 * page currently attached at a position.
 */
package com.lormevel.picsy.canvas.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormevel.picsy.canvas.pojo.CanvasPreview;
import com.lormevel.picsy.canvas.view.FViewSinglePreview;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;

import java.util.HashMap;
import java.util.List;

public class AdCanvasPreview extends FragmentStatePagerAdapter {

    private List<CanvasPreview> canvasPreviewList;
    /**
     * Holds only pages currently attached; entries are removed when the pager destroys a page.
     */
    private HashMap<Integer, FViewSinglePreview> fragmentList = new HashMap<>();
    PhotoPrintElement photoPrintElement;
    List<PhotoPrintElement> photoPrintElementList;
    int productType;
    /**
     * is3dView stays false until setIs3dView is called; the constructor does not set it.
     */
    boolean is3dView, isFrame;

    public AdCanvasPreview(FragmentManager fragmentManager, List<CanvasPreview> canvasPreviewList, PhotoPrintElement photoPrintElement, List<PhotoPrintElement> photoPrintElementList, boolean isFrame, int productType) {
        super(fragmentManager);
        this.canvasPreviewList = canvasPreviewList;
        this.photoPrintElement = photoPrintElement;
        this.photoPrintElementList = photoPrintElementList;
        this.productType = productType;
        this.isFrame = isFrame;
    }

    public List<CanvasPreview> getCanvasPreviewList() {
        return canvasPreviewList;
    }

    public PhotoPrintElement getPhotoPrintElement() {
        return photoPrintElement;
    }

    public List<PhotoPrintElement> getPhotoPrintElementList() {
        return photoPrintElementList;
    }

    @Override
    public int getCount() {
        return canvasPreviewList.size();
    }

    @Override
    public Fragment getItem(int position) {
        FViewSinglePreview fViewSinglePreview = FViewSinglePreview.newInstance(canvasPreviewList.get(position), photoPrintElement, photoPrintElementList, is3dView, isFrame, productType);
        fragmentList.put(position, fViewSinglePreview);
        return fViewSinglePreview;
    }

    /**
     * Returns null for an index outside the list, and also for an in-range index whose page is not
     * currently attached.
     */
    public Fragment getFragment(int index) {
        if (index >= 0 && index < canvasPreviewList.size()) {
            return (Fragment) fragmentList.get(index);
        } else {
            return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back an existing or restored fragment without calling getItem,
        // so the map is refreshed here as well.
        Object object = super.instantiateItem(container, position);
        fragmentList.put(position, (FViewSinglePreview) object);
        return object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The map entry is dropped before the superclass saves and removes the fragment.
        fragmentList.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * getItem reads the flag only when it creates a page, so pages that already exist keep the
     * value they were built with.
     */
    public void setIs3dView(boolean is3dViews) {
        is3dView = is3dViews;
    }
}
