/*
 * Holds a lock object and two volatile fields, with state starting at 1 and timestamp at 0; the
 * constructor ignores its zzcii argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcii;

public final class SyncState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0;

    public SyncState(zzcii parent) {
    }
}
