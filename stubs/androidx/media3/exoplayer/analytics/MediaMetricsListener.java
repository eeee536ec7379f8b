// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.util.Log;

/**
 * Each member only logs its listener and event, so nothing reaches a platform PlaybackSession as
 * the public class's reports do.
 */
public class MediaMetricsListener {
    public static void a(MediaMetricsListener listener, PlaybackErrorEvent event) {
        Log.i("MediaMetricsListener", "a " + listener + " " + event);
    }

    public static void b(MediaMetricsListener listener, PlaybackMetrics metrics) {
        Log.i("MediaMetricsListener", "b " + listener + " " + metrics);
    }

    public static void c(MediaMetricsListener listener, NetworkEvent event) {
        Log.i("MediaMetricsListener", "c " + listener + " " + event);
    }

    public static void d(MediaMetricsListener listener, TrackChangeEvent event) {
        Log.i("MediaMetricsListener", "d " + listener + " " + event);
    }

    public static void e(MediaMetricsListener listener, PlaybackStateEvent event) {
        Log.i("MediaMetricsListener", "e " + listener + " " + event);
    }
}
