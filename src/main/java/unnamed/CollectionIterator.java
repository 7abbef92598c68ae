/*
 * Iterates over, and removes from, four Commons Collections containers by reading and writing
 * their internal arrays, size and index fields directly. kind selects the container: 0 is
 * BinaryHeap, 1 is the base-package UnboundedFifoBuffer, 2 is PriorityBuffer, and 3, handled as
 * the default, is the buffer-package UnboundedFifoBuffer. Heaps are walked by slot from 1 up to
 * their size; FIFO buffers are walked from head around the circular array to tail. next records
 * the slot it returned in lastReturned, so that remove can delete that slot, repair the container
 * and step the cursor back.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.commons.collections.BinaryHeap;
import org.apache.commons.collections.UnboundedFifoBuffer;
import org.apache.commons.collections.buffer.PriorityBuffer;

public class CollectionIterator implements Iterator {

    public final Object collection;
    public final int kind;

    /**
     * Slot of the next element to return: a 1-based array index for heaps, or a position in the
     * circular array for FIFO buffers.
     */
    public int cursor;
    /**
     * Slot of the element last returned by next. It is -1 before the first next and after each
     * remove, and remove then throws IllegalStateException.
     */
    public int lastReturned;

    public CollectionIterator(org.apache.commons.collections.buffer.UnboundedFifoBuffer buffer) {
        this.kind = 3;
        this.collection = buffer;
        this.cursor = buffer.head;
        this.lastReturned = -1;
    }

    /**
     * Heap slots start at 1, so slot 0 is never visited.
     */
    public CollectionIterator(BinaryHeap heap) {
        this.kind = 0;
        this.collection = heap;
        this.cursor = 1;
        this.lastReturned = -1;
    }

    public CollectionIterator(PriorityBuffer buffer) {
        this.kind = 2;
        this.collection = buffer;
        this.cursor = 1;
        this.lastReturned = -1;
    }

    public CollectionIterator(UnboundedFifoBuffer buffer) {
        this.kind = 1;
        this.collection = buffer;
        this.cursor = buffer.m_head;
        this.lastReturned = -1;
    }

    @Override
    public boolean hasNext() {
        int kind = this.kind;
        switch (kind) {
            case 0 -> {
                // Heap elements occupy slots 1 to m_size inclusive, so a cursor equal to the size
                // is still a valid element.
                return (cursor <= ((BinaryHeap) collection).m_size);
            }
            case 1 -> {
                int position = this.cursor;
                UnboundedFifoBuffer buffer = ((UnboundedFifoBuffer) collection);

                // Iteration ends when the cursor reaches m_tail; a buffer whose head equals its
                // tail makes the first hasNext return false.
                return position != buffer.m_tail;
            }
            case 2 -> {
                return (this.cursor <= ((PriorityBuffer) this.collection).size);
            }

            default -> {
                int position = this.cursor;
                org.apache.commons.collections.buffer.UnboundedFifoBuffer buffer = ((org.apache.commons.collections.buffer.UnboundedFifoBuffer) this.collection);
                return position != buffer.tail;
            }
        }
    }

    @Override
    public Object next() {
        int index;
        switch (kind) {
            case 0: {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                index = this.cursor;
                this.lastReturned = index;
                this.cursor = index + 1;
                return ((BinaryHeap) this.collection).m_elements[index];
            }
            case 1: {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                lastReturned = this.cursor;
                // The following slot comes from a, given the slot just returned, and the element
                // is then read from that saved slot.
                cursor = UnboundedFifoBuffer.a((UnboundedFifoBuffer) this.collection, this.lastReturned);
                return ((UnboundedFifoBuffer) this.collection).m_buffer[this.lastReturned];
            }
            case 2: {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                index = this.cursor;
                this.lastReturned = index;
                this.cursor = index + 1;
                return ((PriorityBuffer) this.collection).elements[index];
            }
            default: {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                index = this.cursor;
                this.lastReturned = index;
                this.cursor = org.apache.commons.collections.buffer.UnboundedFifoBuffer.a((org.apache.commons.collections.buffer.UnboundedFifoBuffer) this.collection, index);
                return ((org.apache.commons.collections.buffer.UnboundedFifoBuffer) this.collection).buffer[this.lastReturned];
            }
        }
    }

    @Override
    public void remove() {
        int kind = this.kind;

        switch (kind) {
            case 0 -> {
                // Fills the hole with the heap's last element, clears that last slot and shrinks
                // the size by one. For example, with size 5, removing slot 2 copies slot 5 into
                // slot 2, clears slot 5 and leaves size 4.
                int last = this.lastReturned;
                if (last != -1) {
                    int order = 0;
                    BinaryHeap heap = ((BinaryHeap) collection);
                    Object[] elements = heap.m_elements;
                    int size = heap.m_size;
                    elements[last] = elements[size];
                    elements[size] = null;
                    int newSize = size - 1;
                    heap.m_size = newSize;
                    // No repair is done when the heap is now empty or the removed slot was the
                    // final one; for example, removing slot 5 of 5 only clears it.
                    if (newSize != 0 && last <= newSize) {
                        if (last > 1) {
                            // The moved element is compared with its parent at last / 2. The root,
                            // slot 1, has no parent, so order stays 0 and the element can only
                            // sink.
                            order = heap.compare(elements[last], elements[last / 2]);
                        }

                        BinaryHeap target = ((BinaryHeap) this.collection);
                        // In a min heap an element smaller than its parent rises, and in a max
                        // heap a larger one does; otherwise the element is pushed down toward the
                        // leaves.
                        if (target.m_isMinHeap) {
                            int position = this.lastReturned;
                            if (position > 1 && order < 0) {
                                target.percolateUpMinHeap(position);
                            } else {
                                target.percolateDownMinHeap(position);
                            }
                        } else {
                            int position = this.lastReturned;
                            if (position > 1 && order > 0) {
                                target.percolateUpMaxHeap(position);
                            } else {
                                target.percolateDownMaxHeap(position);
                            }
                        }
                    }

                    // The cursor steps back one so that next reads the removed slot again; that
                    // slot now holds whatever the repair left there, or lies past the new size if
                    // it was the final slot.
                    this.cursor += -1;
                    this.lastReturned = -1;
                    return;
                }

                // Reached when next has not been called since construction or since the last
                // remove.
                throw new IllegalStateException();
            }

            case 1 -> {
                int last = this.lastReturned;
                if (last != -1) {
                    UnboundedFifoBuffer buffer = ((UnboundedFifoBuffer) this.collection);
                    // Removing the head needs no shifting here: buffer.remove() takes the front
                    // element off, and the cursor already points past it.
                    if (last != buffer.m_head) {
                        int position = last + 1;
                        if (position >= buffer.m_buffer.length) {
                            position = 0;
                        }

                        // shift the following elements one slot back, wrapping around
                        while (position != buffer.m_tail) {
                            Object[] items = buffer.m_buffer;
                            int previous = position - 1;
                            if (previous < 0) {
                                previous = items.length - 1;
                            }

                            items[previous] = items[position];
                            position++;
                            if (position >= items.length) {
                                position = 0;
                            }
                        }

                        // Tail and cursor both move back one, wrapping from 0 to the last index,
                        // and the vacated tail slot is cleared. For example, with length 8, head
                        // 6, tail 2, elements in slots 6, 7, 0 and 1, and the cursor at 0,
                        // removing slot 7 copies 0 to 7 and 1 to 0. Tail becomes 1, slot 1 is
                        // cleared, and the cursor moves to 7, which now holds the following
                        // element.
                        this.lastReturned = -1;
                        int tail = buffer.m_tail - 1;
                        buffer.m_tail = tail < 0 ? buffer.m_buffer.length - 1 : tail;
                        Object[] items = buffer.m_buffer;
                        items[buffer.m_tail] = null;
                        int newCursor = this.cursor - 1;
                        this.cursor = newCursor < 0 ? items.length - 1 : newCursor;
                        return;
                    }

                    buffer.remove();
                    this.lastReturned = -1;
                    return;
                }

                throw new IllegalStateException();
            }

            // Same repair as the BinaryHeap case, using elements and size. ascendingOrder chooses
            // min-heap behaviour in place of m_isMinHeap.
            case 2 -> {
                int last = this.lastReturned;
                if (last != -1) {
                    int order = 0;
                    PriorityBuffer priorityBuffer = ((PriorityBuffer) this.collection);
                    Object[] elements = priorityBuffer.elements;
                    int size = priorityBuffer.size;

                    elements[last] = elements[size];
                    elements[size] = null;
                    int newSize = size - 1;
                    priorityBuffer.size = newSize;
                    if (newSize != 0 && last <= newSize) {
                        if (last > 1) {
                            order = priorityBuffer.compare(elements[last], elements[last / 2]);
                        }

                        PriorityBuffer target = ((PriorityBuffer) collection);
                        if (target.ascendingOrder) {
                            int position = this.lastReturned;
                            if (position > 1 && order < 0) {
                                target.percolateUpMinHeap(position);
                            } else {
                                target.percolateDownMinHeap(position);
                            }
                        } else {
                            int position = this.lastReturned;
                            if (position > 1 && order > 0) {
                                target.percolateUpMaxHeap(position);
                            } else {
                                target.percolateDownMaxHeap(position);
                            }
                        }
                    }

                    this.cursor += -1;
                    this.lastReturned = -1;
                    return;
                }

                throw new IllegalStateException();
            }

            // Same removal as the other FIFO case, applied to the buffer-package fields head, tail
            // and buffer.
            default -> {
                int last = this.lastReturned;
                if (last != -1) {
                    org.apache.commons.collections.buffer.UnboundedFifoBuffer buffer = ((org.apache.commons.collections.buffer.UnboundedFifoBuffer) this.collection);
                    if (last != buffer.head) {
                        int position = last + 1;
                        if (position >= buffer.buffer.length) {
                            position = 0;
                        }

                        // shift the following elements one slot back, wrapping around
                        while (position != buffer.tail) {
                            Object[] items = buffer.buffer;
                            int previous = position - 1;
                            if (previous < 0) {
                                previous = items.length - 1;
                            }

                            items[previous] = items[position];
                            position++;
                            if (position >= items.length) {
                                position = 0;
                            }
                        }

                        this.lastReturned = -1;
                        int tail = buffer.tail - 1;
                        buffer.tail = tail < 0 ? buffer.buffer.length - 1 : tail;
                        Object[] items = buffer.buffer;
                        items[buffer.tail] = null;
                        int newCursor = this.cursor - 1;
                        this.cursor = newCursor < 0 ? items.length - 1 : newCursor;
                        return;
                    }

                    buffer.remove();
                    this.lastReturned = -1;
                    return;
                }

                throw new IllegalStateException();
            }
        }
    }
}
