/*
 * Wraps one DefaultBandwidthMeter, fixed at construction, in a NetworkTypeObserver listener; the
 * meter reference is its only state.
 */
package app.network;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public final class BandwidthMeterListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public BandwidthMeterListener(final DefaultBandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }
}
