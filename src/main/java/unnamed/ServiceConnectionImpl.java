/*
 * Service connection that, on connect or disconnect, logs a formatted message with the component
 * name and then posts follow-up work through the helper's zzc(). That work is a
 * ServiceConnectedTask carrying this connection and the binder, or a ServiceDisconnectedTask, so
 * the binder is handled in the posted task and not inside this callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.play.core.internal.zzas;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final zzas connectionHelper;

    public ServiceConnectionImpl(zzas helper) {
        this.connectionHelper = helper;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.connectionHelper.b.zzd("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        zzas helper = this.connectionHelper;
        helper.zzc().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.connectionHelper.b.zzd("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        zzas helper = this.connectionHelper;
        helper.zzc().post(new ServiceDisconnectedTask(this));
    }
}
