/*
 * Declares one operation that takes a list of pages and emits a Boolean.
 */
package com.lormevel.picsy.productList.dataManager;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;

import io.reactivex.Observable;

import java.util.List;

public interface DMYearBookPreview {

    Observable<Boolean> yearBookPreview(List<MasterPages> masterDataPages);
}
