/* Stand-in for Zoho SalesIQ (mobilisten), which no registry serves here: only the members the app calls; no chat service is reached. */
package com.zoho.livechat.android.listeners;

import com.zoho.livechat.android.VisitorChat;

public interface SalesIQChatListener {
    void handleChatOpened(VisitorChat visitorChat);

    void handleChatClosed(VisitorChat visitorChat);

    void handleChatAttended(VisitorChat visitorChat);

    void handleChatMissed(VisitorChat visitorChat);

    void handleChatViewOpen(String chatId);

    void handleChatViewClose(String chatId);

    void handleChatReOpened(VisitorChat visitorChat);

    void handleRating(VisitorChat visitorChat);

    void handleFeedback(VisitorChat visitorChat);
}
