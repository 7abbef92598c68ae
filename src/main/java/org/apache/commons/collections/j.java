/*
 * Presents a DoubleOrderedMap's entries as a Set checked from the key side. contains and remove
 * pass the entry's key to the map's p method with index 0. They accept the returned node only if
 * its a[1] equals the entry's value. The set stores nothing itself: size and clear go to the map,
 * and iteration is done by i with the same index 0.
 */
package org.apache.commons.collections;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A modifyable entry set.
 */
public class j extends AbstractSet {
    /**
     * The backing map; every operation of this set reads or changes it.
     */
    public final DoubleOrderedMap a;

    public j(DoubleOrderedMap doubleorderedmap) {
        a = doubleorderedmap;
    }

    public void clear() {
        a.clear();
    }

    public boolean contains(Object object) {
        // Null and non-entry objects give false rather than an exception.
        if (!(object instanceof java.util.Map.Entry)) {
            return false;
        }
        java.util.Map.Entry entry = (java.util.Map.Entry)object;
        Object value = entry.getValue();
        DoubleOrderedMap doubleorderedmap = a;
        // The key must be Comparable, or this cast throws ClassCastException.
        Comparable comparable = (Comparable)entry.getKey();
        String[] names = DoubleOrderedMap.g;
        DoubleOrderedMap.b result = doubleorderedmap.p(comparable, 0);
        // Example: for the entry (k1, v1), a node found for k1 whose a[1] is v2 gives false.
        return result != null && result.a[1].equals(value);
    }

    public Iterator iterator() {
        // Index 0 matches the one passed to p in contains and remove.
        return new i(this, 0);
    }

    public boolean remove(Object object) {
        if (!(object instanceof java.util.Map.Entry)) {
            return false;
        }
        java.util.Map.Entry entry = (java.util.Map.Entry)object;
        Object value = entry.getValue();
        DoubleOrderedMap doubleorderedmap = a;
        Comparable comparable = (Comparable)entry.getKey();
        String[] names = DoubleOrderedMap.g;
        DoubleOrderedMap.b result = doubleorderedmap.p(comparable, 0);
        if (result != null && result.a[1].equals(value)) {
            // Only a node matching both key and value reaches a.d, so the same key with another
            // value leaves the map unchanged.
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
