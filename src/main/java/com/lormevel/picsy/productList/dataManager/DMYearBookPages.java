/*
 * Declares two ways to present a DatumNew's pages for a given orientation: as a list of page pairs
 * for spreads, or as one flat list.
 */
package com.lormevel.picsy.productList.dataManager;

import android.util.Pair;

import com.lormevel.picsy.productList.pojo.yearBookList.DatumNew;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;

import io.reactivex.Observable;

import java.util.List;

public interface DMYearBookPages{
    Observable<List<Pair<MasterPages, MasterPages>>> getPagesInPair(DatumNew masterData, int orientation);

    Observable<List<MasterPages>> getPagesSingle(DatumNew masterData, int orientation);
}
