package com.lormevel.picsy.utils;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Wraps an error of a Retrofit call and tells what kind it was: no connection, an HTTP status
 * (401, 404, 405, 406, 5xx) or an HTTP error without a response.
 */
public class NetworkError extends Throwable {
    private final Throwable error;

    public NetworkError(Throwable e) {
        super(e);
        this.error = e;
    }

    @Override
    public String getMessage() {
        return error == null ? null : error.getMessage();
    }

    /**
     * An I/O failure (no network, refused connection, timeout) that never reached an HTTP status.
     */
    public boolean isConnectionFailure() {
        return error instanceof IOException;
    }

    public boolean isResponseNull() {
        return error instanceof HttpException && ((HttpException) error).response() == null;
    }

    public boolean isAuthFailure() {
        return code() == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    public boolean isAuthNotAcceptable() {
        return code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE;
    }

    public boolean isNotFound() {
        return code() == HttpURLConnection.HTTP_NOT_FOUND;
    }

    public boolean isMethodNotAllowed() {
        return code() == HttpURLConnection.HTTP_BAD_METHOD;
    }

    public boolean isServerError() {
        return code() >= HttpURLConnection.HTTP_INTERNAL_ERROR;
    }

    private int code() {
        return error instanceof HttpException ? ((HttpException) error).code() : -1;
    }
}
