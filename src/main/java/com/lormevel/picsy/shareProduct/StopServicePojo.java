package com.lormevel.picsy.shareProduct;

/**
 * Event posted by SharingBroadcastReceiver to ask ShareProductService to stop the sharing that
 * is running.
 */
public class StopServicePojo {
    private final boolean stopService;

    public StopServicePojo(boolean stopService) {
        this.stopService = stopService;
    }
}
