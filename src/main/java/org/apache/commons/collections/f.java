package org.apache.commons.collections;

import unnamed.ValueHolder;

/**
 * An iterator returning the values of the nodes.
 */
public class f extends DoubleOrderedMap.a {
    public f(ValueHolder valueholder, int i) {
        valueholder.map.super(i);
    }

    /**
     * Index 1 of the node's pair holds the value; index 0 the key.
     */
    public Object a() {
        return b.a[1];
    }

}
