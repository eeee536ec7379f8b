// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common.util;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class WifiLockManager {
    public static void b(WifiLockManager manager, AtomicBoolean stayAwake) {
        Log.i("WifiLockManager", "b " + manager + " " + stayAwake);
    }
}
