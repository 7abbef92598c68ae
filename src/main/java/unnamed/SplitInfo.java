package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * One split of an app: its file on disk and the id it is known by.
 */
public abstract class SplitInfo {
    @NonNull
    public abstract File getSplitFile();

    @NonNull
    public abstract String getSplitId();
}
