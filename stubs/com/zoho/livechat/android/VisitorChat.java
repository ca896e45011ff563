/* Stand-in for Zoho SalesIQ (mobilisten), which no registry serves here: only the members the app calls; no chat service is reached. */
package com.zoho.livechat.android;

/**
 * A visitor's chat, as the chat listeners receive it.
 */
public class VisitorChat {
}
