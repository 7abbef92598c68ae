/*
 * Future callback that reports the outcome of an operation as a boolean on the owner's f object:
 * mode 0 calls zzk and any other mode calls zzh, with true on success and false on failure.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcdq;
import com.google.android.gms.internal.ads.zzdby;
import com.google.android.gms.internal.ads.zzfwm;

public final class StatusCallback implements zzfwm {
    public final int mode;
    public final zzdby owner;

    /**
     * Both branches store the same owner, so the mode only changes which f method the callbacks
     * call.
     */
    public StatusCallback(zzdby owner, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.owner = owner;
                return;
            default:
                this.owner = owner;
                return;
        }
    }

    @Override
    public final void zza(Throwable th) {
        switch (this.mode) {
            case 0:
                this.owner.f.zzk(false);
                return;
            default:
                this.owner.f.zzh(false);
                return;
        }
    }

    @Override
    public final void zzb_3(Object obj) {
        switch (this.mode) {
            case 0:
                // The zzcdq result is only cast; its contents are not used.
                zzcdq value = (zzcdq) obj;
                this.owner.f.zzk(true);
                return;
            default:
                Void ignored = (Void) obj;
                this.owner.f.zzh(true);
                return;
        }
    }
}
