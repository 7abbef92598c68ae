/*
 * Holds one zzcve that is created when the class is initialized and then shared through the static
 * field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcve;

public final class SharedHolder {
    public static final zzcve instance;

    static {
        instance = new zzcve();
    }
}
