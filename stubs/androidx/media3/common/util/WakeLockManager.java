// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common.util;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class WakeLockManager {
    public static void b(WakeLockManager manager, AtomicBoolean stayAwake) {
        Log.i("WakeLockManager", "b " + manager + " " + stayAwake);
    }
}
