/*
 * Turns one of five static GeckoHlsPlayer helpers into a Runnable bound to a single player.
 */
package app.playback2;

import org.mozilla.gecko.media.GeckoHlsPlayer;

public final class PlayerRunnable implements Runnable {
    public final int kind;
    public final GeckoHlsPlayer player;

    public PlayerRunnable(final GeckoHlsPlayer player, final int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 map to h, f, k and e in that order; every other kind, negative ones
        // included, runs a.
        switch (kind) {
            case 0 -> GeckoHlsPlayer.h(player);
            case 1 -> GeckoHlsPlayer.f(player);
            case 2 -> GeckoHlsPlayer.k(player);
            case 3 -> GeckoHlsPlayer.e(player);
            default -> GeckoHlsPlayer.a(player);
        }
    }
}
