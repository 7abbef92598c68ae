package unnamed;

public final class ThrowableSuppressor extends ThrowableSupport {
    @Override
    public final void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
