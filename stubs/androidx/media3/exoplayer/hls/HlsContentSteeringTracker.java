// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.hls;

import android.util.Log;

public class HlsContentSteeringTracker {
    public static void b(HlsContentSteeringTracker tracker, String pathwayId) {
        Log.i("HlsContentSteeringTracker", "b " + tracker + " " + pathwayId);
    }
}
