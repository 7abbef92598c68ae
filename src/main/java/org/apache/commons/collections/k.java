/*
 * Backs a ReferenceMap's entry view with no storage of its own. size, clear and removal act on the
 * map, and iteration comes from the map's inner class b. Membership is checked by passing the key
 * to the map's b method and comparing the result with the given entry. Both toArray forms build
 * their result from that iterator.
 */
package org.apache.commons.collections;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.keyvalue.DefaultMapEntry;

/**
 * Implements <code>Map.entrySet</code> for <code>ReferenceMap</code>.
 */
public class k extends AbstractSet {

    /** The parent map */
    public final ReferenceMap a;

    public k(ReferenceMap map) {
        super();
        this.a = map;
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public Iterator iterator() {
        return a.new b();
    }

    @Override
    public boolean contains(Object obj){
        if (obj == null) return false;
        if (!(obj instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry)obj;
        ReferenceMap referencemap = this.a;
        Object k = entry.getKey();
        int i = ReferenceMap.HARD;
        ReferenceMap.a found = referencemap.b(k);
        // This uses the given entry's equals; for Map.Entry implementations that follow its
        // contract, both key and value are compared, so (k, v2) is not contained when the map
        // holds (k, v1).
        return found != null && entry.equals(found);
    }

    @Override
    public boolean remove(Object obj) {
        // Checking contains first means only an exact key-and-value match is removed; removing by
        // key alone would also drop an entry whose value differs.
        boolean flag = contains(obj);
        if (flag)
           a.remove(((Map.Entry)obj).getKey());
        return flag;
    }

    @Override
    public void clear() {
        a.clear();
    }

    @Override
    public Object[] toArray() {
        // A zero-length array makes ArrayList.toArray allocate a new array sized to the entry
        // count.
        return toArray(new Object[0]);
    }

    /**
     * Copies the entries into detached {@link DefaultMapEntry} instances.
     */
    @Override
    public Object[] toArray(Object arr[]) {
        ArrayList coll = new ArrayList();
        for (Iterator iterator = iterator(); iterator.hasNext();) {
            // The cast expects the iterator to yield ReferenceMap.a entries; anything else throws
            // ClassCastException.
            ReferenceMap.a entry = (ReferenceMap.a)iterator.next();
            coll.add(new DefaultMapEntry(entry.getKey(), entry.getValue()));
        }
        // If arr is large enough it is filled in place, and the slot after the last entry is set
        // to null, as ArrayList.toArray does.
        return coll.toArray(arr);
    }


}
