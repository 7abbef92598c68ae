/*
 * Serves two roles through shared untyped fields. Built from a zzcui, it acts as a zzdns builder:
 * the setters store parts and return this, and zzh checks three required parts and assembles an
 * AdComponent. Built from a zzag and zzbb, the constructor wires a graph of consent providers, and
 * zza() reads the result from resultHolder. Each field holds a different type depending on which
 * constructor ran.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcui;
import com.google.android.gms.internal.ads.zzdca;
import com.google.android.gms.internal.ads.zzddl;
import com.google.android.gms.internal.ads.zzddz;
import com.google.android.gms.internal.ads.zzded;
import com.google.android.gms.internal.ads.zzdke;
import com.google.android.gms.internal.ads.zzdns;
import com.google.android.gms.internal.ads.zzdnt;
import com.google.android.gms.internal.ads.zzdzm;
import com.google.android.gms.internal.ads.zzenh;
import com.google.android.gms.internal.ads.zzfaj;
import com.google.android.gms.internal.ads.zzfbi;
import com.google.android.gms.internal.ads.zzffb;
import com.google.android.gms.internal.ads.zzfff;
import com.google.android.gms.internal.ads.zzgpz;
import com.google.android.gms.internal.consent_sdk.zzag;
import com.google.android.gms.internal.consent_sdk.zzar;
import com.google.android.gms.internal.consent_sdk.zzat;
import com.google.android.gms.internal.consent_sdk.zzba;
import com.google.android.gms.internal.consent_sdk.zzbb;
import com.google.android.gms.internal.consent_sdk.zzbi;
import com.google.android.gms.internal.consent_sdk.zzbk;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcn;
import com.google.android.gms.internal.consent_sdk.zzcq;
import com.google.android.gms.internal.consent_sdk.zzcs;
import com.google.android.gms.internal.consent_sdk.zzct;

public final class ConsentComponentBuilder implements zzdns, zzar {
    /**
     * For the ads role these fields hold the values given to the setters. For the consent role
     * they hold the providers made in the two-argument constructor.
     */
    public Object contextProvider;
    public Object appComponent;
    public Object settingsProvider;
    public Object resultHolder;
    public Object loaderFactory;
    public Object helperFactory;

    public ConsentComponentBuilder(zzcui zzcuiVar) {
        contextProvider = zzcuiVar;
    }

    /**
     * The order of creation matters. contextProvider and resultHolder must exist before zzbo
     * receives them, zzbi needs the finished zzbo, and the zzba chain is attached to resultHolder
     * last through zzcn.zza.
     */
    public ConsentComponentBuilder(zzag component, zzbb settingsModule) {
        appComponent = component;
        contextProvider = zzcq.zza(new zzbk(((zzag) appComponent).b));
        settingsProvider = zzcs.zza(settingsModule);
        resultHolder = new zzcn();
        // resultHolder is passed here while it is still an empty zzcn. It is only connected to its
        // zzba source at the end of the constructor.
        loaderFactory = new zzbo(((zzag) appComponent).b, (zzct) contextProvider, ConsentModule.PROVIDER, ConsentSettingsModule.PROVIDER, ((zzag) appComponent).i, ((zzag) appComponent).j, (zzcn) resultHolder);
        helperFactory = new zzbi((zzct) contextProvider, ConsentModule.PROVIDER, (zzbo) loaderFactory);
        // Links resultHolder to a zzcq-wrapped zzba, which uses the settings provider and the zzbi
        // built just above.
        zzcn.zza((zzct) resultHolder, zzcq.zza(new zzba(((zzag) appComponent).b, ((zzag) appComponent).d, (zzct) contextProvider, ((zzag) appComponent).c, (zzct) settingsProvider, (zzbi) helperFactory)));
    }

    /**
     * Overwrites appComponent, the same field the consent constructor uses for its zzag.
     */
    @Override
    public zzddz zza(zzfaj zzfajVar) {
        this.appComponent = zzfajVar;
        return this;
    }

    @Override
    public zzat zza() {
        // Valid only after the two-argument constructor has filled resultHolder with the linked
        // zzcn.
        return (zzat) ((zzct) resultHolder).zza_3();
    }

    @Override
    public zzddz zzb(zzfbi zzfbiVar) {
        this.helperFactory = zzfbiVar;
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzdns
    public zzdns zzc(zzenh zzenhVar) {
        this.loaderFactory = zzenhVar;
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzdns
    public zzdns zzd(zzdke zzdkeVar) {
        this.settingsProvider = zzdkeVar;
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzdns
    public zzdns zze(zzded zzdedVar) {
        this.resultHolder = zzdedVar;
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzdns
    public zzdnt zzh() {
        // Only settingsProvider, resultHolder and loaderFactory are passed to zzgpz.zzc.
        // helperFactory and appComponent are not checked and reach AdComponent as null if zzb or
        // zza was never called.
        zzgpz.zzc((zzdke)this.settingsProvider, zzdke.class);
        zzgpz.zzc((zzded)this.resultHolder, zzded.class);
        zzgpz.zzc((zzenh)this.loaderFactory, zzenh.class);
        // Each build creates new zzdca, zzffb, zzddl, zzdzm and zzfff instances and passes null in
        // two places.
        return new AdComponent((zzcui)this.contextProvider, new zzdca(), new zzffb(), new zzddl(), new zzdzm(), (zzdke)this.settingsProvider, (zzded)this.resultHolder, new zzfff(), (zzenh)this.loaderFactory, null, (zzfbi)this.helperFactory, (zzfaj)this.appComponent, null);
    }
}
