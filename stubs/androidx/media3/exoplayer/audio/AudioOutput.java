// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.audio;

import android.util.Log;

public class AudioOutput {
    public static class Listener {
        public void onUnderrun() {
            Log.i("Listener", "onUnderrun");
        }

        public void onReleased() {
            Log.i("Listener", "onReleased");
        }

        public void onOffloadDataRequest() {
            Log.i("Listener", "onOffloadDataRequest");
        }

        public void onOffloadPresentationEnded() {
            Log.i("Listener", "onOffloadPresentationEnded");
        }
    }
}
