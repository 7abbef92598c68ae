package org.apache.commons.collections;

/**
 * An iterator over the entries of {@link d}.
 */
public class c extends DoubleOrderedMap.a {
    public c(d inverseentryset, int i) {
        inverseentryset.a.super(i);
    }

    /**
     * Returns the node itself as the map entry, not its key or value.
     */
    public Object a() {
        return b;
    }

}
