/*
 * Dialog button listener that reacts to any click the same way, whatever the button or index, by
 * passing the fixed message "Operation denied by user." to the handler's zzg.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.zzcai;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    public final zzcai handler;

    public DenyClickListener(zzcai handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.handler.zzg("Operation denied by user.");
    }
}
