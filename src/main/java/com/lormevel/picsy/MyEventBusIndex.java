/*
 * Tells the greenrobot EventBus ahead of time which classes receive events and which event type
 * each of their onEvent methods takes, so the bus can find subscriber methods with a map lookup.
 * The static block fills one map keyed by subscriber class, and getSubscriberInfo reads it
 * whenever a class registers. PicsyApplication hands an instance to EventBus.builder().addIndex
 * before installing the default bus, so the index serves registrations made on that default bus.
 */
package com.lormevel.picsy;

import android.os.Bundle;

import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotoUploadEnd;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotoUploadModel;
import com.lormevel.picsy.imageUploading.NetworkErrorModel;
import com.lormevel.picsy.imageUploading.pojo.DeleteImageItem;
import com.lormevel.picsy.imageUploading.pojo.ImageUploadedSuccessfully;
import com.lormevel.picsy.imageUploading.pojo.UpdateImageDeletedInAsync;
import com.lormevel.picsy.orderDetails.InternetAvailable;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.Data;
import com.lormevel.picsy.shareProduct.PreviewPojo;
import com.lormevel.picsy.shareProduct.StopServicePojo;
import com.lormevel.picsy.shareProduct.pojo.BookPreviewGoingOn;
import com.zoho.livechat.android.VisitorChat;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Filled once in the static initializer and only read afterwards; it holds one entry per
     * subscriber class, so a class listed twice would keep only its last entry.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag asks EventBus to also check superclasses; each SubscriberMethodInfo names
        // a method called onEvent with one parameter of the given event type, delivered on
        // EventBus's default thread mode.
        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.dashBoardChild.view.userPhotos.FUserPhoto.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ImageUploadedSuccessfully.class),
        }));

        // Data is indexed for three subscribers (this one, APhotoPrintGrid and AOrder), so one
        // posted Data object reaches each of them that is registered at that moment.
        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.canvas.view.APhotoCanvasPreview.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", Data.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.orderDetails.view.AFixingOrder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", Bundle.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.photoPrint.view.APhotoPrintGrid.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", Data.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.shareProduct.view.AShareProduct.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", BookPreviewGoingOn.class),
        }));

        // EventBus tells these three onEvent overloads apart by parameter type; a posted
        // UpdateProgress also reaches ImageUploadStatusActivity below.
        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.ProfilePhotos.view.AFaceDetectionSelfie.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.lormevel.picsy.imageUploading.pojo.UpdateProgress.class),
            new SubscriberMethodInfo("onEvent", ProfilePhotoUploadModel.class),
            new SubscriberMethodInfo("onEvent", ProfilePhotoUploadEnd.class),
        }));

        // Receives the VisitorChat objects that PicsyApplication posts from its chat listeners.
        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.view.activity.PicsyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", VisitorChat.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.shareProduct.ShareProductService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PreviewPojo.class),
            new SubscriberMethodInfo("onEvent", StopServicePojo.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.imageUploading.ImageUploadService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", UpdateImageDeletedInAsync.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.imageUploading.view.ImageUploadStatusActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.lormevel.picsy.imageUploading.pojo.UpdateProgress.class),
            new SubscriberMethodInfo("onEvent", DeleteImageItem.class),
            new SubscriberMethodInfo("onEvent", NetworkErrorModel.class),
            new SubscriberMethodInfo("onEvent", InternetAvailable.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.lormevel.picsy.orderDetails.view.AOrder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", Data.class),
        }));

    }

    /**
     * Keys the entry by the class it describes, so getSubscriberInfo matches on the exact
     * registered class.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns null for any class not added in the static block, and EventBus then falls back to
     * scanning that class with reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
