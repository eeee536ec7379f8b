/*
 * Serves as a Function whose kind picks the operation: 0 passes a String to an HTTP data source
 * helper, and any other kind counts set bits.
 */
package app.playback2;

import java.util.function.Function;

import org.mozilla.gecko.media.HttpChannelDataSource;

public final class FunctionAdapter implements Function {
    public final int kind;

    public FunctionAdapter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object input) {
        return switch (kind) {
            case 0 -> HttpChannelDataSource.a(((String) input));
            // For example, input 6, binary 110, gives 2, boxed as the Object result.
            default -> Integer.bitCount(((Integer) input));
        };
    }
}
