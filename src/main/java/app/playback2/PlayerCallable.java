/*
 * Wraps a value-returning call on a GeckoHlsPlayer or a TextureBufferImpl as a Callable, so its
 * result can be collected later. Kinds 0 and 1 use player helpers b and d, and any other kind uses
 * the buffer.
 */
package app.playback2;

import java.util.concurrent.Callable;

import org.mozilla.gecko.media.GeckoHlsPlayer;
import org.webrtc.TextureBufferImpl;

public final class PlayerCallable implements Callable {
    public final int kind;
    public final Object target;

    public PlayerCallable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        return switch (kind) {
            case 0 -> GeckoHlsPlayer.b((GeckoHlsPlayer) target);
            case 1 -> GeckoHlsPlayer.d((GeckoHlsPlayer) target);
            default -> TextureBufferImpl.a((TextureBufferImpl) target);
        };
    }
}
