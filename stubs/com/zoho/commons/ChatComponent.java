/* Stand-in for Zoho SalesIQ (mobilisten), which no registry serves here: only the members the app calls; no chat service is reached. */
package com.zoho.commons;

public enum ChatComponent {
    operatorImage
}
