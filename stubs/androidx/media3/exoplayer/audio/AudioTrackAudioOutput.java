// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import androidx.media3.common.util.ListenerSet;

public class AudioTrackAudioOutput {
    public static void a(AudioTrack audioTrack, Handler handler, ListenerSet listeners) {
        Log.i("AudioTrackAudioOutput", "a " + audioTrack + " " + handler + " " + listeners);
    }

    public static void b(ListenerSet listeners) {
        Log.i("AudioTrackAudioOutput", "b " + listeners);
    }
}
