/*
 * Contract for share-product data: loading a book and its pages, starting and stopping a share,
 * checking for shared files, checking photographer status and fetching shared preview data. Each
 * call returns an RxJava Observable, and all except the photographer check are keyed by user
 * product id.
 */
package com.lormevel.picsy.shareProduct.dataManger;

import android.util.Pair;

import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.shareProduct.pojo.BookPreviewJson;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.Observable;

import java.util.List;

import org.javatuples.Triplet;

public interface DMShareProduct {
    Observable<Triplet<UserData, List<UserPages>, ProductSize>> loadImage(long userProductId);

    Observable<Pair<Boolean, Boolean>> shareProduct(long userProductId, int bookType, String shareBookName, int previewType);

    Observable<Boolean> stopSharing(long userProductId);

    Observable<Boolean> checkBookIsShared(long userProductId);

    Observable<Boolean> checkIsPhotographer();

    /**
     * The implementation fills the Triplet as pages changed since upload, parsed preview JSON,
     * still pending upload.
     */
    Observable<Triplet<Boolean,BookPreviewJson,Boolean>> fetchShareBookData(long userProductId);
}
