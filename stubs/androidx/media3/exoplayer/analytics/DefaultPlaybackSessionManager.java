// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.analytics;

import android.util.Log;

public class DefaultPlaybackSessionManager {
    public static Object a() {
        Log.i("DefaultPlaybackSessionManager", "a");
        return null;
    }
}
