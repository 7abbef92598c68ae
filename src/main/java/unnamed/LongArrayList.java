/*
 * A list of primitive longs. Only the first count slots of elements are live. Boxed Long values
 * come in and go out through the List methods, and addLong stores a primitive directly. Every
 * mutator calls the inherited zza() before it changes anything. Structural changes bump modCount,
 * except in addLong.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzeu;
import com.google.android.gms.internal.auth.zzev;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements RandomAccess, ProtobufList {
    static {
        // Builds an empty instance on a zero-length array and calls its inherited zzb(). The
        // instance is not kept.
        new LongArrayList(new long[0], 0).zzb();
    }

    /**
     * Slots from count up to length hold stale values and are never read.
     */
    public long[] elements;
    public int count;

    /**
     * Starts with room for 10 elements and no live elements.
     */
    public LongArrayList() {
        long[] longs = new long[10];
        elements = longs;
        count = 0;
    }

    /**
     * Uses the array as given without copying, so the caller must not share it. count must not
     * exceed elements.length.
     */
    public LongArrayList(long[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final boolean addAll(Collection collection) {
        zza();
        Objects.requireNonNull(collection);
        // Collections of other types go through the inherited element-by-element addAll.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.count;
        // Adding an empty LongArrayList returns false and leaves modCount unchanged.
        if (i == 0) {
            return false;
        }
        int i2 = this.count;
        // Checks for overflow before adding. With count at Integer.MAX_VALUE - 2, adding 3
        // elements throws.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.elements;
        // Grows to exactly the needed size. Capacity 10 with count 8 plus 5 new elements becomes
        // 13.
        if (i3 > jArr.length) {
            this.elements = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.elements, 0, this.elements, this.count, longArrayList.count);
        this.count = i3;
        modCount++;
        return true;
    }

    public final void addLong(long j) {
        zza();
        int i = this.count;
        long[] jArr = this.elements;
        if (i == jArr.length) {
            // Grows only when full, to the size CapacityUtil.grow computes from the current count.
            long[] jArr2 = new long[CapacityUtil.grow(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.elements = jArr2;
        }
        long[] jArr3 = this.elements;
        int i2 = this.count;
        this.count = i2 + 1;
        jArr3[i2] = j;
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing runs before zza(). A null throws NullPointerException and a non-Long throws
        // ClassCastException.
        long longValue = (Long) obj;
        zza();
        // i == count is allowed and appends at the end.
        if (i < 0 || i > this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        long[] jArr = this.elements;
        if (this.count < jArr.length) {
            // Shifts the tail right in place. For [a,b,c] with insert at 1, this gives [a,b,b,c],
            // and then slot 1 is overwritten.
            System.arraycopy(jArr, i, jArr, i + 1, this.count - i);
        } else {
            // When full, copies the head and the tail into a larger array, leaving slot i open.
            long[] jArr2 = new long[CapacityUtil.grow(this.count, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            System.arraycopy(this.elements, i, jArr2, i + 1, this.count - i);
            this.elements = jArr2;
        }
        this.elements[i] = longValue;
        this.count++;
        modCount++;
    }

    @Override
    public final boolean add(final Object obj) {
        // The cast unboxes through Long, so a null or non-Long argument throws. The method returns
        // true whenever it completes.
        addLong((long) obj);
        return true;
    }

    public final void checkIndex(int i) {
        // Valid indexes run from 0 to count - 1.
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other list types use the inherited comparison. Two LongArrayLists are compared element
        // by element over their live slots only.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.count != longArrayList.count) {
            return false;
        }
        long[] jArr = longArrayList.elements;
        for (int i = 0; i < this.count; i++) {
            if (this.elements[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        // Returns the value boxed as a Long.
        return (long) this.elements[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2++) {
            // Starts at 1 and folds each element in with 31 * h + zzev.zzc(element), so order
            // affects the result.
            i = (i * 31) + zzev.zzc(this.elements[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Long arguments can match. Integer 5 is not found even if 5L is present.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        zza();
        checkIndex(i);
        long[] jArr = this.elements;
        // The old value is boxed before the shift overwrites its slot.
        Object obj = jArr[i];
        // Removing the last element needs no shift.
        if (i < this.count - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (this.count - i) - 1);
        }
        this.count--;
        modCount++;
        return obj;
    }

    @Override
    public final void removeRange(int i, int i2) {
        zza();
        // Only checks the order of the bounds. With count 5, removeRange(1, 3) moves elements 3
        // and 4 down to slots 1 and 2 and leaves count at 3.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] jArr = this.elements;
        System.arraycopy(jArr, i2, jArr, i, this.count - i2);
        this.count -= i2 - i;
        modCount++;
    }

    @Override
    public final Object set(int i, final Object obj) {
        long longValue = (Long) obj;
        zza();
        checkIndex(i);
        long[] jArr = this.elements;
        // Replaces the value in place, so modCount is unchanged.
        Long old = jArr[i];
        jArr[i] = longValue;
        return old;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final zzeu zzd(int i) {
        // The new capacity must be at least count. With count 4, zzd(10) returns a separate copy
        // with capacity 10 and the same 4 elements.
        if (i < this.count) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.elements, i), this.count);
    }

    public final String outOfBoundsMessage(int i) {
        return StringConcat.of(35, "Index:", i, ", Size:", this.count);
    }
}
