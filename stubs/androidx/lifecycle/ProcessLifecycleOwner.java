// Stand-in for AndroidX Lifecycle: called members only; each logs one line and returns the plainest value.
package androidx.lifecycle;

import android.util.Log;

public class ProcessLifecycleOwner {
    public static void a(ProcessLifecycleOwner owner) {
        Log.i("ProcessLifecycleOwner", "a " + owner);
    }
}
