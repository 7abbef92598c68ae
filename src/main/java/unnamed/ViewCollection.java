/*
 * A Collection view over one of two sources, chosen by the constructor. Kind 0 wraps an f3 and
 * forwards clear, contains, iterator and size to its zzp, zzu, b and zze. Kind 1 wraps an i3:
 * clear and size forward to it, and contains uses the inherited scan over this view's iterator.
 * Clearing the view clears the source.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ViewCollection extends AbstractCollection {
    public final int kind;
    public final Object source;

    public ViewCollection(com.google.android.gms.internal.ads.f3 multimap) {
        this.kind = 0;
        this.source = multimap;
    }

    public ViewCollection(com.google.android.gms.internal.ads.i3 map) {
        this.kind = 1;
        this.source = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (kind) {
            case 0:
                ((com.google.android.gms.internal.ads.f3) source).zzp();
                return;
            default:
                ((com.google.android.gms.internal.ads.i3) source).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object obj) {
        switch (kind) {
            case 0:
                return ((com.google.android.gms.internal.ads.f3) source).zzu(obj);
            default:
                // AbstractCollection.contains walks iterator() below and compares with equals, so
                // it takes time linear in size.
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((com.google.android.gms.internal.ads.f3) source).b();
            default:
                com.google.android.gms.internal.ads.i3 owner = (com.google.android.gms.internal.ads.i3) source;
                Map map = owner.d();
                // Uses the map's values when owner.d() returns a map. Otherwise it falls back to a
                // ValueIterator over the owner with argument 1.
                return map != null ? map.values().iterator() : new ValueIterator(owner, 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (kind) {
            case 0:
                return ((com.google.android.gms.internal.ads.f3) source).zze();
            default:
                return ((com.google.android.gms.internal.ads.i3) source).size();
        }
    }
}
