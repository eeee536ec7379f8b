/*
 * A Guava supplier whose get() returns the result of one of two static factory methods on
 * AsynchronousMediaCodecAdapter.Factory, chosen by kind and given the stored value.
 */
package app.playback;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

import com.google.common.base.Supplier;

public final class CodecAdapterSupplier implements Supplier {

    public final int value;
    public final int kind;

    public CodecAdapterSupplier(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kind 0 takes the first branch; every other kind, negative values included, takes the
        // default.
        switch (kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(value);
            default:
                return AsynchronousMediaCodecAdapter.Factory.a(value);
        }
    }
}
