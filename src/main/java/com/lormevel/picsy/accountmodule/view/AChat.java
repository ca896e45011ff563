package com.lormevel.picsy.accountmodule.view;

import android.os.Bundle;

import com.lormevel.picsy.view.activity.PicsyActivity;
import com.zoho.livechat.android.ZohoLiveChat;

/**
 * Opened by a live-chat push: shows the chat window and closes itself.
 */
public class AChat extends PicsyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZohoLiveChat.Chat.show();
        finish();
    }
}
