package com.lormevel.picsy.imagePickerModule.pojo;

import com.lormevel.picsy.view.communicator.ParentListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One photo source in the folder list (device albums, Picsy, Google Photos, Facebook, ...), with
 * its folders as children. isDataLoading shows a spinner while the folders are being fetched.
 */
public class FolderParent implements ParentListItem {
    String appName;
    List<Bucket> buckets = new ArrayList<>();
    boolean isDataLoading;
    boolean initiallyExpanded;

    public FolderParent(String appName, List<Bucket> buckets) {
        this.appName = appName;
        this.buckets = buckets;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDataLoading() {
        return isDataLoading;
    }

    public void setDataLoading(boolean dataLoading) {
        isDataLoading = dataLoading;
    }

    public void setInitiallyExpanded(boolean initiallyExpanded) {
        this.initiallyExpanded = initiallyExpanded;
    }

    @Override
    public List<?> getChildItemList() {
        return buckets;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return initiallyExpanded;
    }
}
