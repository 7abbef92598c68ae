package unnamed;

import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * <p>
 * Looks up the current date according to a
 * {@link FastDateFormat} format pattern.
 * The format string defaults to FastDateFormat.getInstance().
 * An invalid format pattern causes an IllegalArgumentException.
 * </p>
 * <p>
 * For example, using the format pattern <code>yyyy-MM-dd</code>
 * would return the current date in ISO8601 format.
 * </p>
 */
public final class CurrentDateLookup extends StringLookup {

    /**
     * An instance using the date format syntax.
     */
    public static final CurrentDateLookup INSTANCE = new CurrentDateLookup();

    @Override
    public String lookup(final String key) {
        // Time is read once, before the format is resolved, so slow pattern parsing does not shift
        // the result.
        final long now = System.currentTimeMillis();
        FastDateFormat fdf = null;
        // A null key uses the default pattern.
        if (key != null) {
            try {
                fdf = FastDateFormat.getInstance(key);
            } catch (final Exception ex) {
                // A malformed pattern throws IllegalArgumentException with the original exception
                // as the cause.
                throw new IllegalArgumentException(String.format("Invalid date format: [%s], using default", key), ex);
            }
        }
        if (fdf == null) {
            fdf = FastDateFormat.getInstance();
        }
        return fdf.format(new Date(now));
    }
}
