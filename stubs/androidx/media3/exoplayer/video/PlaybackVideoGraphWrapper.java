// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.video;

import android.util.Log;

public class PlaybackVideoGraphWrapper {
    public static void b(PlaybackVideoGraphWrapper wrapper) {
        Log.i("PlaybackVideoGraphWrapper", "b " + wrapper);
    }
}
