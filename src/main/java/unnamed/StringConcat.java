package unnamed;

/**
 * Builds str + i + str2 + i2 + str3, so ("w=", 3, ", h=", 4, "") gives "w=3, h=4". Null strings
 * appear as "null".
 */
public final class StringConcat {
    public static StringBuilder concat(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }
}
