// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.mediacodec;

import android.util.Log;

public class MediaCodecInfo {
    public static Object a() {
        Log.i("MediaCodecInfo", "a");
        return null;
    }
}
