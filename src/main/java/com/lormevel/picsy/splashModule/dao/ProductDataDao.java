/*
 * Room access to the ProductData table: a product list from the server is saved in one call, and
 * single rows or fields are then looked up by title, type or id.
 */
package com.lormevel.picsy.splashModule.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.splashModule.pojo.product.ProductData;

import java.util.List;

@Dao
public interface ProductDataDao {

    /**
     * REPLACE deletes any stored row with the same primary key before inserting, so saving a fresh
     * list overwrites products already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ProductData> productData);

    /**
     * Matches productTypeTitle, not productTitle as getProductByName does. LIKE without wildcards
     * compares the whole value ignoring ASCII case, and Room returns null when no row matches.
     */
    @Query("select productId  from ProductData where productTypeTitle like :name ")
    Integer getProductIdByName(String name);

    @Query("select *  from ProductData where productTitle like :name ")
    ProductData getProductByName(String name);

    @Query("select productId  from ProductData where productType like :productType ")
    Integer getProductIdByType(int productType);

    @Query("select productType  from ProductData where productTypeTitle like :name ")
    String getProductTypeByName(String name);

    @Query("select * from ProductData where productType like :productType")
    ProductData getProductDetail(int productType);

    @Query("select * from ProductData where productId like :productId")
    ProductData getProductDetailFromId(int productId);

    @Query("select * from ProductData")
    List<ProductData> getAllProduct();
}
