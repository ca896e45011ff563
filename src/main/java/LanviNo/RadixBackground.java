/*
 * Supplies a Handler for building Messages and the callbacks that receive them;
 * RadixBackgroundMessage delivers through delieverMsgs.
 */
package LanviNo;

import android.os.Handler;
import android.os.Message;

public interface RadixBackground {
    void delieverMsgs(Message message);
    void processBackground(Message msg);
    void successBackground(Message msg);
    Handler getHandler();
}
