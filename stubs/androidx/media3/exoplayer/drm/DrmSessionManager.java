// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.drm;

import android.util.Log;

public class DrmSessionManager {
    public interface DrmSessionReference {
        void release();

        static void a() {
            Log.i("DrmSessionReference", "a");
        }
    }
}
