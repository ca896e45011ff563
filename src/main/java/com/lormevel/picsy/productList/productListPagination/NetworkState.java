/*
 * Abstract value type for load progress. It holds an int status from the Status set and an
 * optional message, is built through its Builder and is implemented by AutoValue_NetworkState.
 */
package com.lormevel.picsy.productList.productListPagination;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class NetworkState {

    /**
     * SOURCE retention makes this a compile-time check only; at run time statuses are plain ints.
     */
    @IntDef({Status.SUCCESS, Status.LOADING, Status.ERROR, Status.NOT_FOUND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int SUCCESS = 1;
        int ERROR = 2;
        int NOT_FOUND = 3;
        int LOADING = 0;
    }

    public static Builder builder() {
        // Presets LOADING, so build succeeds even if the caller never sets a status.
        return new AutoValue_NetworkState.Builder().status(Status.LOADING);
    }

    @NetworkState.Status
    public abstract int status();

    @Nullable
    public abstract String message();

    public static abstract class Builder {

        public abstract NetworkState.Builder status(@NetworkState.Status int status);

        public abstract NetworkState.Builder message(String message);

        public abstract NetworkState build();
    }

    public abstract Builder toBuilder();
}
