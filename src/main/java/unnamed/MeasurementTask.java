/*
 * Queues one of two measurement service calls on service.g. The String constructor sets kind 0,
 * which ends an ad-unit exposure for that string with the inherited field b. The listener
 * constructor sets kind 1, which registers the listener. Both constructors pass the service and
 * true to the superclass.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzee;

public final class MeasurementTask extends com.google.android.gms.internal.measurement.f {
    public final Object argument;
    public final int kind;
    public final zzee service;

    public MeasurementTask(zzee service, String s) {
        super(service, true);
        this.kind = 0;
        this.service = service;
        this.argument = s;
    }

    @Override
    public final void a() throws RemoteException {
        switch (kind) {
            case 0:
                // checkNotNull throws NullPointerException when service.g is not set.
                Preconditions.checkNotNull(service.g).endAdUnitExposure((String) argument, b);
                return;
            default:
                Preconditions.checkNotNull(service.g).registerOnMeasurementEventListener((MeasurementEventListener) argument);
                return;
        }
    }

    public MeasurementTask(zzee service, MeasurementEventListener measurementEventListener) {
        super(service, true);
        this.kind = 1;
        this.service = service;
        this.argument = measurementEventListener;
    }
}
