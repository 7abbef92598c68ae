package unnamed;

/**
 * Builds prefix + first + separator + second + suffix, so ("w=", 3, ", h=", 4, "") gives
 * "w=3, h=4". Null strings appear as "null".
 */
public final class StringConcat {
    public static StringBuilder concat(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(separator).append(second).append(suffix);
    }
}
