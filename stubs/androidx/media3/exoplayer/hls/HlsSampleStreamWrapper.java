// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.hls;

import android.util.Log;

public class HlsSampleStreamWrapper {
    public static class Callback {
        public void onPrepared() {
            Log.i("Callback", "onPrepared");
        }
    }
}
