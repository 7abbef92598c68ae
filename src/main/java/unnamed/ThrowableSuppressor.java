/*
 * Supplies Kotlin's suppressed-exception hook by calling Throwable.addSuppressed on the target
 * directly.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public final class ThrowableSuppressor extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
