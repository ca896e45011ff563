package com.lormevel.picsy.accountmodule.SMSRead;

/**
 * Told the one-time code that SmsReceiver found in an incoming SMS.
 */
public interface SmsListner {
    void messageReceived(String messageText);
}
