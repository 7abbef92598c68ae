/*
 * Subclass of zzczd whose zzd ignores the listener set it receives and returns a zzdgd built on an
 * empty set. The constructor passes null as the superclass's second argument.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzczd;
import com.google.android.gms.internal.ads.zzdat;
import com.google.android.gms.internal.ads.zzdgd;
import com.google.android.gms.internal.ads.zzdgf;
import com.google.android.gms.internal.ads.zzdlw;
import com.google.android.gms.internal.ads.zzfdo;

import java.util.Collections;
import java.util.Set;

public final class EmptyNativeAdRenderer extends zzczd {
    public EmptyNativeAdRenderer(View view, zzdat zzdatVar, zzfdo zzfdoVar) {
        super(view, null, zzdatVar, zzfdoVar);
    }

    @Override // com.google.android.gms.internal.ads.zzczd
    public final zzdgd zzd(Set<zzdlw<zzdgf>> set) {
        // A new empty result is made on every call, whatever the input set holds.
        return new zzdgd(Collections.emptySet());
    }
}
