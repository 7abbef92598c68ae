package unnamed;

/**
 * Joins three parts in order: what sb holds, then str, then str2. sb itself gets both appended.
 * Null parts appear as "null".
 */
public final class BackupFileNamer {
    public static String join(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    /**
     * The backup file name: profile name (in sb), e-mail and suffix, e.g. "Ashaasha@x.com_NordeVel.csv".
     */
    public static String buildName(StringBuilder sb, String str, String str2) {
        return join(sb, str, str2);
    }
}
