/*
 * Declares the data access for ProductSize records: inserting, deleting, and lookups by product
 * id, product type, size id or default size.
 */
package com.lormevel.picsy.splashModule.dao;

import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.Flowable;

import java.util.List;

public interface ProductSizeDao {

    void insert(ProductSize product_size);

    List<ProductSize> getProductSizeById(long prodId);

    List<ProductSize> getAllProductSize(long prodId);

    ProductSize getDefaultProductSize(long prodId);

    void delete(String prodId,int sizeId);

    ProductSize getDefaultProductSizeById(Integer id);

    List<ProductSize> getProductSizeByType(String prodType);

    /**
     * The only query here that returns an RxJava Flowable; the others return their result
     * directly.
     */
    Flowable<List<ProductSize>> getProductSizeAccordingToSizeAvailable(long productId, List<Integer> sizeIds);

    ProductSize getProductSizeBySizeId(long sizeId);
}
