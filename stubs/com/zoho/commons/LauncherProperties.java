/* Stand-in for Zoho SalesIQ (mobilisten), which no registry serves here: only the members the app calls; no chat service is reached. */
package com.zoho.commons;

/**
 * How the chat launcher button shows (a mode number).
 */
public class LauncherProperties {
    private final int mode;

    public LauncherProperties(int mode) {
        this.mode = mode;
    }
}
