// Stand-in for GeckoView's Gecko internals: called members only; each logs one line and returns the plainest value.
package org.mozilla.gecko;

import android.util.Log;

public class GeckoThread {
    public static void a(Throwable error) {
        Log.i("GeckoThread", "a " + error);
    }

    public static void b(Throwable error) {
        Log.i("GeckoThread", "b " + error);
    }
}
