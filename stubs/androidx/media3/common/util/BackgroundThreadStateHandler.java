// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common.util;

import android.util.Log;

import com.google.common.base.Function;

public class BackgroundThreadStateHandler {
    public static void a(BackgroundThreadStateHandler handler, Function update) {
        Log.i("BackgroundThreadStateHandler", "a " + handler + " " + update);
    }
}
