/*
 * Value object that pairs a split's file with its id, with equality, hashing and text built from
 * both. equals accepts any SplitInfo and compares through its getters, so it can equal another
 * SplitInfo implementation that reports the same file and id.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Objects;

public final class SplitFileInfo extends SplitInfo {
    public final File splitFile;
    public final String splitId;

    public SplitFileInfo(File file, String splitId) {
        this.splitFile = file;
        // splitId must be non-null and fails fast with the message "Null splitId"; the file is not
        // checked here.
        Objects.requireNonNull(splitId, "Null splitId");
        this.splitId = splitId;
    }

    @Override
    @NonNull
    public final File getSplitFile() {
        return this.splitFile;
    }

    @Override
    @NonNull
    public final String getSplitId() {
        return this.splitId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SplitInfo) {
            SplitInfo splitInfo = (SplitInfo) obj;
            if (this.splitFile.equals(splitInfo.getSplitFile()) && this.splitId.equals(splitInfo.getSplitId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the multiplier 1000003, and int overflow simply wraps;
        // equal file and id always give equal hashes, which keeps this consistent with equals.
        return ((this.splitFile.hashCode() ^ 1000003) * 1000003) ^ this.splitId.hashCode();
    }

    @Override
    public final String toString() {
        String fileText = this.splitFile.toString();
        String id = this.splitId;
        // The 35 is the combined length of the fixed text: "SplitFileInfo{splitFile=" is 24, ",
        // splitId=" is 10 and "}" is 1, so the builder never grows.
        StringBuilder sb = new StringBuilder(fileText.length() + 35 + id.length());
        sb.append("SplitFileInfo{splitFile=").append(fileText).append(", splitId=").append(id);
        sb.append("}");
        return sb.toString();
    }
}
