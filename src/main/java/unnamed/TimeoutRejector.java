/*
 * Runnable that rejects a request that has not been settled in time. While holding the lock object
 * owner.a, it leaves the request alone if zze() reports -1 or 1. Otherwise it calls request.zzg(),
 * queues engine.zzc() on the shared executor zzcjm.zze and logs that the loaded message did not
 * arrive in time.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbuo;
import com.google.android.gms.internal.ads.zzbvs;
import com.google.android.gms.internal.ads.zzbvt;
import com.google.android.gms.internal.ads.zzcjm;

import java.util.concurrent.ExecutorService;

public final class TimeoutRejector implements Runnable {
    public final zzbvs request;
    public final zzbuo engine;
    public final zzbvt owner;

    public TimeoutRejector(zzbvt owner, zzbvs request, zzbuo engine) {
        this.owner = owner;
        this.request = request;
        this.engine = engine;
    }

    @Override
    public final void run() {
        synchronized (this.owner.a) {
            // zze() is called twice under the same lock; any value other than -1 or 1, for example
            // 0, goes on to rejection.
            if (this.request.zze() == -1 || this.request.zze() == 1) {
                return;
            }
            this.request.zzg();
            ExecutorService executor = zzcjm.zze;
            zzbuo engine = this.engine;
            // The engine is copied into a local for the lambda, so zzc() runs on the executor
            // instead of inside the synchronized block.
            executor.execute(() -> engine.zzc());
            zze.zza("Could not receive loaded message in a timely manner. Rejecting.");
        }
    }
}
