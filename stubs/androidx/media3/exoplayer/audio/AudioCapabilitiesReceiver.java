// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.audio;

import android.util.Log;

public class AudioCapabilitiesReceiver {
    public static void a(AudioCapabilitiesReceiver receiver) {
        Log.i("AudioCapabilitiesReceiver", "a " + receiver);
    }
}
