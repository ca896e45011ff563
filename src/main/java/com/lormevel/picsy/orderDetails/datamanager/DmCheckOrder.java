/*
 * Declares checkout sync operations as a mix of one-shot Observables, PublishSubjects that
 * implementations push state through, and void triggers. checkAllImageFilled emits a Triplet of
 * two integers and a boolean. setProductIdAndType and checkOutInitiated take a template id and
 * type.
 */
package com.lormevel.picsy.orderDetails.datamanager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.javatuples.Triplet;

public interface DmCheckOrder {
    Observable<Boolean> checkAllPageDetailSync();
    PublishSubject<Boolean> subscribeDataIsAvailable();
    PublishSubject<Boolean> missImageSync();
    Observable<Boolean> saveAllPageDetail();
    Observable<Boolean> checkEveryTwoSecond();
    PublishSubject<Integer> imageSync();
    PublishSubject<Boolean>dataSynced();
    void checkAllBookDataSync();
    Observable<Boolean> checkAnyDataRemain();
    void checkOutInitiated(long templateId,int type);
    void setProductIdAndType(long templateId, int type, boolean isFromEnhance);
    void checkAllDataSync();
    void completeSubject();
    void onClearCalled();
    PublishSubject<Boolean>imageSyncPending();
    PublishSubject<Integer> remainingSyncImage();
    Observable<Triplet<Integer,Integer,Boolean>>checkAllImageFilled();

}
