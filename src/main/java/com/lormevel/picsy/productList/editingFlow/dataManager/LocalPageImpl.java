/*
 * Reads and writes a product's pages in the in-memory PicsyDataBase through userProductPageDao,
 * keyed by the product id from setProductId. initPagesDetail pushes the full page list into a
 * ReplaySubject and is called by both loadPageDetail and closeAndCreateNewSubject. Unlike the
 * element stream, this subject is not completed there, so each reload emits another list to
 * current subscribers until destroySubject completes it. Single-page reads are either direct calls
 * or one-shot Flowables cut to their first emission.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import java.util.List;

public class LocalPageImpl implements LocalPage {
    static LocalPageImpl instance;
    private ReplaySubject<List<UserPages>> pageDetailSubscribe;
    private PicsyDataBase db;
    private long userProductId;

    private LocalPageImpl() {
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        pageDetailSubscribe = ReplaySubject.create();
        pageDetailSubscribe.subscribeOn(Schedulers.io());
    }

    public static LocalPageImpl getInstance() {
        // Each call returns a new object with its own subject and product id.
        return new LocalPageImpl();
    }

    @Override
    public void setProductId(long productId) {
        this.userProductId = productId;
    }

    @Override
    public void loadPageDetail() {
        initPagesDetail();
    }

    @Override
    public void updateTemplateIdAndImageUrl(long pageId, long templateId, String imageUrl, String thumbImageUrl) {
        db.userProductPageDao().updateTemplateIdAndImageUrl(userProductId, pageId, templateId, imageUrl, thumbImageUrl);
    }

    @Override
    public void updateTemplateId(long pageId, long templateId) {
        db.userProductPageDao().updateTemplateId(userProductId, pageId, templateId);
    }

    @Override
    public ReplaySubject<List<UserPages>> subscribePagesDetail() {
        return pageDetailSubscribe;
    }

    @Override
    public void destroySubject() {
        // After this, further emissions from initPagesDetail are ignored, so a reload has to go
        // through closeAndCreateNewSubject.
        pageDetailSubscribe.onComplete();
    }

    @Override
    public Flowable<UserPages> getParticularPageDetail(long nextPageIndex) {
        // take(1) completes the stream after the first page the DAO emits.
        return db.userProductPageDao().getParticularPage(userProductId, nextPageIndex).take(1);
    }

    @Override
    public UserPages getParticularPageDetailWithoutRx(long nextPageIndex) {
        return db.userProductPageDao().getParticularPageDetail(userProductId, nextPageIndex);
    }

    @Override
    public UserPages getParticularPageDetailFromYearBookPageId(long yearBookUserId) {
        return db.userProductPageDao().getParticularPageDetailFromYearBookPageId(userProductId, yearBookUserId);
    }

    @Override
    public List<UserPages> getAllBookPage() {
        return db.userProductPageDao().getAllBookPage(userProductId);
    }

    @Override
    public void updatePageDetail(UserPages userPages) {
        // Inserts the page as given, without the uid lookup that savePageDetail does.
        db.userProductPageDao().insert(userPages);
    }

    @Override
    public void deletePage(Long pageId) {
        db.userProductPageDao().deletePage(userProductId, pageId);
    }

    @Override
    public void savePageDetail(UserPages userPage) {

        // The lookup uses the page's own year-book id and index rather than the field, so it can
        // match a page belonging to a product other than the one set here.
        UserPages particularPageDetail = db.userProductPageDao().getParticularPageDetail(userPage.getYearBookId(), userPage.getPageIndex());
        if (particularPageDetail != null) {
            // Carrying over the existing uid makes the insert target that row's key instead of a
            // new one.
            userPage.setUid(particularPageDetail.getUid());
        }
        db.userProductPageDao().insert(userPage);
    }

    @Override
    public long pagesDetailSavedCount() {
        return db.userProductPageDao().pagesDetailSavedCount(userProductId);

    }

    @Override
    public void closeAndCreateNewSubject() {

        pageDetailSubscribe.cleanupBuffer();

        pageDetailSubscribe = ReplaySubject.create();
        pageDetailSubscribe.subscribeOn(Schedulers.io());

        initPagesDetail();
    }

    private void initPagesDetail() {
        List<UserPages> editingYearBookImages;

        editingYearBookImages = db.userProductPageDao().getAllBookPage(userProductId);
        // Not completed here: the subject stays open, so a second loadPageDetail adds another
        // list, which new subscribers also get replayed.
        pageDetailSubscribe.onNext(editingYearBookImages);

    }

    @Override
    public Observable<UserPages> getLastPageIndexDetail() {
        return db.userProductPageDao().getLastPageDetail(userProductId).take(1).toObservable();
    }

    @Override
    public void updatePageIndex(long userProductId, long pageId, long pageIndex, long backgroundId, long templateId, String currentImageUrl, String thumbImageUrl) {
        // The parameter userProductId goes first and the field this.userProductId goes sixth; the
        // two can differ.
        db.userProductPageDao().updatePageIndex(userProductId, pageId, pageIndex, backgroundId, templateId, this.userProductId, currentImageUrl, thumbImageUrl);

    }

    @Override
    public UserPages getParticularPageDetailUsinYearBookOPageId(long yearBookUserId) {
        // Runs the same DAO query as getParticularPageDetailFromYearBookPageId.
        return db.userProductPageDao().getParticularPageDetailFromYearBookPageId(userProductId, yearBookUserId);

    }
}
