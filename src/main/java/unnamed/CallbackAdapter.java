/*
 * A single adapter class that implements several callback interfaces; which callbacks work depends
 * on which constructor filled target. Each callback casts target to the one type it needs and
 * calls into it, so an instance serves only the callbacks that match its constructor argument, and
 * a mismatched target fails with ClassCastException. Logging callbacks go through zzip or zzgb.
 * The lifecycle callback runs the actions queued on a DeferredLifecycleHelper. The timing
 * callbacks turn a start time into an elapsed duration before passing it on.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.ads.zzagw;
import com.google.android.gms.internal.ads.zzahb;
import com.google.android.gms.internal.ads.zzcjr;
import com.google.android.gms.internal.ads.zzfnk;
import com.google.android.gms.internal.common.zzo;
import com.google.android.gms.internal.consent_sdk.zzag;
import com.google.android.gms.internal.consent_sdk.zzct;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.measurement.internal.zzeu;
import com.google.android.gms.measurement.internal.zzey;
import com.google.android.gms.measurement.internal.zzfa;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.gms.measurement.internal.zzip;

import java.util.Iterator;
import java.util.List;

public class CallbackAdapter implements zzagw, zzfnk, OnDelegateCreatedListener, zzct, zzr, zzeu, AnalyticsListener {
    /**
     * Can be {@link zzi}, {@link DeferredLifecycleHelper}, {@link zzcjr}, {@link zzo}, {@link zzag},
     * {@link zzgb}, {@link zzgk} or {@link zzip}, depending on the constructor used
     */
    public Object target;

    public CallbackAdapter() {}
    public CallbackAdapter(zzi zzi) { this.target = zzi; }
    public CallbackAdapter(DeferredLifecycleHelper helper) { this.target = helper; }
    public CallbackAdapter(zzcjr zzcjr) { this.target = zzcjr; }
    public CallbackAdapter(zzo zzo) { this.target = zzo; }
    public CallbackAdapter(zzag zzag) { this.target = zzag; }
    public CallbackAdapter(zzgb zzgb) { this.target = zzgb; }
    public CallbackAdapter(zzgk zzgk) { this.target = zzgk; }
    public CallbackAdapter(zzip zzip) { this.target = zzip; }

    @Override
    public void logErrorEvent(String source, String name, Bundle params) {
        // A null or empty source selects zzE, which takes no source argument; otherwise zzG also
        // receives source. Both calls use the fixed origin "auto" and event name "_err".
        if (TextUtils.isEmpty(source)) {
            ((zzip) target).zzE("auto", "_err", params);
            return;
        }
        ((zzip) target).zzG("auto", "_err", params, source);
    }

    @Override
    public Object zza_3() {
        // Each call builds a new ConsentHandler around the zzag target.
        return new ConsentHandler((zzag) target, null);
    }

    @Override
    public void zza(int level, String message, List args, boolean useFirst, boolean useThird) {
        zzey logger;
        // level is 1-based
        switch (level - 1) {
            case 1:
                {
                    zzfa logSource = ((zzgb) target).zzs.zzay();
                    if (useFirst) {
                        logger = logSource.zzh();
                        break;
                    } else if (!useThird) {
                        logger = logSource.zze();
                        break;
                    } else {
                        logger = logSource.zzd();
                        break;
                    }
                }
            case 2:
            default:
                {
                    logger = ((zzgb) target).zzs.zzay().zzi();
                    break;
                }
            case 3:
                {
                    logger = ((zzgb) target).zzs.zzay().zzj();
                    break;
                }
            case 4:
                {
                    zzfa logSource = ((zzgb) target).zzs.zzay();
                    if (useFirst) {
                        logger = logSource.zzm();
                        break;
                    } else if (!useThird) {
                        logger = logSource.zzl();
                        break;
                    } else {
                        logger = logSource.zzk();
                        break;
                    }
                }
            case 0:
                logger = ((zzgb) target).zzs.zzay().zzc();
                break;
        }
        // The overload is chosen by argument count, so up to three arguments are passed on; with
        // zero or more than three arguments, only the message is logged. For example, a list of
        // four arguments ends in zza(message).
        int argCount = args.size();
        if (argCount != 1) {
            if (argCount != 2) {
                if (argCount != 3) {
                    logger.zza(message);
                } else {
                    logger.zzd(message, args.get(0), args.get(1), args.get(2));
                }
            } else {
                logger.zzc(message, args.get(0), args.get(1));
            }
        } else {
            logger.zzb(message, args.get(0));
        }
    }

    @Override
    public void zza(zzahb census) {
        ((zzcjr) this.target).zze(census);
    }

    @Override
    public boolean zza() {
        zzgk source = ((zzgk) target);
        return source.zzL() && Log.isLoggable(source.zzay().zzq(), 3);
    }

    /**
     * The delegate is stored in a before the queue runs so that each queued DelegateAction
     * receives it. The queue c is then cleared so no action runs twice, and b is reset to null.
     */
    @Override
    public void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        ((DeferredLifecycleHelper) target).a = lifecycleDelegate;
        Iterator iterator = ((DeferredLifecycleHelper) target).c.iterator();

        while (iterator.hasNext()) {
            DelegateAction action = (DelegateAction) iterator.next();
            action.execute(((DeferredLifecycleHelper) target).a);
        }

        ((DeferredLifecycleHelper) target).c.clear();
        ((DeferredLifecycleHelper) target).b = null;
    }

    /**
     * Elapsed time is the current wall-clock time minus startTimeMillis. For example, a start of
     * 1000 and a call at 1250 pass 250 to g.zzd; zzb does the same through g.zze and also passes
     * the message.
     */
    @Override
    public void zza(int type, long startTimeMillis) {
        ((zzi) target).g.zzd(type, System.currentTimeMillis() - startTimeMillis);
    }

    @Override
    public void zzb(int type, long startTimeMillis, String message) {
        ((zzi) target).g.zze(type, System.currentTimeMillis() - startTimeMillis, message);
    }
}
