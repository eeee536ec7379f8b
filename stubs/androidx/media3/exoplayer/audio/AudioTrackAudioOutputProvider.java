// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.audio;

import android.util.Log;

public class AudioTrackAudioOutputProvider {
    public static Object a() {
        Log.i("AudioTrackAudioOutputProvider", "a");
        return null;
    }
}
