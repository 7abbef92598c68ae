/*
 * Reports an activity's start or stop to the measurement service's g object as a queued task. The
 * constructor hands the holder's service and true to the superclass. When a() runs, kind 0 calls
 * onActivityStarted and every other kind calls onActivityStopped, each with the activity wrapped
 * by ObjectWrapper and the inherited field b.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityLifecycleTask extends com.google.android.gms.internal.measurement.f {
    public final Activity activity;
    public final ServiceHolder holder;
    public final int kind;

    public ActivityLifecycleTask(ServiceHolder serviceHolder, Activity activity, int kind) {
        super(serviceHolder.service, true);
        this.kind = kind;
        if (kind != 1) {
            holder = serviceHolder;
            this.activity = activity;
            return;
        }
        holder = serviceHolder;
        this.activity = activity;
    }

    @Override
    public final void a() throws RemoteException {
        switch (kind) {
            case 0:
                // checkNotNull throws NullPointerException when holder.service.g is not set, so no
                // call is made.
                Preconditions.checkNotNull(holder.service.g).onActivityStarted(ObjectWrapper.wrap(activity), b);
                return;
            default:
                Preconditions.checkNotNull(holder.service.g).onActivityStopped(ObjectWrapper.wrap(activity), b);
                return;
        }
    }
}
