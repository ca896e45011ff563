/* Stand-in for the old support library's LruCache (com.android.support:support-compat), which the
 * job queue (android-priority-jobqueue 2.0.1) still uses for its query cache; the app is built on
 * androidx without the old support library. Handed on to the platform's android.util.LruCache. */
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
