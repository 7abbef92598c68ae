package unnamed;

/**
 * Turns a key into a string value. Subclasses say what the key means and what null gives.
 */
public abstract class StringLookup {
    public abstract String lookup(String key);
}
