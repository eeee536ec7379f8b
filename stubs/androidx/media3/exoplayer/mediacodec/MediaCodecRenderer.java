// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.mediacodec;

import android.util.Log;

import androidx.media3.exoplayer.FormatHolder;

public class MediaCodecRenderer {
    public static void a(MediaCodecRenderer renderer, FormatHolder formatHolder) {
        Log.i("MediaCodecRenderer", "a " + renderer + " " + formatHolder);
    }
}
