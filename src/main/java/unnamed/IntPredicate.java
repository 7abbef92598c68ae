/*
 * Stateless int predicate shared through one static instance; it accepts i when zzbcw.zza(i)
 * returns any nonzero value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzgkp;

public final class IntPredicate implements zzgkp {
    public static final zzgkp instance = new IntPredicate();

    @Override
    public final boolean zza(int i) {
        return zzbcw.zza(i) != 0;
    }
}
