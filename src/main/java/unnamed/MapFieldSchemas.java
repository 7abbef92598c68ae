package unnamed;

/**
 * Holds the full-runtime map field schema, if it can be loaded, and the lite one.
 */
public final class MapFieldSchemas {
    /**
     * Null when the full-runtime class cannot be loaded or instantiated, so users of full must
     * handle null.
     */
    public static final MessageSchema full = loadSchemaForFullRuntime();
    public static final MessageSchema lite = new MessageSchema();

    private static MessageSchema loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            // Any failure to load or instantiate the class is swallowed, and null is returned.
            return (MessageSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        return null;
    }
}
