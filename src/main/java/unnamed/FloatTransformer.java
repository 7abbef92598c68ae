/*
 * Parses each input's toString() text as a Float; null input or non-numeric text throws.
 */
package unnamed;

import org.apache.commons.collections.Transformer;

public final class FloatTransformer implements Transformer {
    @Override
    public final Object transform(Object input) {
        return Float.valueOf(input.toString());
    }
}
