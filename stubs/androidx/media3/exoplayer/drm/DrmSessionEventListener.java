// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.drm;

import android.util.Log;

/**
 * Instance and static members only log here; no registered listener hears of any DRM event.
 */
public class DrmSessionEventListener {
    public static class EventDispatcher {
        public void drmKeysRemoved() {
            Log.i("EventDispatcher", "drmKeysRemoved");
        }

        public void drmKeysRestored() {
            Log.i("EventDispatcher", "drmKeysRestored");
        }

        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
            Log.i("EventDispatcher", "c " + dispatcher + " " + listener + " " + state);
        }

        public static void d(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
            Log.i("EventDispatcher", "d " + dispatcher + " " + listener + " " + error);
        }

        public static void f(EventDispatcher dispatcher, DrmSessionEventListener listener, KeyRequestInfo info) {
            Log.i("EventDispatcher", "f " + dispatcher + " " + listener + " " + info);
        }
    }
}
