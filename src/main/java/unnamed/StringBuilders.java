package unnamed;

/**
 * Same as StringBuilderFactory: a StringBuilder that starts with the given text.
 */
public final class StringBuilders {
    public static StringBuilder create(String start) {
        return StringBuilderFactory.create(start);
    }
}
