/*
 * Decodes a byte array into a bitmap through the zzdsk decoder, using this instance's density and
 * colour depth and, when a flag is on, a downsampling factor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.internal.ads.zzago;
import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.ads.zzblj;
import com.google.android.gms.internal.ads.zzdsk;
import com.google.android.gms.internal.ads.zzfpv;

public final class BitmapDecoder implements zzfpv {
    public final zzdsk decoder;
    public final double density;
    public final boolean highQuality;

    public BitmapDecoder(zzdsk decoder, double density, boolean highQuality) {
        this.decoder = decoder;
        this.density = density;
        this.highQuality = highQuality;
    }

    @Override
    public final Object apply(Object obj) {
        zzdsk decoder = this.decoder;
        byte[] bytes = ((zzago) obj).zzb;
        double density = this.density;
        boolean highQuality = this.highQuality;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 160 is Android's baseline density, so a density of 2.0 gives inDensity 320.
        options.inDensity = (int) (density * 160.0d);
        if (!highQuality) {
            // RGB_565 stores two bytes per pixel instead of the four used by ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        zzblb flag = zzblj.zzeB;
        if (((Boolean) zzbgq.zzc().zzb(flag)).booleanValue()) {
            // Read the bounds first to pick a sample size that keeps the pixel count under the configured limit
            options.inJustDecodeBounds = true;
            decoder.a(bytes, options);
            options.inJustDecodeBounds = false;
            int i = options.outWidth * options.outHeight;
            if (i > 0) {
                // For a 4000×3000 image and a limit of 1,000,000 pixels: (12,000,000 − 1) /
                // 1,000,000 = 11, which has 4 significant bits, so (33 − 28) / 2 = 2 and the
                // sample size is 1 << 2 = 4, giving 1000×750 = 750,000 pixels; at or below the
                // limit the quotient is 0 and the size stays 1.
                options.inSampleSize = 1 << (((33 - Integer.numberOfLeadingZeros((i - 1) / ((Integer) zzbgq.zzc().zzb(zzblj.zzeC)).intValue())) / 2) & 31);
            }
        }
        return decoder.a(bytes, options);
    }
}
