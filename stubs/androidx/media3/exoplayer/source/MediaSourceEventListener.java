// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.source;

import android.util.Log;

import androidx.media3.common.util.Consumer;

import java.io.IOException;

/**
 * Every dispatcher member only logs its arguments, so no load, format or error event reaches a
 * MediaSourceEventListener, and the Consumer passed to a is never run.
 */
public class MediaSourceEventListener {
    public static class EventDispatcher {
        public static void a(Consumer action, MediaSourceEventListener listener) {
            Log.i("EventDispatcher", "a " + action + " " + listener);
        }

        public static void b(EventDispatcher dispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled, MediaSourceEventListener listener) {
            Log.i("EventDispatcher", "b " + dispatcher + " " + loadEventInfo + " " + mediaLoadData + " " + error + " " + wasCanceled + " " + listener);
        }

        public static void c(EventDispatcher dispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int value, MediaSourceEventListener listener) {
            Log.i("EventDispatcher", "c " + dispatcher + " " + loadEventInfo + " " + mediaLoadData + " " + value + " " + listener);
        }

        public static void d(EventDispatcher dispatcher, MediaSource.MediaPeriodId periodId, MediaLoadData mediaLoadData, MediaSourceEventListener listener) {
            Log.i("EventDispatcher", "d " + dispatcher + " " + periodId + " " + mediaLoadData + " " + listener);
        }

        public static void e(EventDispatcher dispatcher, MediaLoadData mediaLoadData, MediaSourceEventListener listener) {
            Log.i("EventDispatcher", "e " + dispatcher + " " + mediaLoadData + " " + listener);
        }

        public static void f(EventDispatcher dispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, MediaSourceEventListener listener) {
            Log.i("EventDispatcher", "f " + dispatcher + " " + loadEventInfo + " " + mediaLoadData + " " + listener);
        }

        public static void g(EventDispatcher dispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, MediaSourceEventListener listener) {
            Log.i("EventDispatcher", "g " + dispatcher + " " + loadEventInfo + " " + mediaLoadData + " " + listener);
        }
    }
}
