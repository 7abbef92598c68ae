/*
 * Converts any object to a Boolean by parsing its toString(); a null input throws
 * NullPointerException.
 */
package unnamed;

import org.apache.commons.collections.Transformer;

public final class BooleanTransformer implements Transformer {
    @Override
    public Object transform(Object input) {
        return Boolean.valueOf(input.toString());
    }
}
