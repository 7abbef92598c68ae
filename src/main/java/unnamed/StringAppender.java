package unnamed;

/**
 * Appends four strings to sb in order, so (sb, "a=", "1", ", b=", "2") adds "a=1, b=2". Null
 * strings appear as "null".
 */
public final class StringAppender {
    public static void append(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str).append(str2).append(str3).append(str4);
    }
}
