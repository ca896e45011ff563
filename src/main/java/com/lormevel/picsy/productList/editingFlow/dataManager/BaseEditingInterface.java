/*
 * A minimal contract that only requires accepting a long product id; DMEditing extends it.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

public interface BaseEditingInterface {
    void setProductId(long productId);
}
