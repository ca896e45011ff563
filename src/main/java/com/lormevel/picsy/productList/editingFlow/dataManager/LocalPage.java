/*
 * Contract for a product's stored pages: a replayable stream of the page list plus single-page
 * lookups, template and index updates, saving and deleting. As with LocalElement, the product set
 * through setProductId scopes the lookups in LocalPageImpl.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.util.List;

public interface LocalPage extends BaseEditingInterface {
    void loadPageDetail();

    void updatePageDetail(UserPages userPages);

    ReplaySubject<List<UserPages>> subscribePagesDetail();

    void savePageDetail(UserPages userPage);

    void destroySubject();

    Observable<UserPages> getLastPageIndexDetail();

    UserPages getParticularPageDetailWithoutRx(long nextPageIndex);

    void updateTemplateIdAndImageUrl(long pageId, long templateId, String result, String thumbUrl);

    Flowable<UserPages> getParticularPageDetail(long pageId);

    long pagesDetailSavedCount();

    void updateTemplateId(long pageId, long templateId);

    UserPages getParticularPageDetailFromYearBookPageId(long userProductPageId);

    List<UserPages> getAllBookPage();

    void deletePage(Long pageId);

    /**
     * LocalPageImpl treats these five numbers as product id, page id, page index, background id
     * and template id, in that order, and adds its own stored product id as a further DAO
     * argument.
     */
    void updatePageIndex(long yearBookUserId, long oldIndex, long newIndex, long positionX, long positionY, String currentImageUrl, String thumbImageUrl);

    void closeAndCreateNewSubject();

    UserPages getParticularPageDetailUsinYearBookOPageId(long yearBookUserId);
}
