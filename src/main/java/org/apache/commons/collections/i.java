package org.apache.commons.collections;

/**
 * An iterator over the entries of {@link j}.
 */
public class i extends DoubleOrderedMap.a {
    public i(j entryset, int i) {
        entryset.a.super(i);
    }

    /**
     * Returns the node itself as the map entry, not its key or value.
     */
    public Object a() {
        return b;
    }
}
