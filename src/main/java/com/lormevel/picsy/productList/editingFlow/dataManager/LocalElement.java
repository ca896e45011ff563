/*
 * Contract for a product's locally stored page elements: loading them into replayable streams,
 * reading and counting them per page or product, and saving, updating and deleting them. The
 * product comes from setProductId, which is declared in BaseEditingInterface, and LocalElementImpl
 * scopes its queries by it.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import io.reactivex.Flowable;
import io.reactivex.subjects.ReplaySubject;

import java.util.List;

public interface LocalElement extends BaseEditingInterface {
    void loadElementData();

    void destroySubject();

    void savePageElements(List<Element> elementList);

    Flowable<List<Element>> getPageElements(long pageId);

    List<Element> getPageElementList(long pageId);

    Flowable<List<Element>> getPageElementsWithImageFirst(long pageId);

    int getPendingElementList(long pageId, long userProductId);

    int getNoOfElement(long pageId, long backgroundId);

    long getAllFilledElementCount(long productId);

    long getTotalNoOfElement(long productId);

    long getAllFilledPageImageElementCount(long productId, long backgroundId);

    long getTotalNoOfPageImageElement(long userProductId, long backgroundId);

    ReplaySubject<List<Element>> subscribeElements();

    /**
     * In LocalElementImpl this returns null until getElements has built the swap subject, and each
     * getElements call replaces it.
     */
    ReplaySubject<List<Element>> subscribeSwapElements();

    void getElements();

    List<Element> getAllImageElement();

    void deleteAndSaveNewElement(List<Element> list);

    void deletePageElements(long pageId);

    void updateElement(Element element);

    void deleteOldElement(long pageId);

    void updateElementIndex(long userProductId, long currentIndex, String pageImage);

    void closeAndCreateNewSubject();

    boolean isAnyGalleryImageAdded(Long pageId);
}
