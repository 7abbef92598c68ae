package unnamed;

/**
 * Compares two strings, ignoring letter case when ignoreCase is true. Two nulls are equal; a null
 * and a string are not.
 */
public final class CaseInsensitiveStrings {
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
