/*
 * A single listener class that covers four behaviours, chosen by a type code fixed in the
 * constructor. Types 0 to 2 hold the controller weakly and do nothing once it has been collected,
 * and the marker argument only selects the overload. Types 0 and 1 call
 * controller.h.onAdClicked(), and also controller.i.zzq() when the zzblj.zzhm flag read through
 * zzbgq.zzc() is true; type 0 does this only for events named "_ac". Type 2 calls
 * controller.g.zza(). Type 3 keeps the view strongly, parses a "height" entry and writes it to
 * view.F, requesting layout only when the value changes.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzblj;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzciz;
import com.google.android.gms.internal.ads.zzcop;
import com.google.android.gms.internal.ads.zzdow;
import com.google.android.gms.internal.ads.zzdoy;
import com.google.android.gms.internal.ads.zzdpa;
import com.google.android.gms.internal.ads.zzdpc;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WebEventListener implements zzbrt<Object> {
    public final int type;
    /**
     * Holds a WeakReference to zzdpc for types 0 to 2 and the u1 view itself for type 3; the casts
     * in zza rely on this pairing.
     */
    public final Object target;

    /**
     * The marker is never stored; its static type only picks the overload and so the type code.
     */
    public WebEventListener(zzdpc controller, zzdow marker) {
        this.type = 0;
        this.target = new WeakReference<>(controller);
    }

    public WebEventListener(zzdpc controller, zzdoy marker) {
        this.type = 1;
        this.target = new WeakReference<>(controller);
    }

    public WebEventListener(zzdpc controller, zzdpa marker) {
        this.type = 2;
        this.target = new WeakReference<>(controller);
    }

    public WebEventListener(com.google.android.gms.internal.ads.u1 view) {
        this.type = 3;
        this.target = view;
    }

    @Override
    public final void zza(Object obj, Map map) {
        switch (this.type) {
            case 0: {
                zzdpc controller = (zzdpc) ((WeakReference) this.target).get();
                // The constant goes first, so a missing eventName simply fails to match, although
                // the map itself must be non-null here.
                if (controller != null && "_ac".equals((String) map.get("eventName"))) {
                    controller.h.onAdClicked();
                    // The flag is read on each event, not once and cached, so a change takes
                    // effect on the next click.
                    if (zzbgq.zzc().zzb(zzblj.zzhm).booleanValue()) {
                        controller.i.zzq();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                zzdpc controller = (zzdpc) ((WeakReference) this.target).get();
                if (controller != null) {
                    controller.h.onAdClicked();
                    if (zzbgq.zzc().zzb(zzblj.zzhm).booleanValue()) {
                        controller.i.zzq();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                zzdpc controller = (zzdpc) ((WeakReference) this.target).get();
                if (controller != null) {
                    controller.g.zza();
                    return;
                }
                return;
            }
            default:
                com.google.android.gms.internal.ads.u1 view = (com.google.android.gms.internal.ads.u1) this.target;
                zzcop webView = (zzcop) obj;
                // A null map, or a null or empty "height", leaves the view untouched.
                if (map != null) {
                    String str = (String) map.get("height");
                    if (!TextUtils.isEmpty(str)) {
                        // A value that fails to parse, such as "12.5" or "auto", is caught and
                        // logged, and the stored height stays as it was.
                        try {
                            int parseInt = Integer.parseInt(str);
                            // The compare and write happen under the view's monitor; for example,
                            // with 250 stored, a "250" event does nothing, while "300" stores 300
                            // and requests layout.
                            synchronized (view) {
                                int i = view.F;
                                if (i != parseInt) {
                                    view.F = parseInt;
                                    view.requestLayout();
                                }
                            }
                            return;
                        } catch (Exception e) {
                            zzciz.zzk("Exception occurred while getting webview content height", e);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
