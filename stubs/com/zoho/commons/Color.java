/* Stand-in for Zoho SalesIQ (mobilisten), which no registry serves here: only the members the app calls; no chat service is reached. */
package com.zoho.commons;

/**
 * An RGB colour for the chat theme.
 */
public class Color {
    private final int red;
    private final int green;
    private final int blue;

    public Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
