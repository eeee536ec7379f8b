// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.video;

import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

/**
 * Each dispatcher member only logs; no listener hears of any video size, decoder, format or error
 * event.
 */
public class VideoRendererEventListener {
    public static class EventDispatcher {
        public static void b(EventDispatcher dispatcher, Exception error) {
            Log.i("EventDispatcher", "b " + dispatcher + " " + error);
        }

        public static void f(EventDispatcher dispatcher, VideoSize videoSize) {
            Log.i("EventDispatcher", "f " + dispatcher + " " + videoSize);
        }

        public static void h(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
            Log.i("EventDispatcher", "h " + dispatcher + " " + format + " " + evaluation);
        }

        public static void i(EventDispatcher dispatcher, String decoderName) {
            Log.i("EventDispatcher", "i " + dispatcher + " " + decoderName);
        }

        public static void k(EventDispatcher dispatcher, CodecParameters parameters) {
            Log.i("EventDispatcher", "k " + dispatcher + " " + parameters);
        }
    }
}
