/*
 * Turns a design's pages into display order. Orientation 1 gives a flat list. For cover designs in
 * orientation 0, it gives pairs of facing pages framed by the front and back covers, each shown
 * alone. Each call builds one RxJava chain from a single DatumNew, and when a filter rejects the
 * input the Observable completes without emitting anything.
 */
package com.lormevel.picsy.productList.dataManager;

import android.util.Pair;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.pojo.yearBookList.DatumNew;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DMYearBookPagesImpl extends PicsyBaseDataManager implements DMYearBookPages {
    public static DMYearBookPagesImpl instance;
    private PicsyDataBase picsyDataBase;

    public static DMYearBookPagesImpl getInstance() {
        if (instance == null) {
            instance = new DMYearBookPagesImpl();
        }
        return instance;
    }

    private DMYearBookPagesImpl() {
        picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    @Override
    public Observable<List<Pair<MasterPages, MasterPages>>> getPagesInPair(DatumNew masterData, int orientation) {
        // Example: pages [C, P1, P2, B] become [C, X, P1, P2, X, B], with X as the blank page, and
        // the call emits [(C, null), (X, P1), (P2, X), (null, B)].
        return Observable.just(masterData)
                .filter(list -> list != null)
                .filter(dataItem -> (dataItem.getCoverPage().equals("1") && orientation == 0))
                .flatMap(this::addBlankPageAllSides)
                .flatMap(pagesList -> Observable.zip(Observable.just(pagesList.get(0)),
                        Observable.just(pagesList.get(pagesList.size() - 1)),
                        getPairedData(pagesList),
                        (front, end, pagePair) -> {
                            // front and end were read from pagesList before getPairedData stripped
                            // the first and last entries of that same list, so they still hold the
                            // covers.
                            Pair<MasterPages, MasterPages> frontPage = new Pair<>(front, null);
                            Pair<MasterPages, MasterPages> endPage = new Pair<>(null, end);
                            pagePair.add(0, frontPage);
                            // Adding at size() places the back cover after every inner pair.
                            pagePair.add(pagePair.size(), endPage);
                            return pagePair;
                        }));
    }

    @Override
    public Observable<List<MasterPages>> getPagesSingle(DatumNew masterData, int orientation) {
        // Emits the DatumNew's own page list, not a copy, and only when orientation is 1.
        return Observable.just(masterData)
                .filter(list -> list != null)
                .filter(dataItem -> (orientation == 1))
                .flatMap(dataItem -> Observable.just(dataItem.getPages()));
    }

    // Inserts a blank page after the front cover and before the back cover
    private Observable<List<MasterPages>> addBlankPageAllSides(DatumNew dataItem) {
        // One MasterPages object is inserted at both positions, so a change to either blank also
        // changes the other.
        MasterPages blankPage = new MasterPages();
        blankPage.setPageIndex(-1L);
        blankPage.setPageEditable(0L);
        blankPage.setPageName("Blank page");
        List<MasterPages> masterList = new ArrayList<>(dataItem.getPages());
        // The list needs at least one page, or index 1 is out of range; the second insert is
        // placed using the size after the first insert.
        masterList.add(1, blankPage);
        masterList.add((masterList.size() - 1), blankPage);
        return Observable.just(masterList);
    }


    /**
     * Mutates the given list by removing both covers, then groups the remaining pages two at a
     * time; the inner count must be even, because a final group of one makes get(1) throw.
     */
    private Observable<List<Pair<MasterPages, MasterPages>>> getPairedData(List<MasterPages> pagesList) {
        return Observable.just(pagesList)
                .map(list -> {
                    list.remove(0);
                    list.remove(list.size() - 1);
                    return list;

                })
                .flatMap(Observable::fromIterable)
                .buffer(2)
                .map(pagePair -> new Pair<>(pagePair.get(0), pagePair.get(1)))
                .toList()
                .toObservable();
    }
}
