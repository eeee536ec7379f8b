/*
 * Defers delivery of a track Format to a GeckoHlsPlayer component event dispatcher, capturing both
 * so the call can run later as a Runnable.
 */
package app.playback2;

import androidx.media3.common.Format;

import org.mozilla.gecko.media.GeckoHlsPlayer;

public final class ComponentEventRunnable implements Runnable {
    public final int kind;
    public final GeckoHlsPlayer.ComponentEventDispatcher dispatcher;
    public final Format format;

    public ComponentEventRunnable(final GeckoHlsPlayer.ComponentEventDispatcher dispatcher, final Format format, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.format = format;
    }

    @Override
    public final void run() {
        // Kind 0 uses helper b and any other kind uses helper a; both receive the same dispatcher
        // and format.
        switch (kind) {
            case 0 -> GeckoHlsPlayer.ComponentEventDispatcher.b(dispatcher, format);
            default -> GeckoHlsPlayer.ComponentEventDispatcher.a(dispatcher, format);
        }
    }
}
