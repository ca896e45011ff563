/*
 * Declares the Room queries on the Category table: insert or replace one row, delete or list the
 * rows of a book type in sortOrder, and look up category names for a set of ids.
 */
package com.lormevel.picsy.productList.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.productList.pojo.categoryList.Category;

import java.util.List;

/**
 * Room access to the Category table: the template categories of each book type.
 */
@Dao
public interface CategoryListDao {

    /**
     * REPLACE makes an insert whose key already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategory(Category category);

    @Query("DELETE FROM Category where bookType = :bookType")
    void deleteCategory(int bookType);

    @Query("SELECT * FROM Category where bookType = :bookType ORDER BY sortOrder")
    List<Category> getCategory(int bookType);

    @Query("SELECT categoryName FROM Category where categoryId in (:categoryIds)")
    List<String> getCategoryListById(List<Long> categoryIds);
}
