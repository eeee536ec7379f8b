// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.analytics;

import android.util.Log;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;
import java.util.List;

/**
 * Every member here only writes one log line built from its arguments and keeps no state, so no
 * event handed to these methods reaches any AnalyticsListener.
 */
public class DefaultAnalyticsCollector {
    /**
     * The public collector keeps the clock as its time source and rejects null; this stub only
     * logs it, accepts null and stores nothing.
     */
    public DefaultAnalyticsCollector(Clock clock) {
        Log.i("DefaultAnalyticsCollector", "<init> " + clock);
    }

    public static void B(EventTime time, PlaybackParameters parameters, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "B " + time + " " + parameters + " " + listener);
    }

    public static void x(EventTime time, Metadata metadata, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "x " + time + " " + metadata + " " + listener);
    }

    public static void F(EventTime time, List cues, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "F " + time + " " + cues + " " + listener);
    }

    public static void s(EventTime time, Tracks tracks, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "s " + time + " " + tracks + " " + listener);
    }

    public static void b0(EventTime time, CueGroup cues, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "b0 " + time + " " + cues + " " + listener);
    }

    public static void u(EventTime time, DeviceInfo info, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "u " + time + " " + info + " " + listener);
    }

    public static void k(EventTime time, MediaMetadata metadata, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "k " + time + " " + metadata + " " + listener);
    }

    public static void l(EventTime time, VideoSize videoSize, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "l " + time + " " + videoSize + " " + listener);
    }

    public static void W(EventTime time, KeyRequestInfo info, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "W " + time + " " + info + " " + listener);
    }

    public static void U(EventTime time, Player.Commands commands, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "U " + time + " " + commands + " " + listener);
    }

    public static void I(EventTime time, int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "I " + time + " " + reason + " " + oldPosition + " " + newPosition + " " + listener);
    }

    public static void m(EventTime time, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int value, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "m " + time + " " + loadEventInfo + " " + mediaLoadData + " " + value + " " + listener);
    }

    public static void H(EventTime time, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "H " + time + " " + loadEventInfo + " " + mediaLoadData + " " + error + " " + wasCanceled + " " + listener);
    }

    public static void c0(EventTime time, long value, AnalyticsListener listener) {
        Log.i("DefaultAnalyticsCollector", "c0 " + time + " " + value + " " + listener);
    }

    public static void L(DefaultAnalyticsCollector collector) {
        Log.i("DefaultAnalyticsCollector", "L " + collector);
    }
}
