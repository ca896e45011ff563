/*
 * Derives left and right page numbers from a position and tests them against a page list to choose
 * which sides of a spread apply.
 */
package com.lormevel.picsy.productList.dataManager;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;

import io.reactivex.Observable;

import java.util.List;

public class DMYearBookPreviewImpl implements DMYearBookPreview {

    private int leftPage;
    private int rightPage;
    private int position;

    public DMYearBookPreviewImpl() {
        // position still holds its default 0 here, so leftPage becomes -1 and rightPage 0; a later
        // change to position does not recompute them.
        leftPage = (2 * position) - 1;
        rightPage = 2 * position;
    }

    @Override
    public Observable<Boolean> yearBookPreview(List<MasterPages> masterDataPages) {
        return null;
    }

    private boolean showRightPage(List<MasterPages> masterDataPages) {
        return position == 0;

    }

    private boolean showLeftPage(List<MasterPages> masterDataPages) {
        return leftPage == masterDataPages.size() - 1;
    }

    private boolean showBothPage(List<MasterPages> masterDataPages) {
        return (leftPage > 0) && (rightPage < masterDataPages.size() - 1);
    }
}
