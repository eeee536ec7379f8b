// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.audio;

import android.util.Log;

public class DefaultAudioSink {
    public static void a(DefaultAudioSink sink) {
        Log.i("DefaultAudioSink", "a " + sink);
    }

    public static void b(DefaultAudioSink sink) {
        Log.i("DefaultAudioSink", "b " + sink);
    }
}
