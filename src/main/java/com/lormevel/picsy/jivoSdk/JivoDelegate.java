/*
 * Callback contract through which a caller receives named events, each with a string payload.
 */
package com.lormevel.picsy.jivoSdk;

public interface JivoDelegate {
    void onEvent(String eventName, String data);

}
