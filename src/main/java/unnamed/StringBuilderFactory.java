package unnamed;

/**
 * Starts a StringBuilder that already holds the given text, ready for further appends.
 */
public final class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder().append(start);
    }
}
