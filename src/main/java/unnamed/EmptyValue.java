/*
 * Wraps one value that must not be null and prints it in brackets after the word Empty.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * An internal structure.
 */
public final class EmptyValue {

    @JvmField
    @NotNull
    public final Object value;

    public EmptyValue(@NotNull Object value) {
        super();
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        // For example, a value of 42 prints as "Empty[42]". append(Object) uses the value's own
        // toString.
        StringBuilder sb = new StringBuilder("Empty[");
        sb.append(this.value);
        sb.append(']');
        return sb.toString();
    }
}
