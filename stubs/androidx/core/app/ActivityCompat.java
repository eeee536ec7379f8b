// Stand-in for AndroidX Core: called members only; each logs one line and returns the plainest value.
package androidx.core.app;

import android.app.Activity;
import android.util.Log;

public class ActivityCompat {
    public static void a(Activity activity) {
        Log.i("ActivityCompat", "a " + activity);
    }
}
