package org.apache.commons.collections;

import unnamed.KeyHolder;

/**
 * An iterator returning the keys of the nodes.
 */
public class g extends DoubleOrderedMap.a {
    public g(KeyHolder keyholder, int i) {
        ((DoubleOrderedMap)keyholder.map).super(i);
    }

    /**
     * Index 0 of the node's pair holds the key; index 1 holds the value.
     */
    public Object a() {
        return b.a[0];
    }

}
