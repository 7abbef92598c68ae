package unnamed;

/**
 * The map field schema that MapFieldSchemas holds: the lite runtime uses this class as it is, and a
 * full-runtime schema, when one can be loaded, is a subclass of it.
 */
public class MessageSchema {
}
