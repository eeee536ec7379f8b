// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common;

import android.util.Log;

public class Format {
    public static Object a(Label label) {
        Log.i("Format", "a " + label);
        return null;
    }
}
