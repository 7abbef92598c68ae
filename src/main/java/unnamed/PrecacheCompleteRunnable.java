/*
 * Runnable that, when run, builds a fresh map describing a finished precache and passes it
 * together with the stored view to zzcnf.a.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcnf;

import java.util.HashMap;

public final class PrecacheCompleteRunnable implements Runnable {
    public final String src;
    public final int totalBytes;
    public final String cachedSrc;
    public final zzcnf view;

    /**
     * The parameter order is view, source, cached source, byte total, which differs from the order
     * the fields are declared in.
     */
    public PrecacheCompleteRunnable(zzcnf view, String str, String str2, int i) {
        this.view = view;
        this.src = str;
        this.cachedSrc = str2;
        this.totalBytes = i;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        // Every value in the map is a String, so the byte total is written in decimal, for example
        // 4096 becomes "4096".
        hashMap.put("totalBytes", Integer.toString(this.totalBytes));
        zzcnf.a(this.view, hashMap);
    }
}
