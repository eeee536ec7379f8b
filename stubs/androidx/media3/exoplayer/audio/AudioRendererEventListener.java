// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.audio;

import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

/**
 * Each dispatcher member only logs its arguments; no audio listener or handler is ever called.
 */
public class AudioRendererEventListener {
    public static class EventDispatcher {
        public static void e(EventDispatcher dispatcher, CodecParameters parameters) {
            Log.i("EventDispatcher", "e " + dispatcher + " " + parameters);
        }

        public static void i(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
            Log.i("EventDispatcher", "i " + dispatcher + " " + format + " " + evaluation);
        }

        public static void k(EventDispatcher dispatcher, int audioSessionId) {
            Log.i("EventDispatcher", "k " + dispatcher + " " + audioSessionId);
        }

        public static void n(EventDispatcher dispatcher, String decoderName) {
            Log.i("EventDispatcher", "n " + dispatcher + " " + decoderName);
        }
    }
}
