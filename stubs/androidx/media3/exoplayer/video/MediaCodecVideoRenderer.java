// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.video;

import android.util.Log;

public class MediaCodecVideoRenderer {
    public static void b(MediaCodecVideoRenderer renderer, float fixedFrameRateEstimate) {
        Log.i("MediaCodecVideoRenderer", "b " + renderer + " " + fixedFrameRateEstimate);
    }
}
