// Stand-in for AndroidX Fragment: called members only; each logs one line and returns the plainest value.
package androidx.fragment.app;

import android.util.Log;

public class Fragment {
    public static void a(Fragment fragment) {
        Log.i("Fragment", "a " + fragment);
    }
}
