// Stand-in for AndroidX Fragment: called members only; each logs one line and returns the plainest value.
package androidx.fragment.app.strictmode;

import android.util.Log;

public class FragmentStrictMode {
    public static void a(String previousFragmentId, Violation violation) {
        Log.i("FragmentStrictMode", "a " + previousFragmentId + " " + violation);
    }
}
