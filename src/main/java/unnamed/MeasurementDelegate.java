/*
 * Subclass whose zzg step forwards to zzg on the object returned by the inherited zzs.zzaz(); the
 * host must not be null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgk;

public class MeasurementDelegate extends com.google.android.gms.measurement.internal.e {
    public MeasurementDelegate(zzgk host) {
        super(host);
        Preconditions.checkNotNull(host);
    }

    @Override
    public final void zzg() {
        zzs.zzaz().zzg();
    }
}
