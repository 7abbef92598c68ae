/*
 * Parcelable.Creator for zzatv that rebuilds an instance by passing the Parcel to zzatv's Parcel
 * constructor. newArray allocates a zzatv array of the requested size, with every entry null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzatv;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzatv(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzatv[i];
    }
}
