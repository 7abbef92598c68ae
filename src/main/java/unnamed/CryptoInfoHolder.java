/*
 * Keeps a MediaCodec.CryptoInfo together with a reusable encryption pattern, created with zero
 * encrypted and zero skipped blocks; Pattern requires API 24.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
