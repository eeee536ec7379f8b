// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common.util;

import android.content.Context;
import android.util.Log;

public class NetworkTypeObserver {
    public static void a(NetworkTypeObserver observer, Context context) {
        Log.i("NetworkTypeObserver", "a " + observer + " " + context);
    }

    public interface Listener {
    }
}
