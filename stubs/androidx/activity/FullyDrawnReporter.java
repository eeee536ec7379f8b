// Stand-in for AndroidX Activity: called members only; each logs one line and returns the plainest value.
package androidx.activity;

import android.util.Log;

public class FullyDrawnReporter {
    public static void a(FullyDrawnReporter reporter) {
        Log.i("FullyDrawnReporter", "a " + reporter);
    }
}
