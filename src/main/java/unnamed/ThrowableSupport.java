package unnamed;

/**
 * Records one Throwable as suppressed by another; subclasses say how.
 */
public abstract class ThrowableSupport {
    public abstract void addSuppressed(Throwable target, Throwable suppressed);
}
