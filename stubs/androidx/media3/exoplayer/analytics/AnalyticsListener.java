// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.analytics;

public class AnalyticsListener {
    public static class EventTime {
    }
}
