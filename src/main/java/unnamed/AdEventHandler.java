/*
 * Handles ad events by passing two strings from a zzfdz event to the zzchh helper, together with
 * the stored context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcdq;
import com.google.android.gms.internal.ads.zzchh;
import com.google.android.gms.internal.ads.zzdhm;
import com.google.android.gms.internal.ads.zzfdz;

public final class AdEventHandler implements zzdhm {
    public final Context context;
    public final zzchh adHelper;

    public AdEventHandler(Context context, zzchh adHelper) {
        this.context = context;
        this.adHelper = adHelper;
    }

    /**
     * Ignores its argument.
     */
    @Override // com.google.android.gms.internal.ads.zzdhm
    public final void zzd(zzcdq zzcdqVar) {
    }

    @Override // com.google.android.gms.internal.ads.zzdhm
    public final void zze(zzfdz zzfdzVar) {
        // TextUtils.isEmpty is true for null or "", so neither helper call runs unless zzb.zzb.zzd
        // has text. zzp always runs before zzl, and zzp's own string is not checked.
        if (!TextUtils.isEmpty(zzfdzVar.zzb.zzb.zzd)) {
            adHelper.zzp(context, zzfdzVar.zza.zza.zzd);
            adHelper.zzl(context, zzfdzVar.zzb.zzb.zzd);
        }
    }
}
