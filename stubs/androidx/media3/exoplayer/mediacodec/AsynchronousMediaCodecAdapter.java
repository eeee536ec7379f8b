// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.mediacodec;

import android.util.Log;

public class AsynchronousMediaCodecAdapter {
    public static class Factory {
        public static Object a(int trackType) {
            Log.i("Factory", "a " + trackType);
            return null;
        }

        public static Object b(int trackType) {
            Log.i("Factory", "b " + trackType);
            return null;
        }
    }
}
