// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.source;

import android.util.Log;

import androidx.media3.common.TrackGroup;

public class TrackGroupArray {
    public static Object a(TrackGroup group) {
        Log.i("TrackGroupArray", "a " + group);
        return null;
    }
}
