/*
 * Wires a small provider graph from the parent component's providers, the context and the key
 * string, ending in two service providers. One chain runs adConfigProvider, adLoaderProvider,
 * adServiceProvider; a parallel chain runs sessionProvider, renderProvider, renderServiceProvider.
 * Both chains share context, apiKey, loaderProvider and the parent's P provider, and zza and zzb
 * just ask the last provider of each chain for its value. Fields are assigned in dependency order,
 * so a provider must be built before any field that takes it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcsh;
import com.google.android.gms.internal.ads.zzcui;
import com.google.android.gms.internal.ads.zzcxz;
import com.google.android.gms.internal.ads.zzcyf;
import com.google.android.gms.internal.ads.zzcyk;
import com.google.android.gms.internal.ads.zzcyp;
import com.google.android.gms.internal.ads.zzeyd;
import com.google.android.gms.internal.ads.zzeye;
import com.google.android.gms.internal.ads.zzeyj;
import com.google.android.gms.internal.ads.zzeyk;
import com.google.android.gms.internal.ads.zzeym;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzezk;
import com.google.android.gms.internal.ads.zzezl;
import com.google.android.gms.internal.ads.zzezm;
import com.google.android.gms.internal.ads.zzezr;
import com.google.android.gms.internal.ads.zzezs;
import com.google.android.gms.internal.ads.zzfbc;
import com.google.android.gms.internal.ads.zzfbf;
import com.google.android.gms.internal.ads.zzfbg;
import com.google.android.gms.internal.ads.zzfeh;
import com.google.android.gms.internal.ads.zzgpq;
import com.google.android.gms.internal.ads.zzgps;
import com.google.android.gms.internal.ads.zzgqe;

public final class AdServiceComponent implements zzeym {
    public final zzgqe<Context> context;
    public final zzgqe<zzfbc<zzcxz, zzcyf>> adConfigProvider;
    public final zzgqe<zzezj> loaderProvider;
    public final zzgqe<zzeyd> adLoaderProvider;
    public final zzgqe<zzeyj> adServiceProvider;
    public final zzgqe<zzezl> renderProvider;
    public final zzgqe<zzezr> renderServiceProvider;
    public final zzgqe<String> apiKey;
    public final zzgqe<zzfbc<zzcyk, zzcyp>> sessionProvider;

    public AdServiceComponent(zzcui component, Context context, String apiKey, zzcsh options) {
        this.context = zzgps.zza(context);
        this.apiKey = zzgps.zza(apiKey);
        zzgqe provider = component.v0;
        zzgqe otherProvider = component.w0;
        // adConfigProvider and sessionProvider are stored as built, while the other five providers
        // are wrapped in zzgpq.zzc.
        this.adConfigProvider = new zzfbg(this.context, provider, otherProvider);
        provider = component.v0;
        // loaderProvider is created before both chains because adLoaderProvider,
        // adServiceProvider, renderProvider and renderServiceProvider all take it.
        this.loaderProvider = zzgpq.zzc(new zzezk(provider));
        provider = zzgpq.zzc(new zzeye(this.context, component.q, component.P, this.adConfigProvider, this.loaderProvider, zzfeh.zza()));
        this.adLoaderProvider = provider;
        // The local provider still holds the wrapped adLoaderProvider here, so adServiceProvider
        // receives the same object that the field holds.
        this.adServiceProvider = zzgpq.zzc(new zzeyk(component.P, this.context, this.apiKey, provider, this.loaderProvider, component.j));
        this.sessionProvider = new zzfbf(this.context, component.v0, component.w0);
        this.renderProvider = zzgpq.zzc(new zzezm(this.context, component.q, component.P, this.sessionProvider, this.loaderProvider, zzfeh.zza()));
        this.renderServiceProvider = zzgpq.zzc(new zzezs(component.P, this.context, this.apiKey, this.renderProvider, this.loaderProvider));
    }

    @Override
    public final zzeyj zza() {
        return this.adServiceProvider.zzb();
    }

    @Override
    public final zzezr zzb() {
        return this.renderServiceProvider.zzb();
    }
}
