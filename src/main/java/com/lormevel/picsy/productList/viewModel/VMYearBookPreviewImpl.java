/*
 * Turns one spread, taken from a list of left/right page pairs, into LiveData updates for a
 * preview view. setCurrentIndex keeps the list, reads the pair at the given index, posts the cover
 * flag, then posts each side that is non-null. All updates use postValue, so observers get them on
 * the main thread, and the call itself may come from any thread. The constructor creates a preview
 * data manager and takes the shared pages data manager instance.
 */
package com.lormevel.picsy.productList.viewModel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.productList.dataManager.DMYearBookPages;
import com.lormevel.picsy.productList.dataManager.DMYearBookPagesImpl;
import com.lormevel.picsy.productList.dataManager.DMYearBookPreview;
import com.lormevel.picsy.productList.dataManager.DMYearBookPreviewImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;

import java.util.List;

public class VMYearBookPreviewImpl extends BaseViewModel implements VMYearBookPreview {

    public DMYearBookPreview dm;
    public DMYearBookPages dmYearBookPages;
    MutableLiveData<MasterPages> live_left = new MutableLiveData<>();
    MutableLiveData<MasterPages> live_right = new MutableLiveData<>();
    MutableLiveData<Boolean> live_cover = new MutableLiveData<>();
    private MasterPages leftPage,rightPage;
    List<Pair<MasterPages, MasterPages>> pagesCache;

    public VMYearBookPreviewImpl(Application application) {
        super(application);
        dm = new DMYearBookPreviewImpl();
        dmYearBookPages = DMYearBookPagesImpl.getInstance();
    }

    @Override
    public MutableLiveData<MasterPages> live_left_image() {
        return live_left;
    }

    @Override
    public MutableLiveData<MasterPages> live_right_image() {
        return live_right;
    }

    @Override
    public MutableLiveData<Boolean> live_cover_image() {
        return live_cover;
    }

    @Override
    public void setCurrentIndex(int pageCurrent,List<Pair<MasterPages, MasterPages>> listData) {
        pagesCache=listData;
        // An index outside 0..size-1 throws IndexOutOfBoundsException before anything is posted,
        // and a null list throws NullPointerException.
        leftPage = pagesCache.get(pageCurrent).first;
        rightPage = pagesCache.get(pageCurrent).second;
        // Example: for the pair (null, page), needRightPage is true and needLeftPage is false. The
        // cover flag is posted as true and only the right page is posted.
        boolean needRightPage=( showBothPage()||showRightPage());
        boolean needLeftPage=(showBothPage()||showLeftPage());
        // a spread with only one page is shown as a cover
        live_cover.postValue(!needLeftPage||!needRightPage);
        // A null side posts nothing, so its LiveData keeps the page from the previous spread
        // rather than being cleared.
        if(needLeftPage)
            createLeftThumb();
        if(needRightPage)
            createRightThumb();
    }


    private void createRightThumb() {
        live_right.postValue(rightPage);
    }

    private void createLeftThumb() {
        live_left.postValue(leftPage);
    }

    private boolean showBothPage(){
        return leftPage!=null &&rightPage!=null;
    }
    private boolean showLeftPage(){
        return leftPage!=null;
    }
    private boolean showRightPage(){
        return rightPage!=null;
    }
}//End of Class
