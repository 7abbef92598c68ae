/*
 * Plays several callback roles at once, chosen by the kind value that each constructor sets, with
 * two untyped slots, first and second, whose contents depend on that kind. The future callbacks
 * zza and zzb_3 do one of three things by kind: forward outcomes to wrapped handlers (kinds 0 and
 * 7), call methods on the result (8 and 9), or update a shared queue under its lock (10). The
 * kind-2 instance builds one caption output per format in configureCaptionTracks and later feeds
 * matching payloads to them in handleSei, so configuration has to come first. onFailure and
 * onSuccess report mediation loads for kinds 5 and 6, and zza_3 rejects a kind-4 result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzab;
import com.google.android.gms.internal.ads.zzafd;
import com.google.android.gms.internal.ads.zzahb;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzbvn;
import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbxy;
import com.google.android.gms.internal.ads.zzbyg;
import com.google.android.gms.internal.ads.zzbzc;
import com.google.android.gms.internal.ads.zzciz;
import com.google.android.gms.internal.ads.zzcjr;
import com.google.android.gms.internal.ads.zzcjt;
import com.google.android.gms.internal.ads.zzcjv;
import com.google.android.gms.internal.ads.zzcop;
import com.google.android.gms.internal.ads.zzdav;
import com.google.android.gms.internal.ads.zzdbj;
import com.google.android.gms.internal.ads.zzdy;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfdn;
import com.google.android.gms.internal.ads.zzfdq;
import com.google.android.gms.internal.ads.zzfgi;
import com.google.android.gms.internal.ads.zzfgj;
import com.google.android.gms.internal.ads.zzfwm;
import com.google.android.gms.internal.ads.zzwh;
import com.google.android.gms.internal.ads.zzws;
import com.google.android.gms.internal.ads.zzxt;
import com.google.android.gms.internal.ads.zzz;

import java.util.List;

public final class AdCallbackWrapper implements zzfwm, zzcjt, MediationAdLoadCallback {
    /**
     * Never changes after construction, and every cast in the callback methods assumes the slots
     * were filled by the constructor that set this value, so a new role needs both a new
     * constructor and matching branches.
     */
    public final int kind;
    /**
     * Slot order is not uniform: kinds 5, 7 and 10 store their first argument here, while the
     * other constructors store it in second, so check the constructor before changing a cast.
     */
    public Object first;
    public Object second;

    public AdCallbackWrapper(List closedCaptionFormats) {
        this.kind = 2;
        this.second = closedCaptionFormats;
        // The array length equals the list size, and its entries stay null until
        // configureCaptionTracks fills index i with the output for format i.
        this.first = new zzxt[closedCaptionFormats.size()];
    }

    public AdCallbackWrapper(String path, zzbrt handler) {
        this.kind = 8;
        this.second = path;
        this.first = handler;
    }

    public AdCallbackWrapper(zzfdn response, zzfdq responseConfig) {
        this.kind = 9;
        this.second = response;
        this.first = responseConfig;
    }

    public AdCallbackWrapper(zzcjv successHandler, zzcjt failureHandler) {
        this.kind = 0;
        this.second = successHandler;
        this.first = failureHandler;
    }

    public AdCallbackWrapper(zzcjr result, zzbvn resource) {
        this.kind = 4;
        this.second = result;
        this.first = resource;
    }

    public AdCallbackWrapper(zzdbj owner, zzfwm callback) {
        this.kind = 7;
        this.first = owner;
        this.second = callback;
    }

    public AdCallbackWrapper(zzfgj queue, zzfgi item) {
        this.kind = 10;
        this.first = queue;
        this.second = item;
    }

    /**
     * Failure path of the future callback; the throwable itself is passed on only for kind 7.
     */
    @Override
    public final void zza(Throwable th) {
        switch (this.kind) {
            // Kind 0 drops the throwable and just signals its failure handler.
            case 0:
                ((zzcjt) this.first).zza_3();
                return;
            case 7:
                zzdbj owner = (zzdbj) this.first;
                // The owner is notified through zzdbj.a before the failure is forwarded unchanged;
                // the success path uses the same order.
                zzdbj.a(owner);
                ((zzfwm) this.second).zza(th);
                return;
            case 8:
            case 9:
                // Kinds 8 and 9 have nothing to undo on failure.
                return;
            default:
                // Reached by kind 10: clears the queue's d field under the queue's own lock, the
                // same lock the success path takes, but unlike success it does not put the item
                // back.
                synchronized (((zzfgj) this.first)) {
                    ((zzfgj) this.first).d = null;
                }
                return;
        }
    }

    /**
     * The type of obj depends on the kind: a zzdav for 7, a zzcop for 8 and 9, and Void for 10.
     */
    @Override
    public final void zzb_3(Object obj) {
        switch (this.kind) {
            case 0:
                ((zzcjv) this.second).zza(obj);
                return;
            case 7:
                zzdav value = (zzdav) obj;
                zzdbj owner = (zzdbj) this.first;
                zzdbj.a(owner);
                ((zzfwm) this.second).zzb_3(value);
                return;
            // Kind 8 hands its stored string and zzbrt handler to the result's zzaf.
            case 8:
                ((zzcop) obj).zzaf((String) this.second, (zzbrt) this.first);
                return;
            case 9:
                ((zzcop) obj).zzV((zzfdn) this.second, (zzfdq) this.first);
                return;
            default:
                Void ignored = (Void) obj;
                // Clears d, puts the item at the front of the c deque ahead of existing entries,
                // and calls a() only while e is 1, all inside one synchronized block on the queue.
                synchronized (((zzfgj) this.first)) {
                    ((zzfgj) this.first).d = null;
                    ((zzfgj) this.first).c.addFirst((zzfgi) this.second);
                    int state = ((zzfgj) this.first).e;
                    if (state == 1) {
                        ((zzfgj) this.first).a();
                    }
                }
                return;
        }
    }

    public AdCallbackWrapper() {
        this.kind = 1;
    }

    public AdCallbackWrapper(zzbyg adapter, zzbxn listener) {
        this.kind = 5;
        this.first = adapter;
        this.second = listener;
    }

    public AdCallbackWrapper(zzbzc callback, zzbxn listener) {
        this.kind = 6;
        this.second = callback;
        this.first = listener;
    }

    public AdCallbackWrapper(String name, zzahb value) {
        this.kind = 3;
        this.second = name;
        this.first = value;
    }

    /**
     * data.zza() must report at least 9 before the three header reads happen; the payload reaches
     * zzwh.zzb with the caption outputs only when the start code, identifier and type all equal
     * the expected constants, and is ignored otherwise.
     */
    public final void handleSei(long timestamp, zzfd data) {
        if (data.zza() >= 9) {
            int startCode = data.zze();
            int userDataIdentifier = data.zze();
            int userDataType = data.zzk();
            if (startCode == 434 && userDataIdentifier == 1195456820 && userDataType == 3) {
                zzwh.zzb(timestamp, data, (zzxt[]) this.first);
            }
        }
    }

    public final void configureCaptionTracks(zzws extractorOutput, zzafd trackIdGenerator) {
        // Runs once per slot of first, which has one slot per format in second, so index i ties
        // the output to format i.
        for (int i = 0; i < ((zzxt[]) this.first).length; i++) {
            // zzc is called before each track's zza and zzb, which supply the id passed to zzv and
            // the value given to the builder's zzH.
            trackIdGenerator.zzc();
            zzxt output = extractorOutput.zzv(trackIdGenerator.zza(), 3);
            zzab format = (zzab) ((List) this.second).get(i);
            String str = format.zzm;
            // The condition is false for any mime type other than the two caption types, including
            // null, because equals is called on the literals; String.valueOf keeps a null type
            // printable as "null" in the message.
            zzdy.zze("application/cea-608".equals(str) || "application/cea-708".equals(str), "Invalid closed caption mime type provided: ".concat(String.valueOf(str)));
            // The new format copies the source format's zze, zzd, zzE and zzo fields but takes its
            // id from trackIdGenerator and its type from the checked string.
            zzz builder = new zzz();
            builder.zzH(trackIdGenerator.zzb());
            builder.zzS(str);
            builder.zzU(format.zze);
            builder.zzK(format.zzd);
            builder.zzu(format.zzE);
            builder.zzI(format.zzo);
            // The format is set on the output before the output is stored in the array.
            output.zzk(builder.zzY());
            ((zzxt[]) this.first)[i] = output;
        }
    }

    /**
     * Both branches wrap the message in an AdError with code 0 and domain "undefined" and defer to
     * the AdError overload, which does the per-kind work.
     */
    @Override
    public final void onFailure(String str) {
        switch (this.kind) {
            case 5:
                onFailure(new AdError(0, str, "undefined"));
                return;
            default:
                onFailure(new AdError(0, str, "undefined"));
                return;
        }
    }

    @Override
    public final void onFailure(AdError adError) {
        switch (this.kind) {
            case 5:
                try {
                    String canonicalName = ((zzbyg) this.first).a.getClass().getCanonicalName();
                    int code = adError.getCode();
                    String message = adError.getMessage();
                    String domain = adError.getDomain();
                    // The initial capacity is only a size hint: the fixed text is 43 + 17 + 16 =
                    // 76 characters, and 11 more cover the longest int code, giving 87;
                    // String.valueOf counts a null part as the four characters of "null".
                    StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 87 + String.valueOf(message).length() + String.valueOf(domain).length());
                    sb.append(canonicalName);
                    sb.append("failed to loaded mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(domain);
                    // After the message is logged, the listener receives the error three ways, in
                    // this order: the converted error, then code and message, then the code alone;
                    // a RemoteException from any call skips the rest and is only logged.
                    zzciz.zze(sb.toString());
                    ((zzbxn) this.second).zzh(adError.zza());
                    ((zzbxn) this.second).zzi(adError.getCode(), adError.getMessage());
                    ((zzbxn) this.second).zzg(adError.getCode());
                    return;
                } catch (RemoteException e) {
                    zzciz.zzh("", e);
                    return;
                }
            default:
                // Kind 6 forwards only the converted error to its zzbzc callback.
                try {
                    ((zzbzc) this.second).zzf(adError.zza());
                    return;
                } catch (RemoteException e) {
                    zzciz.zzh("", e);
                    return;
                }
        }
    }

    /**
     * Returns the object the mediation adapter uses for later ad events.
     */
    @Override
    public final Object onSuccess(Object obj) {
        switch (this.kind) {
            case 5:
                MediationInterstitialAd mediationInterstitialAd = (MediationInterstitialAd) obj;
                // The loaded ad is stored on the adapter before the listener's zzo is called; even
                // if that call throws RemoteException, a zzbxy around the same listener is
                // returned, so the adapter still gets an event callback.
                try {
                    ((zzbyg) this.first).f = mediationInterstitialAd;
                    ((zzbxn) this.second).zzo();
                    return new zzbxy((zzbxn) this.second);
                } catch (RemoteException e) {
                    zzciz.zzh("", e);
                    return new zzbxy((zzbxn) this.second);
                }
            default:
                MediationBannerAd mediationBannerAd = (MediationBannerAd) obj;
                // A null banner is reported as a load failure through zze and yields a null return
                // instead of an event callback.
                if (mediationBannerAd == null) {
                    zzciz.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        ((zzbzc) this.second).zze("Adapter returned null.");
                    } catch (RemoteException e) {
                        zzciz.zzh("", e);
                    }
                    return null;
                }
                // The banner's view is wrapped with ObjectWrapper so it can be passed across the
                // remote interface; a RemoteException here is logged and the event callback is
                // still returned.
                try {
                    ((zzbzc) this.second).zzg(ObjectWrapper.wrap(mediationBannerAd.getView()));
                } catch (RemoteException e) {
                    zzciz.zzh("", e);
                }
                // For kind 6, first holds the zzbxn listener, so the returned w wraps the listener
                // rather than the zzbzc callback.
                return new com.google.android.gms.internal.ads.w((zzbxn) this.first);
        }
    }

    /**
     * Used by the kind-4 instance as its zzcjt: it fails the zzcjr result with a zzbvw saying no
     * JavascriptEngine could be obtained, then calls zzb on the resource.
     */
    @Override
    public final void zza_3() {
        ((zzcjr) this.second).zze(new zzbvw("Unable to obtain a JavascriptEngine."));
        ((zzbvn) this.first).zzb();
    }
}
