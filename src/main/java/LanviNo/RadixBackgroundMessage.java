/*
 * Builds one Android Message from a RadixBackground's Handler, with what fixed at 9. Chained calls
 * fill arg1, arg2 and the data Bundle, and execute then hands the message to delieverMsgs. The
 * same Message object is filled and passed on, so every setter must run before execute.
 */
package LanviNo;

import android.os.Bundle;
import android.os.Message;

import java.io.Serializable;

public class RadixBackgroundMessage {

    RadixBackground radixBackground;
    Message msg;

    private RadixBackgroundMessage() {
        msg= new Message();
        msg.what=9;
    }

    public RadixBackgroundMessage(RadixBackground radixBackground) {
        this.radixBackground = radixBackground;
        // obtainMessage draws a message from the handler's pool and sets that handler as its
        // target.
        msg = radixBackground.getHandler().obtainMessage();
        msg.what=9;
    }

    /**
     * Delivers the message as built so far and returns this builder.
     */
    public RadixBackgroundMessage execute() {
        radixBackground.delieverMsgs(msg);
        return this;
    }

    public static RadixBackgroundMessage with(RadixBackground radixBackground) {
        return new RadixBackgroundMessage(radixBackground);
    }

    public RadixBackgroundMessage arg1(int arg1){
        msg.arg1=arg1;
        return this;
    }

    public RadixBackgroundMessage arg2(int arg2){
        msg.arg2=arg2;
        return this;
    }

    // Arguments are read as alternating key/value pairs
    public RadixBackgroundMessage putData(Object...objects){
        // The loop stops at length minus one, so a trailing key with no value is ignored: ("a", 1,
        // "b") stores only a=1. Keys go through String.valueOf, so a null key becomes "null".
        for (int i=0;i<objects.length-1;i+=2){
            String key=String.valueOf(objects[i]);
            Object value= objects[i+1];

            // Boolean, Character, the numeric wrappers and String are all Serializable, so they
            // must be tested before the Serializable fallback to get typed Bundle entries.
            if (value instanceof Boolean) {
                msg.getData().putBoolean(key, (Boolean) value);
            } else if (value instanceof Bundle) {
                msg.getData().putBundle(key, (Bundle) value);
            } else if (value instanceof Character) {
                msg.getData().putChar(key, (Character) value);
            } else if (value instanceof Double) {
                msg.getData().putDouble(key, (Double) value);
            } else if (value instanceof Integer) {
                msg.getData().putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                msg.getData().putLong(key, (Long) value);
            } else if (value instanceof String) {
                msg.getData().putString(key, (String) value);
            } else if (value instanceof Serializable) {
                msg.getData().putSerializable(key, (Serializable) value);
            } else {
                // Any value not matched above, including null, is stored as a null string under
                // its key.
                msg.getData().putString(key, null);
            }
        }

        return this;

    }
}
