/*
 * Presents a DoubleOrderedMap's entries as a Set checked from the value side. contains and remove
 * pass an entry's value to the map's p method with index 1. They accept the returned node only if
 * its a[0] equals the entry's key. size and clear act on the map itself, so the set is a live
 * view, and iteration goes through c with the same index 1.
 */
package org.apache.commons.collections;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A modifiable entry set whose entries are looked up by value.
 */
public class d extends AbstractSet {
    /**
     * The backing map; every operation of this set reads or changes it.
     */
    public final DoubleOrderedMap a;

    public d(DoubleOrderedMap doubleorderedmap) {
        a = doubleorderedmap;
    }

    public void clear() {
        a.clear();
    }

    public boolean contains(Object obj) {
        // Null and non-entry objects give false rather than an exception.
        if (!(obj instanceof java.util.Map.Entry)) {
            return false;
        }
        java.util.Map.Entry entry = (java.util.Map.Entry)obj;
        Object key = entry.getKey();
        DoubleOrderedMap doubleorderedmap = a;
        // The value must be Comparable, or this cast throws ClassCastException.
        Comparable comparable = (Comparable)entry.getValue();
        String[] names = DoubleOrderedMap.g;
        DoubleOrderedMap.b result = doubleorderedmap.p(comparable, 1);
        // Example: for the entry (k1, v1), a node found for v1 whose a[0] is k2 gives false.
        return result != null && result.a[0].equals(key);
    }

    public Iterator iterator() {
        // Index 1 matches the one passed to p in contains and remove.
        return new c(this, 1);
    }

    public boolean remove(Object obj) {
        if (!(obj instanceof java.util.Map.Entry)) {
            return false;
        }
        java.util.Map.Entry entry = (java.util.Map.Entry)obj;
        Object key = entry.getKey();
        DoubleOrderedMap doubleorderedmap = a;
        Comparable comparable = (Comparable)entry.getValue();
        String[] names = DoubleOrderedMap.g;
        DoubleOrderedMap.b result = doubleorderedmap.p(comparable, 1);
        if (result != null && result.a[0].equals(key)) {
            // Only a node matching both key and value reaches a.d, so a value held under another
            // key leaves the map unchanged.
            a.d(result);
            return true;
        } else {
            return false;
        }
    }

    public int size() {
        return a.size();
    }

}
