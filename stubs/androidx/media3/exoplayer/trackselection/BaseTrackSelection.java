// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.trackselection;

import android.util.Log;

import androidx.media3.common.Format;

public class BaseTrackSelection {
    public static int a(Format left, Format right) {
        Log.i("BaseTrackSelection", "a " + left + " " + right);
        return 0;
    }
}
