/*
 * Supplies three unrelated orderings through one Comparator, picked by the kind fixed at
 * construction. Kind 0 orders media Formats, 1 orders Integers, and any other value orders HLS
 * client-defined attributes. Both arguments must be of the chosen type, or the casts throw.
 */
package app.dispatch;

import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Comparator;

/** Comparator for multiple union case variants */
public final class MultiComparator implements Comparator {
    /**
     * This is the only state, so one instance can be shared by sorts over the same element type.
     */
    public final int kind;

    public MultiComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object left, final Object right) {
        return switch (kind) {
            case 0 -> BaseTrackSelection.a((androidx.media3.common.Format) left, (androidx.media3.common.Format) right);
            case 1 -> DefaultTrackSelector.f((java.lang.Integer) left, (java.lang.Integer) right);
            default ->
                    androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.Interstitial.a((androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.ClientDefinedAttribute) left, (androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.ClientDefinedAttribute) right);
        };
    }
}
