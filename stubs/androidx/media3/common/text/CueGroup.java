// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common.text;

import android.util.Log;

public class CueGroup {
    public static Object a(Cue cue) {
        Log.i("CueGroup", "a " + cue);
        return null;
    }
}
