/*
 * Contract for a year-book preview: setCurrentIndex picks one spread from a list of page pairs,
 * and the three getters publish its left page, its right page and whether it is shown as a cover.
 */
package com.lormevel.picsy.productList.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;

import java.util.List;

/**
 * this is the ViewModel Interface for YearBook preview
 */

public interface VMYearBookPreview extends BaseVM {

    MutableLiveData<MasterPages> live_left_image();
    MutableLiveData<MasterPages> live_right_image();
    MutableLiveData<Boolean> live_cover_image();
    void setCurrentIndex(int pageCurrent, List<Pair<MasterPages, MasterPages>> listData);
}
